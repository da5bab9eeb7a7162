package com.talvario.sdk;

import com.talvario.sdk.internal.tag.MuleDelayReason;
import com.talvario.sdk.internal.tag.TagMuleManagerImpl;
import com.talvario.sdk.internal.tag.TagSensed;
import com.talvario.sdk.internal.tag.TagSensedTripStatus;
import com.talvario.sdk.internal.tag.TagWhitelistManagerImpl;
import com.talvario.sdk.internal.tag.VehicleDelayReason;
import com.talvario.sdk.internal.types.TagStatus;
import com.talvario.sdk.types.TagSummary;
import com.talvario.sdk.util.GsonHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Knows which tag the SDK is connected to and the status that tag reported, the tags sensed lately,
 * and decides whether and when to connect to a sensed tag. One instance per process; the
 * environment is the one the first caller gave.
 */
public class TagStatusManager {
    private static TagStatusManager instance;

    private CoreEnv coreEnv;
    private TagStatus tagStatus;
    /** First and last sighting (elapsed realtime ms) of each tag sensed lately. */
    private final Map<String, long[]> sightings = new HashMap<>();

    TagStatusManager(CoreEnv coreEnv) {
        this.coreEnv = coreEnv;
    }

    public static synchronized TagStatusManager get(CoreEnv coreEnv) {
        if (instance == null) {
            instance = new TagStatusManager(coreEnv);
        } else if (instance.coreEnv == null) {
            instance.coreEnv = coreEnv;
        }
        return instance;
    }

    public static synchronized TagStatusManager get() {
        return get(null);
    }

    /** The status of the connected tag, or null while no tag is connected. */
    public synchronized TagStatus getTagStatus() {
        return tagStatus;
    }

    public synchronized String getConnectedTagMacAddress() {
        return tagStatus == null ? null : tagStatus.getTagMacAddress();
    }

    public synchronized void clearConnection() {
        tagStatus = null;
    }

    /** Company 0 (an override UUID) and any company while none is configured are supported. */
    public boolean isSupportedCompany(TagSensed tagSensed) {
        List<Short> companyIds = coreEnv.getInternalConfiguration().getConnectableTagCompanyIds();
        return tagSensed.getCompanyId() == 0 || companyIds.isEmpty() || companyIds.contains(tagSensed.getCompanyId());
    }

    /**
     * Keeps the sighting: the tag goes into the tag db, and its first sighting starts over once it
     * went unseen for the configured reset time.
     */
    public synchronized void onTagSensed(TagSensed tagSensed) {
        String mac = tagSensed.getTagMacAddress();
        long now = Clock.elapsedRealtime();
        long[] seen = sightings.get(mac);
        if (seen == null || now - seen[1] > coreEnv.getInternalConfiguration().getTagConnectionDelayResetMillis()) {
            seen = new long[]{now, now};
            sightings.put(mac, seen);
        }
        seen[1] = now;
        TagDb.get(coreEnv.getContext()).saveTag(mac, tagSensed.getCompanyId());
        CLog.v("TagStatusManager", "onTagSensed " + tagSensed);
    }

    /**
     * In order: a tag recording this trip connects now; one met while another tag records does
     * not, nor does a blacklisted tag. A tag on the user's whitelist connects once sensed for the
     * primary-driver delay; while the whitelist is empty any tag does so after the not-on-policy
     * delay. Another tag connects only as a mule, after the mule delay.
     */
    public synchronized TagConnectionDecision getConnectionDecision(TagSensed tagSensed) {
        onTagSensed(tagSensed);
        String mac = tagSensed.getTagMacAddress();
        InternalConfiguration config = coreEnv.getInternalConfiguration();
        long firstSeen = sightings.get(mac)[0];
        long msSinceFirstSeen = Clock.elapsedRealtime() - firstSeen;
        Set<String> whitelist = coreEnv.getSp().getStringSet(TagWhitelistManagerImpl.KEY, Collections.emptySet());
        VehicleDelayReason reason;
        long delayMs = -1;
        if (tagSensed.getTripStatus() == TagSensedTripStatus.RECORDING) {
            reason = VehicleDelayReason.ACTIVE_TRIP;
            delayMs = 0;
        } else if (tagSensed.getTripStatus() == TagSensedTripStatus.RECORDING_NOT_THIS_TAG) {
            reason = VehicleDelayReason.ACTIVE_TRIP_NOT_THIS_TAG;
        } else if (!isConnectableTag(mac)) {
            reason = VehicleDelayReason.NON_CONNECTABLE_VEHICLE;
        } else if (whitelist.contains(mac)) {
            reason = VehicleDelayReason.IN_WHITELIST;
            delayMs = config.getTagConnectionDelayPrimaryDriver();
        } else if (whitelist.isEmpty()) {
            reason = VehicleDelayReason.TERTIARY_VEHICLE;
            delayMs = config.getTagConnectionDelayNotOnPolicy();
        } else {
            reason = VehicleDelayReason.NOT_IN_WHITELIST;
        }
        boolean isMule = false;
        MuleDelayReason muleReason = config.isTagMuleModeEnabled() ? MuleDelayReason.UNKNOWN : MuleDelayReason.MULE_MODE_DISABLED;
        if (reason == VehicleDelayReason.NOT_IN_WHITELIST && new TagMuleManagerImpl(coreEnv.getSp(), config, GsonHelper.getGson()).isMuleTag(mac)) {
            isMule = true;
            delayMs = config.getTagConnectionDelayMuleModeMs();
            muleReason = msSinceFirstSeen >= delayMs ? MuleDelayReason.NO_DELAY_STD : MuleDelayReason.DELAY;
        }
        DelayStatus status = delayMs < 0 ? DelayStatus.DO_NOT_CONNECT : msSinceFirstSeen >= delayMs ? DelayStatus.CONNECT_NOW : DelayStatus.DELAY_CONNECTION;
        return new TagConnectionDecision(Math.max(0, delayMs - msSinceFirstSeen), status, isMule, msSinceFirstSeen, firstSeen, reason, muleReason);
    }

    /** Null for a tag never sensed. */
    public TagSummary getTagSummary(String mac) {
        return TagDb.get(coreEnv.getContext()).getTagSummary(mac);
    }

    public boolean isConnectableTag(String mac) {
        return !TagDb.get(coreEnv.getContext()).isTagBlacklisted(mac);
    }

    /** How long the tag had been sensed before this call, 0 for a tag not sensed lately. */
    public synchronized long getConnectionTimeMs(String mac) {
        long[] seen = sightings.get(mac);
        return seen == null ? 0 : Clock.elapsedRealtime() - seen[0];
    }
}
