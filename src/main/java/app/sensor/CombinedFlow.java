/*
 * Wraps a source flow so that collecting it sends each upstream value through one of two collector
 * wrappers, chosen by the constructor that built the instance. The int field records that choice.
 * The two Object fields hold the pair of helpers that the chosen wrapper needs, so their real
 * types depend on the mode. collect hands the wrapped collector to the source flow and reports the
 * result using Kotlin coroutine conventions.
 */
package app.sensor;

import androidx.annotation.NonNull;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CombinedFlow implements Flow {

    public final Object delegate;
    /**
     * 0 from the transform constructor, 1 from the power-state constructor; collect treats any
     * nonzero value as the second mode.
     */
    public final int method;
    public final Flow sourceFlow;
    public final Object channel;

    public CombinedFlow(@NonNull EmitTarget emitTarget, @NonNull EmitTransform emitTransform, @NonNull kotlinx.coroutines.flow.Flow flow) {
        this.method = 0;
        this.sourceFlow = flow;
        this.channel = emitTransform;
        this.delegate = emitTarget;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
        Object collect;
        Unit unit = Unit.INSTANCE;
        int i = this.method;
        Object channel2 = this.channel;
        Object delegate2 = this.delegate;
        switch (i) {
            case 0:
                // These casts hold only because the mode-0 constructor stored an EmitTransform in
                // channel and an EmitTarget in delegate.
                collect = ((Flow) this.sourceFlow).collect(new TransformingCollector(collector, (EmitTransform) channel2, (EmitTarget) delegate2), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = unit;
                    break;
                }
                break;
            default:
                collect = ((Flow) this.sourceFlow).collect(new PowerAwareCollector(collector, (PowerStateFlow) channel2, (BatteryConfiguration) delegate2), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = unit;
                    break;
                }
                break;
        }
        // COROUTINE_SUSPENDED is passed back so the caller's continuation resumes later; any other
        // result is reported as Unit, meaning collection finished.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return unit;
    }

    public CombinedFlow(@NonNull kotlinx.coroutines.flow.Flow flow, @NonNull PowerStateFlow powerStateFlow, @NonNull BatteryConfiguration batteryConfiguration) {
        this.method = 1;
        this.sourceFlow = flow;
        this.channel = powerStateFlow;
        this.delegate = batteryConfiguration;
    }
}
