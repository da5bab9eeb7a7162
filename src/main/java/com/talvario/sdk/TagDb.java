package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvario.sdk.types.TagSummary;

/** What the SDK keeps about the tags it has seen: their company, when last seen, and blacklisting. */
public class TagDb {
    private static TagDb instance;
    private final SharedPreferences prefs;

    TagDb(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    static synchronized TagDb get(Context context) {
        if (instance == null) {
            instance = new TagDb(context.getSharedPreferences("com.talvario.sdk.tags", Context.MODE_PRIVATE));
        }
        return instance;
    }

    synchronized void saveTag(String mac, short companyId) {
        prefs.edit().putInt("company_" + mac, companyId).putLong("seen_" + mac, Clock.now()).apply();
    }

    /** Null for a tag never seen. */
    TagSummary getTagSummary(String mac) {
        if (!prefs.contains("seen_" + mac)) {
            return null;
        }
        return new TagSummary(mac, getCompanyId(mac), prefs.getLong("seen_" + mac, 0));
    }

    short getCompanyId(String mac) {
        return (short) prefs.getInt("company_" + mac, 0);
    }

    /** The tag is left alone until the given number of seconds has passed. */
    synchronized void blacklistTag(String mac, int seconds) {
        prefs.edit().putLong("blacklist_" + mac, Clock.now() + seconds * 1000L).apply();
    }

    boolean isTagBlacklisted(String mac) {
        return Clock.now() < prefs.getLong("blacklist_" + mac, 0);
    }
}
