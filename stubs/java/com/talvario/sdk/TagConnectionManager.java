/*
 * Stand-in (not the real connection manager) for the Bluetooth link to a vehicle tag. The tag is a
 * physical device whose GATT protocol (its services, characteristics, status, impact and log
 * messages) is not known here, so no exchange with a tag takes place: connect() reports the
 * attempt as CONNECTING, and the connection watchdog ends it after 20 s as an attempt the tag
 * never answers, DISCONNECTED. It keeps the connection state that the SDK's own code reads and
 * reports every change to the listener, as the real one does.
 */
package com.talvario.sdk;

import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;
import com.talvario.sdk.internal.tag.TagConnectionFlow;
import com.talvario.sdk.internal.tag.TagMuleManager;
import com.talvario.sdk.internal.types.TagConnectData;
import com.talvario.sdk.tuple.Location;

final class TagConnectionManager {
    private final TagConnectionListener listener;
    private final TagSynchronousAccess synchronousAccess;
    private final TagConnectionFlow connectionFlow;
    private final TagConnectionWatchdog watchdog = new TagConnectionWatchdog(this);
    private TagConnectData connectData;

    TagConnectionManager(CoreEnv coreEnv, TagEnv tagEnv, TagConnectionListener listener, TagStatusManager tagStatusManager,
            TagDb tagDb, TagMuleManager tagMuleManager, TagSynchronousAccess synchronousAccess,
            ImpactManagerObservable impactManagerObservable, TagConnectionFlow connectionFlow, NonStartManagerInterface nonStartManager) {
        this.listener = listener;
        this.synchronousAccess = synchronousAccess;
        this.connectionFlow = connectionFlow;
    }

    synchronized void connect(TagConnectData data) {
        connectData = data;
        synchronousAccess.resume();
        connectionFlow.update(TagConnectionState.CONNECTING);
        listener.onTagConnecting(data);
        watchdog.start("connect");
    }

    synchronized void disconnect() {
        watchdog.cancel();
        if (connectData != null && getConnectionState() != TagConnectionState.DISCONNECTED) {
            listener.onTagDisconnecting(connectData);
            connectionFlow.update(TagConnectionState.DISCONNECTED);
            listener.onTagDisconnected(connectData);
        }
    }

    synchronized void abortConnection() {
        synchronousAccess.abort();
        disconnect();
    }

    TagConnectionState getConnectionState() {
        return (TagConnectionState) connectionFlow.getState().getValue();
    }

    String getDeviceAddress() {
        return connectData == null ? null : connectData.getMac();
    }

    void onLocation(Location location) {
        CLog.v("TagConnectionManager", "no tag link to send the location to: " + location);
    }
}
