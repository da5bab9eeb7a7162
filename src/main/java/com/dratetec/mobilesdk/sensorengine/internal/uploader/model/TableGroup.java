/*
 * Holds a list of table names with a size limit and a packer flag as a value object; equals
 * compares all three fields, hashCode and toString are built from the same three, and the list is
 * kept as passed with no copy or validation.
 */
package com.dratetec.mobilesdk.sensorengine.internal.uploader.model;

import util.HashCombiner;

import java.util.List;
import java.util.Objects;

/**
 * Represents a group of tables with a maximum size and a packer setting.
 */

public final class TableGroup {
   private final List<String> tables;
   private final int maxSize;
   private final boolean useFixedFloatEncodingPacker;

   public TableGroup(List tables, int maxSize, boolean useFixedFloatEncodingPacker) {
      this.tables = tables;
      this.maxSize = maxSize;
      this.useFixedFloatEncodingPacker = useFixedFloatEncodingPacker;
   }

   public final int getMaxSize() {
      return this.maxSize;
   }

    public final List getTables() {
      return this.tables;
   }

    public final boolean getUseFixedFloatEncodingPacker() {
      return this.useFixedFloatEncodingPacker;
   }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TableGroup)) {
         return false;
      } else {
         TableGroup group = (TableGroup)other;
         if (!Objects.equals(this.tables, group.tables)) {
            return false;
         } else if (this.maxSize != group.maxSize) {
            return false;
         } else {
            return this.useFixedFloatEncodingPacker == group.useFixedFloatEncodingPacker;
         }
      }
   }

    @Override
    public final int hashCode() {
      // The tables hash is multiplied by 31 and passed with maxSize to HashCombiner.combine, then
      // Boolean.hashCode of the flag (1231 for true, 1237 for false) is added; tables must be
      // non-null, and equal groups hash alike since only compared fields feed in.
      int result = this.tables.hashCode();
      return Boolean.hashCode(this.useFixedFloatEncodingPacker) + HashCombiner.combine(this.maxSize, result * 31);
   }

    @Override
   public final String toString() {
      // Produces, for example, TableGroup(tables=[a, b], maxSize=100,
      // useFixedFloatEncodingPacker=true).
      StringBuilder builder = new StringBuilder();
      builder.append("TableGroup(tables=");
      builder.append(this.tables);
      builder.append(", maxSize=");
      builder.append(this.maxSize);
      builder.append(", useFixedFloatEncodingPacker=");
      builder.append(this.useFixedFloatEncodingPacker);
      builder.append(')');
      return builder.toString();
   }
}
