/*
 * Wraps a SensorFlowSource so each of its three observe flows retries on errors and is logged.
 * Every method gets the delegate's flow, passes it to FlowKt.retryWhen with the
 * ActivityTransformer read from stateWrapper.value as the retry predicate, and returns the result
 * together with a new ActivityFlowLogger labelled for that call. The transformer is read on each
 * call, not stored at construction, so each flow uses whatever the wrapper holds when it is
 * requested.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.ActivityFlowLogger;
import com.dratetec.mobilesdk.sensorengine.internal.ActivityTransformer;

public final class ActivityTransitionFlowDecorator implements SensorFlowSource {
    public final SensorFlowSource delegate;
    public final BaseStateWrapper stateWrapper;

    @Override
    public final kotlinx.coroutines.flow.Flow observeDelay(long delayMillis) {
        kotlinx.coroutines.flow.Flow flowVar_ = this.delegate.observeDelay(delayMillis);
        // The cast throws ClassCastException if the wrapper holds anything other than an
        // ActivityTransformer.
        ActivityTransformer transformerVar_ = (ActivityTransformer) this.stateWrapper.value;
        kotlinx.coroutines.flow.Flow transformedFlow_ = kotlinx.coroutines.flow.FlowKt.retryWhen(flowVar_, transformerVar_);
        ActivityFlowLogger activityLogger_ = new ActivityFlowLogger("observeActivityUpdates", null);
        return new kotlinx.coroutines.flow.r_2(transformedFlow_, activityLogger_);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeEnabled(boolean enabled) {
        kotlinx.coroutines.flow.Flow flowVar_ = this.delegate.observeEnabled(enabled);
        ActivityTransformer transformerVar_ = (ActivityTransformer) this.stateWrapper.value;
        kotlinx.coroutines.flow.Flow transformedFlow_ = kotlinx.coroutines.flow.FlowKt.retryWhen(flowVar_, transformerVar_);
        // Only the delegate method and this label differ between the three methods; the label is
        // the one thing that tells their loggers apart.
        ActivityFlowLogger activityLogger_ = new ActivityFlowLogger("observeActivityTransitionUpdatesForTuple", null);
        return new kotlinx.coroutines.flow.r_2(transformedFlow_, activityLogger_);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeTimeout(long timeoutMillis) {
        kotlinx.coroutines.flow.Flow flowVar_ = this.delegate.observeTimeout(timeoutMillis);
        ActivityTransformer transformerVar_ = (ActivityTransformer) this.stateWrapper.value;
        kotlinx.coroutines.flow.Flow transformedFlow_ = kotlinx.coroutines.flow.FlowKt.retryWhen(flowVar_, transformerVar_);
        ActivityFlowLogger activityLogger_ = new ActivityFlowLogger("observeActivityUpdatesForTuple", null);
        return new kotlinx.coroutines.flow.r_2(transformedFlow_, activityLogger_);
    }

    public ActivityTransitionFlowDecorator(SensorFlowSource delegate_, BaseStateWrapper stateWrapper_) {
        this.delegate = delegate_;
        this.stateWrapper = stateWrapper_;
    }
}
