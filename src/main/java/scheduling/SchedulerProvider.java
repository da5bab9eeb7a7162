package scheduling;

import com.talvario.sdk.util.ConcurrentUtils;

import io.reactivex.Scheduler;

/** The scheduler the SDK's status observers are called on: the SDK's observer thread. */
public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Scheduler scheduler() {
        return ConcurrentUtils.getScheduler();
    }
}
