/*
 * Sorts test data for the QA console into running experiments, feature flags and winners, all in
 * the constructor. Winner infos, minus instant updates, become one-variant experiments with that
 * variant checked. Each map entry then yields an experiment and one variant: entries whose id is
 * in activeTestIds go to winners, the rest are merged by equality. Each merged experiment's
 * variant count then picks its list, and the getters only expose the results.
 */
package com.apptimize.qaconsole;

import com.apptimize.ApptimizeInstantUpdateOrWinnerInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ExperimentsDataSource {
    private List<Experiment> runningExperiments;
    private List<Experiment> featureFlags;
    private List<Experiment> winners;

    public ExperimentsDataSource(Map<Long, Map<String, Object>> experiments, Collection<ApptimizeInstantUpdateOrWinnerInfo> winnerInfos, List<Long> activeTestIds) {
        runningExperiments = new ArrayList<>();
        featureFlags = new ArrayList<>();
        winners = new ArrayList<>();

        for (ApptimizeInstantUpdateOrWinnerInfo data: winnerInfos) {
            if (data.getType() == ApptimizeInstantUpdateOrWinnerInfo.Type.INSTANT_UPDATE) {
                // Instant updates are not listed in the qa console.
                continue;
            }

            Experiment experiment = new Experiment(data.getWinningTestName(), data.getWinningTestId());
            Variant variant = new Variant(data.getWinningVariantName(), data.getWinningVariantId());
            variant.setChecked(true);
            experiment.addVariant(variant);
            winners.add(experiment);
        }

        List<Experiment> activeExperiments = new ArrayList<>();
        for (Map<String,Object> data: experiments.values()) {
            Experiment experiment = new Experiment(data);
            if (activeTestIds.contains(experiment.id)) {
                // If experiment is a winner, but doesn't exist in our winners collection
                // add it to it
                if (winners.contains(experiment)) {
                    // The variant is skipped too, so a winner that is already listed keeps only
                    // the variants it had.
                    continue;
                } else {
                    winners.add(experiment);
                }
            } else {
                // Load it and optionally create new entry
                int index = activeExperiments.indexOf(experiment);
                if (index < 0) {
                    activeExperiments.add(experiment);
                } else {
                    experiment = activeExperiments.get(index);
                }
            }

            experiment.addVariant(new Variant(data));
        }

        // Requires Experiment to be Comparable. Example: two entries for one experiment give it
        // two variants, so it goes to runningExperiments. A lone entry goes to featureFlags if
        // isFeatureFlag is true, else to winners.
        Collections.sort(activeExperiments);
        for(Experiment experiment: activeExperiments) {
            // A single variant means either a feature flag or a winner
            if (experiment.getVariants().size() == 1) {
                if (experiment.isFeatureFlag()) {
                    featureFlags.add(experiment);
                } else {
                    winners.add(experiment);
                }
            } else {
                runningExperiments.add(experiment);
            }
        }

        // Winners are sorted last because they come from winner infos, active ids and
        // single-variant experiments.
        Collections.sort(winners);
    }

    public List<Experiment> getAllExperiments() {
        // A new list is built on each call, in the order running, feature flags, winners.
        List<Experiment> all = new ArrayList<>();
        all.addAll(runningExperiments);
        all.addAll(featureFlags);
        all.addAll(winners);
        return all;
    }

    public List<Experiment> getFeatureFlags() {
        // A read-only view; the lists are filled only in the constructor.
        return Collections.unmodifiableList(featureFlags);
    }

    public List<Experiment> getRunningExperiments() {
        return Collections.unmodifiableList(runningExperiments);
    }

    public List<Experiment> getWinners() {
        return Collections.unmodifiableList(winners);
    }
}
