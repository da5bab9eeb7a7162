package com.talvario.sdk;

import com.talvario.sdk.internal.types.TagConnectData;
import com.talvario.sdk.internal.types.TagConnectImpactData;
import com.talvario.sdk.internal.types.TagConnectedData;

/** What a TagConnectionManager reports about its connection, from the thread the link reports on. */
interface TagConnectionListener {
    void onSetupCompleted(TagConnectData connectData);

    void onDataReceived();

    void onNotifyStatus(byte[] statusBytes);

    void onTagConnecting(TagConnectData connectData);

    void onTagConnected(TagConnectedData connectedData);

    void onTagDisconnecting(TagConnectData connectData);

    void onTagDisconnected(TagConnectData connectData);

    void onImpact(TagConnectImpactData impactData);
}
