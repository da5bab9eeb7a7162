/*
 * Passes every FilterEngineApi call straight to the engine it wraps and returns that engine's
 * answer, while also serving as an SDK sensor source and filter engine manager. Suspending calls
 * hand the caller's continuation on unchanged, so any suspension and result come from the wrapped
 * engine.
 */
package app.sensor;
/**
 * The sensor engine's filter engine manager: the SDK's filter engine calls go on to the engine it is
 * given. As a sensor source it has nothing to emit: no line reads it as one.
 */
public final class FilterEngineAdapter implements api.SensorSource, api.FilterEngineManager, FilterEngineApi {
    /**
     * Every forwarded call goes to this engine, the only state the adapter keeps.
     */
    private final FilterEngineApi a;
    public FilterEngineAdapter(FilterEngineApi a, ConfigProvider3 b) { this.a = a; }
    public kotlinx.coroutines.flow.Flow sensorFlow() { return kotlinx.coroutines.flow.FlowKt.emptyFlow(); }
    /**
     * Completes at once with Unit, without suspending and without touching the wrapped engine.
     */
    public Object setEnabled(boolean e, kotlin.coroutines.Continuation c) { return kotlin.Unit.INSTANCE; }
    public boolean isReady() { return a.isReady(); }
    public void allowClockJumps(boolean allow) { a.allowClockJumps(allow); }
    public long getClockInMicros() { return a.getClockInMicros(); }
    public void flagTagSeriesBreak() { a.flagTagSeriesBreak(); }
    public void pushServerTimestamp(long t) { a.pushServerTimestamp(t); }
    public long servtimeMicros() { return a.servtimeMicros(); }
    public boolean servtimeReady() { return a.servtimeReady(); }
    public void setListeners(com.talvario.FilterEngine.DuplicateListener d, com.talvario.FilterEngine.EngineEventListener e) { a.setListeners(d, e); }
    public void setRate(int rate) { a.setRate(rate); }
    public void tagDisconnected() { a.tagDisconnected(); }
    public void enableWritingOptionalTickFileEntries(boolean enable) { a.enableWritingOptionalTickFileEntries(enable); }
    /**
     * FilterEngineApi's paired names call each other by default, and this class overrides exactly
     * one name of every pair, so the other name reaches the wrapped engine through that default.
     * Dropping any of these overrides would leave its pair's defaults calling each other until the
     * stack overflows.
     */
    public Object pushJSON(String type, String json, kotlin.coroutines.Continuation c) { return a.pushJSON(type, json, c); }
    public Object pushJSONListEntry(String type, String json, kotlin.coroutines.Continuation c) { return a.pushJSONListEntry(type, json, c); }
    public Object pushLocationAsJSON(String json, boolean f, kotlin.coroutines.Continuation c) { return a.pushLocationAsJSON(json, f, c); }
    public Object pushRawTagPacket(byte[] packet, String tag, kotlin.coroutines.Continuation c) { return a.pushRawTagPacket(packet, tag, c); }
    public Object pushRawTagStatus(byte[] status, kotlin.coroutines.Continuation c) { return a.pushRawTagStatus(status, c); }
    public Object pushJSONCompensatingLag(String type, String json, kotlin.coroutines.Continuation c) { return a.pushJSONCompensatingLag(type, json, c); }
    /**
     * Reached too through handleTransition and enableMode; updateTicksHistory2 below likewise
     * through requestWithMask and disableMode.
     */
    public Object retrieveTicksHistory2(int from, int to, kotlin.coroutines.Continuation c) { return a.retrieveTicksHistory2(from, to, c); }
    public Object updateTicksHistory2(int from, kotlin.coroutines.Continuation c) { return a.updateTicksHistory2(from, c); }
    public Object pushSensorData(int type, long t, float[] values, kotlin.coroutines.Continuation c) { return a.pushSensorData(type, t, values, c); }
    public Object closeFile2(kotlin.coroutines.Continuation c) { return a.closeFile2(c); }
    public void configureOneCmt(boolean o, boolean f2, boolean f3, boolean f4, boolean f5, boolean f6, String opt, int v, boolean f7) { a.configureOneCmt(o, f2, f3, f4, f5, f6, opt, v, f7); }
}
