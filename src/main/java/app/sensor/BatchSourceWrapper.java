/*
 * Carries one BatchSource, set once by the constructor, in a public final field.
 */
package app.sensor;

/**
 * Wraps a batch source.
 */
public final class BatchSourceWrapper {
    public final BatchSource batchSource;

    public BatchSourceWrapper(BatchSource batchSource) {
        this.batchSource = batchSource;
    }
}
