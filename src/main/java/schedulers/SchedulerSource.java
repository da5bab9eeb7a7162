package schedulers;

import com.talvario.sdk.util.ConcurrentUtils;

import io.reactivex.Scheduler;

/** The scheduler the SDK's status observers are called on: the SDK's observer thread. */
public final class SchedulerSource {
    private SchedulerSource() {
    }

    public static Scheduler get() {
        return ConcurrentUtils.getScheduler();
    }
}
