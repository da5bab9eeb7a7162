/*
 * Decides whether an address is a mule tag by reading a JSON map of mule connections from the
 * given preferences, parsing it with Gson into MuleLastConnectMap and checking whether the address
 * is among its keys. Each call reads and parses the stored JSON again, so a newly written map
 * applies on the next call.
 */
package com.talvario.sdk.internal.tag;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.talvario.sdk.InternalConfiguration;
import com.talvario.sdk.internal.types.MuleLastConnectMap;

/** A tag counts as a mule while mule mode is on and it is among today's mule connections. */
public final class TagMuleManagerImpl implements TagMuleManager {
    static final String LAST_CONNECT_KEY = "tag_mule_last_connect_map";

    private final SharedPreferences preferences;
    private final InternalConfiguration configuration;
    private final Gson gson;

    public TagMuleManagerImpl(SharedPreferences preferences, InternalConfiguration configuration, Gson gson) {
        this.preferences = preferences;
        this.configuration = configuration;
        this.gson = gson;
    }

    @Override
    public boolean isMuleTag(String mac) {
        if (!configuration.isTagMuleModeEnabled() || mac == null) {
            return false;
        }
        String json = preferences.getString(LAST_CONNECT_KEY, null);
        MuleLastConnectMap map = json == null ? null : gson.fromJson(json, MuleLastConnectMap.class);
        // The address is lowercased with Locale.US before the lookup, so "AA:BB" matches a stored
        // "aa:bb". A missing entry, a null map or a null key map all give false.
        return map != null && map.getMac2ts() != null && map.getMac2ts().containsKey(mac.toLowerCase(java.util.Locale.US));
    }
}
