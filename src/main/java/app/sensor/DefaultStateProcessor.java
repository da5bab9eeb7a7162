package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.ProcessingResult;

import java.io.File;

import kotlin.coroutines.Continuation;

/**
 * Saves a downloaded model: moves its file from the download's temporary directory into its
 * destination directory, which it makes where missing.
 */
public final class DefaultStateProcessor implements StateProcessor {
    public DefaultStateProcessor(SdkEnvironment environment) {
    }

    @Override
    public Object process(ModelSaveRequest request, Continuation<? super ProcessingResult> continuation) {
        File destination = new File(request.destinationDirectory, request.fileName);
        destination.getParentFile().mkdirs();
        return new File(request.tempDirectory, request.fileName).renameTo(destination) ? ProcessingResult.SAVED : ProcessingResult.FAILED;
    }
}
