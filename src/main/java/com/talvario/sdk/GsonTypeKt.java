/*
 * Offers a generic gsonType helper whose body always ends by throwing.
 */
package com.talvario.sdk;

import java.lang.reflect.Type;


public final class GsonTypeKt {
    public static final <T> Type gsonType() {
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
