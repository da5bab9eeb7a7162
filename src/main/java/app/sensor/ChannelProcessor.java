package app.sensor;

/**
 * Processes an input channel into the record store.
 */
public final class ChannelProcessor {
    public final InputChannel input;
    public final RecordStore store;
    public final Object settings;

    public ChannelProcessor(InputChannel input, RecordStore store, Object settings) {
        this.input = input;
        this.store = store;
        this.settings = settings;
    }
}
