package app.sensor;

import kotlinx.coroutines.flow.Flow;

/**
 * Queue of model downloads and their cancellations.
 */
public interface ModelDownloadQueue {
    Flow downloads();

    Flow cancellations();

    void requestDownload(ModelDownloadRequest modelDownloadRequest);

    void cancelDownload(int downloadId);
}
