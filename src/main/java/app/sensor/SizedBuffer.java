/*
 * BoundedBuffer subtype that passes its size argument straight to the parent constructor.
 */
package app.sensor;

public final class SizedBuffer extends collection.BoundedBuffer {
    public SizedBuffer(int size) {
        super(size);
    }
}
