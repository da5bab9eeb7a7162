/*
 * Declares a suspending fetch of a String in continuation-passing form.
 */
package app.sensor;

import kotlin.coroutines.Continuation;

public interface StringProvider {
    Object fetchString(Continuation<? super String> continuation);
}
