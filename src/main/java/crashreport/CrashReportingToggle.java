package crashreport;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Crash events: sent as maps, handed on as a flow, and switched on and off; the state flow tells
 * whether they are on.
 */
public interface CrashReportingToggle extends api.ImpactManager {
    Flow events();

    void send(Map map);

    kotlinx.coroutines.flow.StateFlow flow();

    Object setEnabled(boolean enabled, Continuation continuation);
}
