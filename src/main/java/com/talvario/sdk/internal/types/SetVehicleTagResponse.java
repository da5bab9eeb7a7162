/*
 * Server reply to setting a vehicle's tag. It carries the short vehicle id, the tag MAC address,
 * whether the tag can blink or beep, and a list of instruction maps. All fields are final: the
 * no-argument constructor leaves them zero or null, and the other constructor sets each one from
 * its argument.
 */
package com.talvario.sdk.internal.types;

import com.talvario.drivewell.app.ToStringHelper;
import com.talvario.sdk.types.AppServerResponse;

import java.util.List;
import java.util.Map;

public class SetVehicleTagResponse extends AppServerResponse {
    public final List<Map<String, String>> instructions;
    public final long shortVehicleId;
    /**
     * Boxed Booleans, so an absent value stays null, distinct from false.
     */
    public final Boolean supportsBeep;
    public final Boolean supportsBlink;
    public final String tagMacAddress;

    public SetVehicleTagResponse() {
        this.shortVehicleId = 0L;
        this.tagMacAddress = null;
        this.supportsBlink = null;
        this.supportsBeep = null;
        this.instructions = null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SetVehicleTagV2Response{shortVehicleId='");
        sb.append(this.shortVehicleId);
        sb.append("', tagMacAddress='");
        sb.append(this.tagMacAddress);
        sb.append("', supportsBlink=");
        sb.append(this.supportsBlink);
        sb.append(", supportsBeep=");
        sb.append(this.supportsBeep);
        sb.append(", instructions=");
        List<Map<String, String>> instructions = this.instructions;
        // The instructions list, which may be null, is handed with the closing brace to
        // ToStringHelper to finish the text.
        return ToStringHelper.finishList(sb, instructions, '}');
    }

    public SetVehicleTagResponse(long shortVehicleId, String tagMacAddress, Boolean supportsBlink, Boolean supportsBeep, List<Map<String, String>> instructions) {
        this.shortVehicleId = shortVehicleId;
        this.tagMacAddress = tagMacAddress;
        this.supportsBlink = supportsBlink;
        this.supportsBeep = supportsBeep;
        this.instructions = instructions;
    }
}
