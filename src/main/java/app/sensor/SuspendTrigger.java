package app.sensor;

/**
 * Suspending trigger whose only result is completion.
 */
public interface SuspendTrigger {
    Object trigger(kotlin.coroutines.c_2<? super V4.r_2> continuation);
}
