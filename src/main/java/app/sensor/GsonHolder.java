/*
 * Holds one Gson instance, which is checked against null at construction before the field is set.
 */
package app.sensor;

import com.google.gson.Gson;

public final class GsonHolder {
    public final Gson gson;

    public GsonHolder(Gson gson) {
        NullChecks.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }
}
