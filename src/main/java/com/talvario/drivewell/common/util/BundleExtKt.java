/*
 * Reads typed Parcelable and Serializable values from a Bundle. On Tiramisu and newer it uses the
 * class-checked Bundle getters; on older versions it uses the untyped getters followed by an
 * instanceof check.
 */
package com.talvario.drivewell.common.util;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.reflect.KClass;

import mapping.ClassMapping;

public final class BundleExtKt {
    public static final <T extends Parcelable> T getParcelableSafe(Bundle bundle, String str, Class<T> cls) {
        Parcelable obj;
        if (VersionUtils.INSTANCE.isAtLeastTiramisu()) {
            obj = bundle.getParcelable(str, cls);
        } else {
            // On older versions the cls argument is ignored, and a missing key yields null.
            Parcelable parcelable = bundle.getParcelable(str);
            if (!(parcelable instanceof Parcelable)) {
                parcelable = null;
            }
            obj = parcelable;
        }
        return (T) obj;
    }

    public static final <T extends Serializable> T getSerializableSafe(Bundle bundle, String str, KClass kClass) {
        Serializable t = null;
        // Any exception from either getter is swallowed and yields null, so callers cannot tell a
        // missing key from a failed read.
        try {
            if (VersionUtils.INSTANCE.isAtLeastTiramisu()) {
                t = bundle.getSerializable(str, ClassMapping.getJavaClass(kClass));
            } else {
                Serializable serializable = bundle.getSerializable(str);
                if (serializable instanceof Serializable) {
                    t = serializable;
                }
            }
        } catch (Exception unused) {
        }
        return (T) t;
    }
}
