package app.sensor;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Acts on a list of permissions that the engine needs; an implementation decides what to do when
 * some of them are not granted.
 */
public interface PermissionWatcher2 {
    Object processPending(List permissions, Continuation continuation);
}
