package app.sensor;

import javax.inject.Provider;

/**
 * A provider held in a static field that gives the same kind of preset object on every call: the
 * dependency factories put it in the slot their constructor fixes.
 */
public interface ConstantProvider extends Provider {
}
