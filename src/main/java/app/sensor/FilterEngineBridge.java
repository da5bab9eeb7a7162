/*
 * Forwards each FilterEngineApi call, one to one, to a wrapped FilterEngineIF and keeps no state
 * of its own. The suspend-style methods never use their Continuation: they run the engine call on
 * the calling thread and return before any suspension could happen. Their results are
 * Unit.INSTANCE for void calls, a boxed Integer for pushRawTagStatus, or the engine's String for
 * the tick-history and closeFile calls.
 */
package app.sensor;

import com.talvario.FilterEngine.DuplicateListener;
import com.talvario.FilterEngine.EngineEventListener;
import com.talvario.FilterEngine.FilterEngineIF;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FilterEngineBridge implements FilterEngineApi {

    public final FilterEngineIF filterEngine;

    public FilterEngineBridge(FilterEngineIF filterEngine) {
        Intrinsics.checkNotNullParameter(filterEngine, "filterEngine");
        this.filterEngine = filterEngine;
    }

    @Override
    public boolean isReady() {
        // Always true, whatever state the wrapped engine is in.
        return true;
    }

    @Override
    public void allowClockJumps(boolean b) {
        filterEngine.allowClockJumps(b);
    }

    @Override
    public Object pushRawTagPacket(byte[] bArr, String str, Continuation continuation) {
        // The engine call finishes before Unit is returned, so callers resume at once and never
        // see COROUTINE_SUSPENDED.
        filterEngine.pushRawTagPacket(bArr, str);
        return Unit.INSTANCE;
    }

    @Override
    public Object pushRawTagStatus(byte[] bArr, Continuation continuation) {
        // Boxes the engine's int status so it fits the Object return of the suspend-style
        // signature.
        return new Integer(filterEngine.pushRawTagStatus(bArr));
    }

    @Override
    public Object pushJSON(String type, String json, Continuation continuation) {
        filterEngine.pushJSON(type, json);
        return Unit.INSTANCE;
    }

    @Override
    public Object pushJSONListEntry(String type, String json, Continuation continuation) {
        filterEngine.pushJSONListEntry(type, json);
        return Unit.INSTANCE;
    }

    @Override
    public Object pushLocationAsJSON(String json, boolean z, Continuation continuation) {
        filterEngine.pushLocationAsJSON(json, z);
        return Unit.INSTANCE;
    }

    @Override
    public Object pushJSONCompensatingLag(String type, String json, Continuation continuation) {
        filterEngine.pushJSONCompensatingLag(type, json);
        return Unit.INSTANCE;
    }

    @Override
    public long getClockInMicros() {
        return filterEngine.getClockInMicros();
    }

    @Override
    public void flagTagSeriesBreak() {
        filterEngine.flagTagSeriesBreak();
    }

    @Override
    public Object retrieveTicksHistory2(int deltaFrom, int deltaTo, Continuation continuation) {
        String str = filterEngine.retrieveTicksHistory(deltaFrom, deltaTo);
        // The result is null-checked before it is returned, because callers of this suspend-style
        // method treat it as a non-null String. updateTicksHistory2 and closeFile2 follow the same
        // pattern.
        Intrinsics.checkNotNullExpressionValue(str, "retrieveTicksHistory(...)");
        return str;
    }

    @Override
    public Object updateTicksHistory2(int deltaFrom, Continuation continuation) {
        String str = filterEngine.updateTicksHistory(deltaFrom);
        Intrinsics.checkNotNullExpressionValue(str, "updateTicksHistory(...)");
        return str;
    }

    @Override
    public void pushServerTimestamp(long j) {
        // servtimeMicros and servtimeReady below read from the same engine, so both depend on what
        // this method pushes in.
        filterEngine.pushServerTimestamp(j);
    }

    @Override
    public long servtimeMicros() {
        return filterEngine.servtimeMicros();
    }

    @Override
    public boolean servtimeReady() {
        return filterEngine.servtimeReady();
    }

    @Override
    public void setListeners(DuplicateListener duplicateListenerListener, EngineEventListener filterEngineEventListener) {
        // Both listeners are handed to the engine in one call.
        filterEngine.setListeners(duplicateListenerListener, filterEngineEventListener);
    }

    @Override
    public void configureOneCmt(boolean oneCmtJNI, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, String str, int num, boolean flag7) {
        // All nine arguments pass through in the order received. Swapping any two of the booleans
        // here would silently switch engine options, because the types alone cannot catch the
        // mistake.
        filterEngine.configureOneCmt(oneCmtJNI, flag2, flag3, flag4, flag5, flag6, str, num, flag7);
    }

    @Override
    public void setRate(int i) {
        filterEngine.setRate(i);
    }

    @Override
    public void tagDisconnected() {
        filterEngine.tagDisconnected();
    }

    @Override
    public void enableWritingOptionalTickFileEntries(boolean z) {
        filterEngine.enableWritingOptionalTickFileEntries(z);
    }

    @Override
    public Object pushEvent(int i, long j, float[] fArr, Continuation continuation) {
        filterEngine.pushEvent(i, j, fArr);
        return Unit.INSTANCE;
    }

    @Override
    public Object closeFile2(Continuation continuation) {
        String str = filterEngine.closeFile();
        Intrinsics.checkNotNullExpressionValue(str, "closeFile(...)");
        return str;
    }
}
