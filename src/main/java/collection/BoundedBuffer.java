package collection;

/**
 * A buffer that holds at most the number of items given at construction (the engine's location
 * sources take one of nine).
 */
public class BoundedBuffer {
    public final int capacity;

    public BoundedBuffer(int capacity) {
        this.capacity = capacity;
    }
}
