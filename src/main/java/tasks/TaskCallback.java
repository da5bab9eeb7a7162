package tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Collections;

import app.sensor.SensorEngineLoggerHub;

/**
 * The engine's listeners of failed Play services requests, told apart by id; each logs the failure
 * under the class of the object that made the request (26: the instant activity transitions).
 */
public final class TaskCallback implements OnFailureListener {
    public final int id;
    public final Object owner;

    public TaskCallback(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        SensorEngineLoggerHub.logError(owner.getClass().getSimpleName(), "Play services request failed", Collections.emptyMap(), e);
    }
}
