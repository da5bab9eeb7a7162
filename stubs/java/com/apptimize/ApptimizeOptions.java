// Stand-in for the experiment SDK's setup options (com.apptimize is not served by any registry).
package com.apptimize;

public class ApptimizeOptions {
    private boolean thirdPartyEventImportingEnabled;
    private boolean thirdPartyEventExportingEnabled;

    public void setThirdPartyEventImportingEnabled(boolean enabled) {
        thirdPartyEventImportingEnabled = enabled;
    }

    public boolean isThirdPartyEventImportingEnabled() {
        return thirdPartyEventImportingEnabled;
    }

    public void setThirdPartyEventExportingEnabled(boolean enabled) {
        thirdPartyEventExportingEnabled = enabled;
    }

    public boolean isThirdPartyEventExportingEnabled() {
        return thirdPartyEventExportingEnabled;
    }
}
