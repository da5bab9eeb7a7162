package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * A state factory's nextState method bound to the factory, as NextStateReference.
 */
public final class UbiMovingNextStateReference extends NextStateReference {
    public UbiMovingNextStateReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
