package app.sensor;

/**
 * One suspending action whose only result is completion.
 */
public interface SuspendAction2 {
    Object run(kotlin.coroutines.c_2<? super V4.r_2> continuation);
}
