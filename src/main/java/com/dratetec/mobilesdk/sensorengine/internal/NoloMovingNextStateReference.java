package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * A state factory's nextState method bound to the factory, as NextStateReference.
 */
public final class NoloMovingNextStateReference extends NextStateReference {
    public NoloMovingNextStateReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
