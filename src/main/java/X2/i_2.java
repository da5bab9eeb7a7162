package X2;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskExecutors;

/** R8's name for Play services' TaskExecutors: a = MAIN_THREAD. */
public final class i_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private i_2() {
    }
}
