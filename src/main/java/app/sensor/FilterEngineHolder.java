/*
 * Holds the time provider passed in for the filter engine, rejecting null through Kotlin's
 * parameter check before storing it.
 */
package app.sensor;

import com.google.gson.GsonBuilder;

public final class FilterEngineHolder {
    public final TimeProvider2 timeProvider;

    public FilterEngineHolder(TimeProvider2 filterEngineTimeProvider) {
        Intrinsics.checkNotNullParameter(filterEngineTimeProvider, "filterEngineTimeProvider");
        this.timeProvider = filterEngineTimeProvider;
        GsonBuilder builder = new GsonBuilder();
        builder.enableComplexMapKeySerialization();
        builder.create();
    }
}
