/*
 * Pairs a table name with a list of rows as a value object: equals, hashCode and toString all use
 * both fields, and the list is stored as passed, not copied.
 */
package com.dratetec.mobilesdk.sensorengine.internal.uploader.model;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;

import java.util.List;
import java.util.Objects;

/**
 * Represents a batch of data belonging to one table.
 */

public final class DataBatch {
   private final String tableName;
   private final List<BaseData> data;

   public DataBatch(String tableName, List data) {
      this.tableName = tableName;
      this.data = data;
   }

    public final List getData() {
      return this.data;
   }

    public final String getTableName() {
      return this.tableName;
   }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataBatch)) {
         return false;
      } else {
         DataBatch batch = (DataBatch)other;
         if (!Objects.equals(this.tableName, batch.tableName)) {
            return false;
         } else {
            return Objects.equals(this.data, batch.data);
         }
      }
   }

    @Override
    public final int hashCode() {
      // Computes 31 * tableName.hashCode() + data.hashCode(), so both fields must be non-null here
      // even though equals tolerates nulls; for "a" (97) and an empty list (1) the result is 3008.
      int result = this.tableName.hashCode();
      return this.data.hashCode() + result * 31;
   }

    @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DataBatch(tableName=");
      builder.append(this.tableName);
      builder.append(", data=");
      builder.append(this.data);
      builder.append(')');
      return builder.toString();
   }
}
