/*
 * Condenses one activity-recognition reading into a loggable tuple. The constructor copies the
 * confidences into a map keyed by activity name, picks the activity with the highest confidence,
 * and takes the in-vehicle confidence, which is 0 when absent. isDuplicate compares only the name
 * map, so readings taken at different times with equal confidences count as duplicates.
 */
package com.talvario.sdk.cms.types;

import com.talvario.sdk.tuple.WritableTuple;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One activity-recognition reading: every detected activity with its confidence, 0 to 100. */
public class UserActivity extends WritableTuple {
    /** Activity name to confidence. */
    public final Map<String, Integer> activities;
    public final int inVehicleConfidence;
    public final DetectedActivityType maxType;
    public final int maxConfidence;
    public final long ts;

    public UserActivity(Map<DetectedActivityType, Integer> confidences, long ts) {
        super("user_activity");
        this.activities = new LinkedHashMap<>();
        DetectedActivityType best = DetectedActivityType.UNKNOWN;
        // Starting at -1 lets even a confidence of 0 win, so any entry makes maxType a detected
        // type. With an empty map, maxType stays UNKNOWN and maxConfidence is clamped to 0.
        int bestConfidence = -1;
        for (Map.Entry<DetectedActivityType, Integer> entry : confidences.entrySet()) {
            activities.put(entry.getKey().name(), entry.getValue());
            // Strictly greater keeps the first of equal confidences in iteration order. With an
            // EnumMap holding IN_VEHICLE 40 and STILL 40, IN_VEHICLE wins.
            if (entry.getValue() > bestConfidence) {
                best = entry.getKey();
                bestConfidence = entry.getValue();
            }
        }
        Integer inVehicle = confidences.get(DetectedActivityType.IN_VEHICLE);
        this.inVehicleConfidence = inVehicle != null ? inVehicle : 0;
        this.maxType = best;
        this.maxConfidence = Math.max(bestConfidence, 0);
        this.ts = ts;
    }

    /** The same readings as the other one. */
    public boolean isDuplicate(UserActivity other) {
        // Map equality compares names and confidences, ignoring ts and entry order.
        return other != null && other.activities.equals(activities);
    }

    public List<String> getActivityNames() {
        return new ArrayList<>(activities.keySet());
    }

    @Override
    public String toString() {
        return "UserActivity" + activities;
    }
}
