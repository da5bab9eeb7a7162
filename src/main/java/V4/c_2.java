package V4;

import java.lang.annotation.Documented;

/**
 * kotlin.Deprecated as the decompiled Java files carry it: R8's name, with the message lost. Java
 * cannot write kotlin.Deprecated without its message; java.lang.Deprecated beside it marks the
 * deprecation for Java callers.
 */
@Documented
public @interface c_2 {
}
