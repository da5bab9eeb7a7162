package runtime;

import java.lang.annotation.Documented;

/**
 * kotlin.Deprecated as the decompiled Java files carry it: under a made-up name, with the message lost. Java
 * cannot write kotlin.Deprecated without its message; java.lang.Deprecated beside it marks the
 * deprecation for Java callers.
 */
@Documented
public @interface DeprecatedApi {
}
