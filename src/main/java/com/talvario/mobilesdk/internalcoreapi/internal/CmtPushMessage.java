/*
 * Immutable value holding a push message's id and its JSON data object. Both are required
 * non-null, equality and hashing use both fields, and getPayload and getMessageId simply return
 * the same values as getData and getId.
 */
package com.talvario.mobilesdk.internalcoreapi.internal;


public final class CmtPushMessage {
    private final kotlinx.serialization.json.JsonObject data;
    private final String id;

    /**
     * A null id or data is rejected with an exception before anything is stored, so every instance
     * holds both.
     */
    public CmtPushMessage(String id, kotlinx.serialization.json.JsonObject data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        this.data = data;
    }

    public final CmtPushMessage copy(String id, kotlinx.serialization.json.JsonObject data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        return new CmtPushMessage(id, data);
    }

    /**
     * Default-argument copy: mask bit 1 keeps the source id and bit 2 keeps its data, so mask 3
     * yields a copy equal to the source; handler is ignored.
     */
    public static CmtPushMessage copy$default(CmtPushMessage message, String id, kotlinx.serialization.json.JsonObject data, int mask, Object handler) {
        if((mask & 1) != 0) {
            id = message.id;
        }

        if((mask & 2) != 0) {
            data = message.data;
        }

        return message.copy(id, data);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof CmtPushMessage)) {
            return false;
        }

        CmtPushMessage message = (CmtPushMessage) other;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.id, message.id)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.data, message.data)) {
            return false;
        }

        return true;
    }

    public final kotlinx.serialization.json.JsonObject getData() {
        return this.data;
    }

    public final String getId() {
        return this.id;
    }

    public final kotlinx.serialization.json.JsonObject getPayload() {
        return this.getData();
    }

    public final String getMessageId() {
        return this.getId();
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31 and the data hash added; an id hashing to 2 and data
        // hashing to 5 give 67.
        return this.data.hashCode() + this.id.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "CmtPushMessage(id=" + this.id + ", data=" + this.data + ')';
    }
}
