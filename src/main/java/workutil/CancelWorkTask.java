package workutil;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

/**
 * R8's name for WorkManager's cancellation of the unique work of one name, run on WorkManager's
 * task thread; variant is R8's index of the call site and changes nothing.
 */
public final class CancelWorkTask implements Runnable {
    private final WorkManagerImpl workManager;
    private final String name;

    public CancelWorkTask(WorkManagerImpl workManager, String name, int variant) {
        this.workManager = workManager;
        this.name = name;
    }

    @Override
    public void run() {
        CancelWorkRunnable.forName(name, workManager, true).run();
    }
}
