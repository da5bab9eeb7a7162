/*
 * Adapts a source Flow by wrapping the downstream collector in an intermediate collector picked by
 * id, built from that collector and the stored receiver. Each call to collect collects the source
 * once, so everything the source emits goes to the chosen wrapper before it can reach the caller.
 * The receiver is kept as Object and cast only when collect runs, so a receiver that does not
 * match the id's type fails at collection time, not at construction.
 */
package app.sensor;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Twenty-two wrapper choices share one class. Ids 0 to 20 select specific wrappers, and any other
 * id falls to the default branch.
 */
public final class SwitchedFlow implements Flow {
    // Selects which collector wraps the downstream collector
    public final int id;
    /**
     * The upstream flow is not collected until collect is called, and it is collected afresh on
     * each call.
     */
    public final Flow source;
    /**
     * This extra object goes to the wrapper. It is a source or state holder for most ids, a
     * Function1 for id 2 and a List for id 12, and it is passed uncast for id 4.
     */
    public final Object receiver;

    public SwitchedFlow(Flow source, Object receiver, int id) {
        this.id = id;
        this.source = source;
        this.receiver = receiver;
    }

    /**
     * Follows the Kotlin suspending convention: it either completes and returns Unit, or returns
     * COROUTINE_SUSPENDED so the caller waits for the continuation to resume.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.id) {
            case 0: {
                Object result = this.source.collect(new AudioModeInfractionMapper(collector, (AudioModeFlowSource) this.receiver), continuation);
                // COROUTINE_SUSPENDED must be passed through unchanged, because turning it into
                // Unit would make the caller treat a still-running collection as finished. Any
                // other result is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 1: {
                Object result = this.source.collect(new LocationTupleCollector(collector, (LocationTupleSource) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 2: {
                // The receiver is a plain one-argument function, so any Function1 fits here with
                // no source-specific type.
                Object result = this.source.collect(new OneArgCollector(collector, (kotlin.jvm.functions.Function1) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 3: {
                Object result = this.source.collect(new ActivityRecognitionCollector(collector, (ActivityRecognitionSource2) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 4: {
                // The receiver goes in without a cast, so this wrapper accepts whatever type it
                // declares for that argument.
                Object result = this.source.collect(new ForegroundServiceCollector(collector, this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 5: {
                Object result = this.source.collect(new SensorStateCollector(collector, (SensorStateFlow) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 6: {
                Object result = this.source.collect(new TimeWindowedCollector(collector, (TimeWindowedStateFlow) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 7: {
                Object result = this.source.collect(new PowerSaveModeCollector(collector, (PowerSaveModeFlow) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 8: {
                Object result = this.source.collect(new AudioStateCollector(collector, (AudioStateFlowProvider) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 9: {
                Object result = this.source.collect(new RecordingStateCollector(collector, (RecordingStateFlow) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 10: {
                Object result = this.source.collect(new WifiInfoFlowCollector(collector, (WifiInfoCollector) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 11: {
                Object result = this.source.collect(new TupleFlowCollector(collector, (TupleFlowSource) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 12: {
                // The receiver is cast to a raw List, so its element type is not checked at the
                // cast.
                Object result = this.source.collect(new ItemListCollector(collector, (List) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 13: {
                Object result = this.source.collect(new BaseCollectorFlow(collector, (BaseCollector) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 14: {
                Object result = this.source.collect(new PowerStateCollector(collector, (PowerStateFlow) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 15: {
                Object result = this.source.collect(new SensorTypeFlowCollector(collector, (SensorTypeCollector) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 16: {
                Object result = this.source.collect(new TriggerSensorFlowCollector(collector, (TriggerSensorCollector) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 17: {
                Object result = this.source.collect(new DeviceStateCollector(collector, (DeviceStateSource) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 18: {
                Object result = this.source.collect(new SensorFlowCollector(collector, (DataStreamSource) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 19: {
                Object result = this.source.collect(new ConfiguredModeCollector(collector, (ConfiguredMode) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 20: {
                Object result = this.source.collect(new ActivityUpdateCollector(collector, (ActivityUpdateSource) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            default: {
                // Used for id 21 and for any id outside 0 through 20, including negative ones.
                Object result = this.source.collect(new PhoneCallInfractionMapper(collector, (PhoneStateCollector) this.receiver), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
        }
    }
}
