package com.talvario.FilterEngine;

/**
 * The filter engine: it takes sensor events and JSON tuples, keeps the engine clock and the
 * server time, and writes what it receives into tick files.
 */
public interface FilterEngineIF {
    /**
     * Sets the directories the engine keeps its files in and the logger it reports to.
     */
    void initialize(String dataDir, String etcDir, FilterEngineLogger logger);

    void setListeners(DuplicateListener duplicateListener, EngineEventListener eventListener);

    void setSensorFlowListener(EngineEventListener listener);

    void configureOneCmt(boolean oneCmt, boolean keyframes, boolean activity, boolean compressed, boolean gzip,
            boolean tags, String writeOptions, int diffs, boolean quaternions);

    void setRate(int rateMillis);

    void allowClockJumps(boolean allow);

    void enableWritingOptionalTickFileEntries(boolean enable);

    long getClockInMicros();

    void pushServerTimestamp(long timestampMicros);

    long servtimeMicros();

    boolean servtimeReady();

    void pushEvent(int type, long timestamp, float[] values);

    void pushJSON(String type, String json);

    void pushJSONListEntry(String type, String json);

    void pushJSONCompensatingLag(String type, String json);

    void pushLocationAsJSON(String json, boolean flag);

    void pushRawTagPacket(byte[] packet, String tagMac);

    int pushRawTagStatus(byte[] status);

    void flagTagSeriesBreak();

    void tagDisconnected();

    String retrieveTicksHistory(int deltaFrom, int deltaTo);

    String updateTicksHistory(int deltaFrom);

    /**
     * Closes the tick file being written and returns its path, or "" when nothing was written.
     */
    String closeFile();
}
