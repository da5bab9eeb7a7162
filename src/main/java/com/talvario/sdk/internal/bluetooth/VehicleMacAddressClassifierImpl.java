/*
 * Decides whether a MAC address belongs to a known vehicle by prefix matching. The prefixes come
 * from the internal configuration and are lower-cased and filtered once at construction.
 */
package com.talvario.sdk.internal.bluetooth;

import com.talvario.sdk.InternalConfiguration;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.text.StringsKt;

import app.sensor.Intrinsics;

public final class VehicleMacAddressClassifierImpl implements VehicleMacAddressClassifier {
    private final Set<String> macPrefixes;

    public VehicleMacAddressClassifierImpl(InternalConfiguration internalConfiguration) {
        Intrinsics.checkNotNullParameter(internalConfiguration, "internalConfiguration");

        var prefixes = new LinkedHashSet<String>();
        Iterator<String> it = internalConfiguration.getBtAutoMacPrefixSet().iterator();
        while (it.hasNext()) {
            String prefix = it.next();
            Locale locale = Locale.ROOT;
            String candidate = prefix.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(candidate, "toLowerCase(...)");
            // Shorter entries are dropped, so "AA:BB" is ignored while "AA:BB:CC" is kept as
            // "aa:bb:cc"; this also keeps an empty prefix from matching every address.
            if (candidate.length() >= 8) {
                prefixes.add(candidate);
            }
        }
        this.macPrefixes = prefixes;
    }

    @Override
    public boolean isKnownVehicleMacAddress(String mac) {
        Intrinsics.checkNotNullParameter(mac, "mac");
        Iterator<String> it = this.macPrefixes.iterator();
        while (it.hasNext()) {
            String prefix = it.next();
            Locale locale = Locale.ROOT;
            // The input is lower-cased here, so callers may pass any casing. With no prefixes the
            // loop never runs and the result is false.
            String normalizedMac = mac.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(normalizedMac, "toLowerCase(...)");
            if (StringsKt.startsWith(normalizedMac, prefix, false)) {
                return true;
            }
        }
        return false;
    }
}
