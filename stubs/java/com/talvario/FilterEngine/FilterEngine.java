/*
 * Each data call passes through write, which records the engine clock in a history of the latest
 * 1000 writes (even before initialize) and then appends to the open tick file. It starts a new
 * file, named by that clock value, when none is open or the open one no longer exists. The engine
 * clock is the wall time at construction advanced by System.nanoTime, so system clock changes do
 * not move it. Server time adds the offset set by pushServerTimestamp. retrieveTicksHistory counts
 * history entries by their age in whole seconds, and closeFile returns the path of the file it
 * ends, or an empty string.
 */
package com.talvario.FilterEngine;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for the JNI class of the native filter engine (libfilterengine), which cannot be had.
 * It keeps the engine clock and the server time, and writes every tuple and event it is given as
 * one JSON line into a tick file under the data directory, each file led by the config block it was
 * last given; it runs no filtering or detection and raises no engine events.
 */
public final class FilterEngine implements FilterEngineIF {
    private static final int HISTORY_SIZE = 1000;

    private final long startMicros = System.currentTimeMillis() * 1000L;
    private final long startNanos = System.nanoTime();
    private final Deque<long[]> history = new ArrayDeque<>();
    private File dataDir;
    private FilterEngineLogger logger;
    private DuplicateListener duplicateListener;
    private EngineEventListener eventListener;
    private EngineEventListener sensorFlowListener;
    private long serverOffsetMicros;
    private boolean serverTimeReady;
    private File tickFile;
    private Writer tickWriter;
    /** The config block the SDK gave last: it leads each tick file that starts after it. */
    private String configBlock;

    @Override
    public synchronized void initialize(String dataDir, String etcDir, FilterEngineLogger logger) {
        this.dataDir = new File(dataDir);
        this.logger = logger;
    }

    @Override
    public synchronized void setListeners(DuplicateListener duplicateListener, EngineEventListener eventListener) {
        this.duplicateListener = duplicateListener;
        this.eventListener = eventListener;
    }

    @Override
    public synchronized void setSensorFlowListener(EngineEventListener listener) {
        this.sensorFlowListener = listener;
    }

    @Override
    public void configureOneCmt(boolean oneCmt, boolean keyframes, boolean activity, boolean compressed, boolean gzip,
            boolean tags, String writeOptions, int diffs, boolean quaternions) {
    }

    @Override
    public void setRate(int rateMillis) {
    }

    @Override
    public void allowClockJumps(boolean allow) {
    }

    @Override
    public void enableWritingOptionalTickFileEntries(boolean enable) {
    }

    @Override
    public long getClockInMicros() {
        return startMicros + (System.nanoTime() - startNanos) / 1000L;
    }

    @Override
    public synchronized void pushServerTimestamp(long timestampMicros) {
        serverOffsetMicros = timestampMicros - getClockInMicros();
        serverTimeReady = true;
    }

    @Override
    public synchronized long servtimeMicros() {
        return getClockInMicros() + serverOffsetMicros;
    }

    @Override
    public synchronized boolean servtimeReady() {
        return serverTimeReady;
    }

    @Override
    public void pushEvent(int type, long timestamp, float[] values) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < values.length; i++) {
            json.append(i == 0 ? "" : ",").append(values[i]);
        }
        write("event" + type, json.append(']').toString());
    }

    @Override
    public synchronized void pushJSON(String type, String json) {
        if (type.equals("config_block")) {
            configBlock = json;
        }
        write(type, json);
    }

    @Override
    public void pushJSONListEntry(String type, String json) {
        write(type, json);
    }

    @Override
    public void pushJSONCompensatingLag(String type, String json) {
        write(type, json);
    }

    @Override
    public void pushLocationAsJSON(String json, boolean flag) {
        write("location", json);
    }

    @Override
    public void pushRawTagPacket(byte[] packet, String tagMac) {
        write("tag_packet", "{\"mac\":\"" + tagMac + "\",\"size\":" + packet.length + "}");
    }

    @Override
    public int pushRawTagStatus(byte[] status) {
        write("tag_status_raw", "{\"size\":" + status.length + "}");
        return 0;
    }

    @Override
    public void flagTagSeriesBreak() {
        write("tag_series_break", "{}");
    }

    @Override
    public void tagDisconnected() {
        write("tag_disconnected", "{}");
    }

    /**
     * Counts the entries written between deltaFrom and deltaTo seconds ago.
     */
    @Override
    public synchronized String retrieveTicksHistory(int deltaFrom, int deltaTo) {
        long now = getClockInMicros();
        int count = 0;
        for (long[] entry : history) {
            long age = (now - entry[0]) / 1000000L;
            if (age <= deltaFrom && age >= deltaTo) {
                count++;
            }
        }
        return "{\"from\":" + deltaFrom + ",\"to\":" + deltaTo + ",\"ticks\":" + count + "}";
    }

    @Override
    public String updateTicksHistory(int deltaFrom) {
        return retrieveTicksHistory(deltaFrom, 0);
    }

    @Override
    public synchronized String closeFile() {
        if (tickWriter == null) {
            return "";
        }
        try {
            tickWriter.close();
        } catch (IOException e) {
            log(1, "Closing tick file failed: " + e);
        }
        tickWriter = null;
        return tickFile.getAbsolutePath();
    }

    private synchronized void write(String type, String json) {
        long now = getClockInMicros();
        history.addLast(new long[]{now});
        if (history.size() > HISTORY_SIZE) {
            history.removeFirst();
        }
        if (dataDir == null) {
            return;
        }
        try {
            // A file that the upload took away (sent and deleted) while open: the next entries start a new one.
            if (tickWriter != null && !tickFile.exists()) {
                closeFile();
            }
            if (tickWriter == null) {
                dataDir.mkdirs();
                tickFile = new File(dataDir, now + ".tick");
                tickWriter = new FileWriter(tickFile);
                if (configBlock != null && !type.equals("config_block")) {
                    tickWriter.write(line(now, "config_block", configBlock));
                }
            }
            tickWriter.write(line(now, type, json));
            tickWriter.flush();
        } catch (IOException e) {
            log(1, "Writing tick file failed: " + e);
        }
    }

    private static String line(long ts, String type, String json) {
        return "{\"ts\":" + ts + ",\"type\":\"" + type + "\",\"data\":" + json + "}\n";
    }

    private void log(int level, String message) {
        if (logger != null) {
            logger.logFilterEngine(level, message);
        }
    }
}
