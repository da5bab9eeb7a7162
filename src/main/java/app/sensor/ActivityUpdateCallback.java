/*
 * Reports a failed or cancelled Play services request for activity data by logging it and then
 * closing the coroutine channel that the updates were being sent to, so anyone collecting from
 * that channel stops. The mode field chooses which log message and which cancellation text are
 * used. onFailure closes the channel with the exception it received. onCanceled closes it with a
 * new CancellationException.
 */
package app.sensor;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.channels.l_2;
import kotlinx.coroutines.channels.SendChannel;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

public final class ActivityUpdateCallback implements OnCanceledListener, OnFailureListener {

    /**
     * The channel is owned by the caller; this callback only closes it, and does so once per call
     * on either path.
     */
    public final SendChannel channel;
    public final int mode;

    public ActivityUpdateCallback(SendChannel channel, int mode) {
        this.mode = mode;
        this.channel = channel;
    }

    @Override
    public void onFailure(Exception e) {
        SendChannel target = this.channel;

        switch (this.mode) {
            case 1:
                Preconditions.logError(SensorEngineLoggerHub.INSTANCE, "GoogleActivityWrapper", "Requesting activity updates failed", null, e, 4);
                break;
            default:
                Preconditions.logError(SensorEngineLoggerHub.INSTANCE, "GoogleActivityWrapper", "Requesting activity transition updates failed", null, e, 4);
                break;
        }

        // Closing with the exception as cause makes receivers of the channel get this failure
        // instead of a normal end.
        target.close(e);
    }

    @Override
    public void onCanceled() {
        SendChannel target = this.channel;
        CancellationException cancellation;
        switch (this.mode) {
            case 0:
                Preconditions.log(SensorEngineLoggerHub.INSTANCE, "GoogleActivityWrapper", "Requesting activity updates cancelled", null, 12);
                cancellation = new CancellationException("Requesting activity updates cancelled");
                // A CancellationException cause marks the channel as cancelled rather than failed,
                // so collectors treat the end as cancellation.
                target.close(cancellation);
                break;
            default:
                Preconditions.log(SensorEngineLoggerHub.INSTANCE, "GoogleActivityWrapper", "Requesting activity transition updates cancelled", null, 12);
                cancellation = new CancellationException("Requesting activity transition updates cancelled");
                target.close(cancellation);
        }

    }
}
