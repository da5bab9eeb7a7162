package com.apptimize.qaconsole;

import java.util.Map;

/**
 * One variant of an experiment; checked when it is the variant this device is in.
 */
public class Variant {
    public final String name;
    public final Long id;
    private boolean checked;

    public Variant(String name, Long id) {
        this.name = name;
        this.id = id;
    }

    /** From one entry of the experiment SDK's test info. */
    public Variant(Map<String, Object> data) {
        this((String) data.get("variantName"), (Long) data.get("variantID"));
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
