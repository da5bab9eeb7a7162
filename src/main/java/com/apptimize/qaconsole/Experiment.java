package com.apptimize.qaconsole;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An experiment as the QA console lists it: its name, id and variants. Two experiments with the
 * same id are the same experiment.
 */
public class Experiment implements Comparable<Experiment> {
    public final String name;
    public final Long id;
    private final boolean featureFlag;
    private final List<Variant> variants = new ArrayList<>();

    public Experiment(String name, Long id) {
        this(name, id, false);
    }

    /** From one entry of the experiment SDK's test info. */
    public Experiment(Map<String, Object> data) {
        this((String) data.get("testName"), (Long) data.get("testID"), Boolean.TRUE.equals(data.get("isFeatureFlag")));
    }

    private Experiment(String name, Long id, boolean featureFlag) {
        this.name = name;
        this.id = id;
        this.featureFlag = featureFlag;
    }

    public void addVariant(Variant variant) {
        variants.add(variant);
    }

    public List<Variant> getVariants() {
        return Collections.unmodifiableList(variants);
    }

    public boolean isFeatureFlag() {
        return featureFlag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Experiment && id != null && id.equals(((Experiment) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public int compareTo(Experiment other) {
        return String.valueOf(name).compareToIgnoreCase(String.valueOf(other.name));
    }
}
