package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.FilterEngineDetector;
import java.util.Map;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** R8's merged statics: Kotlin's Intrinsics checks and a few helpers, under the name the files use. */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean shouldDisableGetContextFix(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** value as? Boolean */
    public static Boolean toBooleanOrNull(Object value) {
        return value instanceof Boolean ? (Boolean) value : null;
    }

    /** value as? Int */
    public static Integer toIntegerOrNull(Object value) {
        return value instanceof Integer ? (Integer) value : null;
    }

    /** The engine's scope: work that outlives its callers, on the default dispatcher. */
    public static final Factory<CoroutineScope> defaultFactory =
            () -> CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    /**
     * The engine's pipeline in the SDK configuration ("pipeline_config"): "unified" runs the
     * filter engine's detector; anything else, or nothing, the default pipeline.
     */
    public static FilterEngineDetector filterEngineDetector(Map<?, ?> effectiveConfig) {
        return "unified".equals(effectiveConfig.get("pipeline_config")) ? FilterEngineDetector.UNIFIED : FilterEngineDetector.B;
    }

    /** Whether the pipeline is the one whose detector runs in the filter engine, which writes ticks. */
    public static boolean isFilterEngineDetector(FilterEngineDetector detector) {
        return detector == FilterEngineDetector.UNIFIED;
    }

    /** The requests as the SDK configuration leaves them (DurationFactory.withSdkConfiguration). */
    public static java.util.Set applySdkConfiguration(java.util.Set requests, ConfigFlowSource sdkConfiguration, boolean infractions) {
        return DurationFactory.withSdkConfiguration(requests, sdkConfiguration, infractions);
    }
}
