package com.dratetec.mobilesdk.sensorengine.internal.uploader.model;

/**
 * How many rows of each table an upload sent, by table name.
 */
public final class UploadPoints {
    private final java.util.Map<String, Integer> rowsByTable;

    public UploadPoints(java.util.Map<String, Integer> rowsByTable) {
        this.rowsByTable = rowsByTable;
    }

    public java.util.Map<String, Integer> getRowsByTable() {
        return rowsByTable;
    }
}
