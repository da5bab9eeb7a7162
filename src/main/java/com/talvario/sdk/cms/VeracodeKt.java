package com.talvario.sdk.cms;

/** Cleans values before they go into logs. */
public final class VeracodeKt {
    private VeracodeKt() {
    }

    /** The text without carriage returns and line feeds, so that it cannot forge log lines. */
    public static String stripCrlf(String text) {
        return text == null ? null : text.replace("\r", "").replace("\n", "");
    }
}
