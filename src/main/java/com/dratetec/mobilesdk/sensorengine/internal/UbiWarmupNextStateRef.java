package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * A state factory's nextState method bound to the factory, as NextStateReference.
 */
public final class UbiWarmupNextStateRef extends NextStateReference {
    public UbiWarmupNextStateRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
