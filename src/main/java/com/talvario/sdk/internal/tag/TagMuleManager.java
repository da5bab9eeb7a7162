package com.talvario.sdk.internal.tag;

/** Mule tags: other people's tags that the phone relays data from. */
public interface TagMuleManager {
    boolean isMuleTag(String mac);
}
