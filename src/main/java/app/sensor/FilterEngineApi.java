package app.sensor;

import com.talvario.FilterEngine.DuplicateListener;
import com.talvario.FilterEngine.EngineEventListener;

import kotlin.coroutines.Continuation;

/**
 * The filter engine as the sensor engine drives it. Suspending calls take the caller's
 * continuation. Most calls have a second name (the one in the comment of each pair); the two names
 * of a pair hand on to each other, so an implementation overrides one name of every pair and
 * answers to both.
 */
public interface FilterEngineApi {
    boolean isReady();

    void allowClockJumps(boolean allow);

    long getClockInMicros();

    void flagTagSeriesBreak();

    void pushServerTimestamp(long timestamp);

    long servtimeMicros();

    boolean servtimeReady();

    void setListeners(DuplicateListener duplicateListener, EngineEventListener engineEventListener);

    void setRate(int rate);

    void tagDisconnected();

    void enableWritingOptionalTickFileEntries(boolean enable);

    /** Same as processTaggedData. */
    default Object pushRawTagPacket(byte[] packet, String tag, Continuation continuation) {
        return processTaggedData(packet, tag, continuation);
    }

    default Object processTaggedData(byte[] packet, String tag, Continuation continuation) {
        return pushRawTagPacket(packet, tag, continuation);
    }

    /** Same as processEncodedTimes; the result is the engine's int status. */
    default Object pushRawTagStatus(byte[] status, Continuation continuation) {
        return processEncodedTimes(status, continuation);
    }

    default Object processEncodedTimes(byte[] status, Continuation continuation) {
        return pushRawTagStatus(status, continuation);
    }

    /** Same as applyConfig. */
    default Object pushJSON(String type, String json, Continuation continuation) {
        return applyConfig(type, json, continuation);
    }

    default Object applyConfig(String type, String json, Continuation continuation) {
        return pushJSON(type, json, continuation);
    }

    /** Same as loadData. */
    default Object pushJSONListEntry(String type, String json, Continuation continuation) {
        return loadData(type, json, continuation);
    }

    default Object loadData(String type, String json, Continuation continuation) {
        return pushJSONListEntry(type, json, continuation);
    }

    /** Same as processTicks. */
    default Object pushJSONCompensatingLag(String type, String json, Continuation continuation) {
        return processTicks(type, json, continuation);
    }

    default Object processTicks(String type, String json, Continuation continuation) {
        return pushJSONCompensatingLag(type, json, continuation);
    }

    /** Same as writeLogs. */
    default Object pushLocationAsJSON(String json, boolean flag, Continuation continuation) {
        return writeLogs(json, flag, continuation);
    }

    default Object writeLogs(String json, boolean flag, Continuation continuation) {
        return pushLocationAsJSON(json, flag, continuation);
    }

    /** The ticks history between two deltas; same as handleTransition and enableMode. */
    default Object retrieveTicksHistory2(int deltaFrom, int deltaTo, Continuation continuation) {
        return handleTransition(deltaFrom, deltaTo, continuation);
    }

    default Object handleTransition(int deltaFrom, int deltaTo, Continuation continuation) {
        return retrieveTicksHistory2(deltaFrom, deltaTo, continuation);
    }

    default Object enableMode(int deltaFrom, int deltaTo, Continuation continuation) {
        return retrieveTicksHistory2(deltaFrom, deltaTo, continuation);
    }

    /** The ticks history from one delta on; same as requestWithMask and disableMode. */
    default Object updateTicksHistory2(int deltaFrom, Continuation continuation) {
        return requestWithMask(deltaFrom, continuation);
    }

    default Object requestWithMask(int deltaFrom, Continuation continuation) {
        return updateTicksHistory2(deltaFrom, continuation);
    }

    default Object disableMode(int deltaFrom, Continuation continuation) {
        return updateTicksHistory2(deltaFrom, continuation);
    }

    /** Same as configureOutput. */
    default void configureOneCmt(boolean oneCmt, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, String options, int value, boolean flag7) {
        configureOutput(oneCmt, flag2, flag3, flag4, flag5, flag6, options, value, flag7);
    }

    default void configureOutput(boolean oneCmt, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, String options, int value, boolean flag7) {
        configureOneCmt(oneCmt, flag2, flag3, flag4, flag5, flag6, options, value, flag7);
    }

    /** Same as pushSensorData. */
    default Object pushEvent(int type, long timestamp, float[] values, Continuation continuation) {
        return pushSensorData(type, timestamp, values, continuation);
    }

    default Object pushSensorData(int type, long timestamp, float[] values, Continuation continuation) {
        return pushEvent(type, timestamp, values, continuation);
    }

    /** Closes the current tick file and gives its name; same as awaitResult. */
    default Object closeFile2(Continuation continuation) {
        return awaitResult(continuation);
    }

    default Object awaitResult(Continuation continuation) {
        return closeFile2(continuation);
    }
}
