package com.dratetec.mobilesdk.sensorengine.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A suspending method of one argument bound to its receiver, found by the name it is given; used
 * to hand each wake-up state to the wake-up manager.
 */
// Function2 is raw, as the reference classes' own supertypes are: javac refuses a class that gets
// kotlin.Function both raw and parameterized.
@SuppressWarnings("rawtypes")
public final class RunWithErrorHandlingRef extends FunctionReferenceImpl implements Function2 {
    private final Method method;

    public RunWithErrorHandlingRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        Method found = null;
        for (Method candidate : owner.getMethods()) {
            Class<?>[] types = candidate.getParameterTypes();
            if (candidate.getName().equals(name) && types.length == 2 && types[1] == Continuation.class) {
                found = candidate;
            }
        }
        if (found == null) {
            throw new IllegalArgumentException(owner.getName() + " has no " + signature);
        }
        method = found;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        try {
            return method.invoke(getBoundReceiver(), value, continuation);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
