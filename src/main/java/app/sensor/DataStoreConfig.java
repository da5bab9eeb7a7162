package app.sensor;

/**
 * Holds only constants. Every instance is equal and reports chunkMaxSize 800 and chunkTimeoutMillis
 * 1000.
 */
public final class DataStoreConfig {
    /** How long the store holds records back before it writes them. */
    public final long chunkTimeoutMillis = 1000L;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataStoreConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(1000L) + (Integer.hashCode(800) * 31);
    }

    @Override
    public String toString() {
        return "DataStoreConfig(chunkMaxSize=800, chunkTimeoutMillis=1000)";
    }
}
