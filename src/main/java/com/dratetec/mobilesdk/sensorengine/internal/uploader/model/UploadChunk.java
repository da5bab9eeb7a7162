package com.dratetec.mobilesdk.sensorengine.internal.uploader.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One chunk of an upload: the batches of table rows it carries, in its session.
 */
public final class UploadChunk {
    @SerializedName("session")
    private final UploadSession session;
    @SerializedName("batches")
    private final List<DataBatch> batches;

    public UploadChunk(UploadSession session, List<DataBatch> batches) {
        this.session = session;
        this.batches = batches;
    }

    public UploadSession getSession() {
        return session;
    }

    public List<DataBatch> getBatches() {
        return batches;
    }
}
