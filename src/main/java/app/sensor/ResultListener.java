/*
 * Callback that receives its result wrapped in a one-argument Kotlin function.
 */
package app.sensor;

public interface ResultListener {
    void onResult(kotlin.jvm.functions.Function1 result);
}
