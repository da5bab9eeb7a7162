package app.sensor;

/**
 * Holds no fields. Every instance is equal and reports chunkMaxSize 800 and chunkTimeoutMillis
 * 1000.
 */
public final class DataStoreConfig {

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
