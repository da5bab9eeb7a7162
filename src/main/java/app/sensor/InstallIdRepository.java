/*
 * Supplies install and identity data to the SDK settings. Ids from the IdProvider are turned into
 * a StateFlow that starts collecting as soon as the repository is built, so the id getters read
 * its latest IdInfo without suspending. getInstallId instead waits for an InstallIdRequest to
 * finish on the calling thread.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.InstallIdRequest;

import coroutines.CoroutineRunner;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import sdk.IdInfo;
import api.IdProvider;

public final class InstallIdRepository implements SdkSettingsSource {
    public final IdProvider idProvider;
    public final kotlinx.coroutines.flow.StateFlow installIdFlow;

    public InstallIdRepository(IdProvider idProvider, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(idProvider, "idProvider");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.idProvider = idProvider;
        // Eager start with an initial null: until idProvider emits, getIdInfo is null, getId and
        // getSecondaryId return null and hasIdInfo is false.
        this.installIdFlow = kotlinx.coroutines.flow.FlowKt.stateIn(idProvider.observeIds(), scope, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), null);
    }

    @Override // app.sensor.SdkSettingsSource
    public final String getId() {
        IdInfo idInfo = getIdInfo();
        if (idInfo != null) {
            return idInfo.id;
        }
        return null;
    }

    @Override // app.sensor.SdkSettingsSource
    public final String getSecondaryId() {
        IdInfo idInfo = getIdInfo();
        if (idInfo != null) {
            return idInfo.secondaryId;
        }
        return null;
    }

    @Override // app.sensor.SdkSettingsSource
    public final boolean hasIdInfo() {
        return getIdInfo() != null;
    }

    @Override // app.sensor.SdkSettingsSource
    public final IdInfo getIdInfo() {
        return (IdInfo) this.installIdFlow.getValue();
    }

    @Override // app.sensor.SdkSettingsSource
    public final String getInstallId() {
        String str;
        try {
            if (false) {
                throw (InterruptedException) null;
            }
            InstallIdRequest installIdRequest = new InstallIdRequest(this, null);
            // Blocks the caller until the InstallIdRequest coroutine returns the id.
            str = (String) CoroutineRunner.runBlocking(EmptyCoroutineContext.INSTANCE, installIdRequest);
        } catch (InterruptedException e) {
            Map map = MapsKt.emptyMap();
            SensorEngineLoggerHub.INSTANCE.logInfo(InstallIdRepository.class.getSimpleName(), "Getting installId was interrupted", map, e);
            // An interrupted wait is logged at info level and an empty string is returned instead
            // of an exception.
            str = "";
        }
        return str;
    }
}
