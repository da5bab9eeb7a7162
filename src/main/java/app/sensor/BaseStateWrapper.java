/*
 * Adds nothing to SizedContainer and passes the integer code straight to its constructor.
 */
package app.sensor;

import collection.SizedContainer;

public final class BaseStateWrapper extends SizedContainer {
    public BaseStateWrapper(int code) {
        super(code);
    }
}
