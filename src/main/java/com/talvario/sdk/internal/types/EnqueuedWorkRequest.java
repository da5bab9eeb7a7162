package com.talvario.sdk.internal.types;

import androidx.work.Operation;

import java.util.UUID;

/** A work request that was enqueued: its id and the enqueue operation. */
public final class EnqueuedWorkRequest {
    private final UUID id;
    private final Operation operation;

    public EnqueuedWorkRequest(UUID id, Operation operation) {
        this.id = id;
        this.operation = operation;
    }

    public UUID getId() {
        return id;
    }

    public Operation getOperation() {
        return operation;
    }
}
