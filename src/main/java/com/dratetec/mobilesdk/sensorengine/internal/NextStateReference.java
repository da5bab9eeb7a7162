package com.dratetec.mobilesdk.sensorengine.internal;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A state factory's nextState method bound to the factory: given the data that arrived in the
 * state, it returns the transition to take. The method is found by the name it is given and takes
 * BaseData.
 */
// Function1 is raw, as the reference classes' own supertypes are: javac refuses a class that gets
// kotlin.Function both raw and parameterized.
@SuppressWarnings("rawtypes")
public class NextStateReference extends FunctionReferenceImpl implements Function1 {
    private final Method method;

    public NextStateReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        try {
            method = owner.getDeclaredMethod(name, BaseData.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(owner.getName() + " has no " + signature, e);
        }
        method.setAccessible(true);
    }

    @Override
    public Object invoke(Object data) {
        try {
            return method.invoke(getBoundReceiver(), (BaseData) data);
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
