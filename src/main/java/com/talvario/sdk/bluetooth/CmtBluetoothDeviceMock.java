/*
 * Represents a Bluetooth device known only by its address, as built from JSON messages. Equality,
 * hashing and parcelling all use that address alone. connectGatt returns a CmtBluetoothGattMock
 * rather than opening a platform connection. Name, class and type are fixed values.
 */
package com.talvario.sdk.bluetooth;

import android.bluetooth.BluetoothClass;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class CmtBluetoothDeviceMock implements CmtBluetoothDevice, Parcelable {
   /**
    * Parcelable requires this; createFromParcel reads back the single string that writeToParcel
    * wrote.
    */
   public static final Parcelable.Creator<CmtBluetoothDeviceMock> CREATOR = new Parcelable.Creator<CmtBluetoothDeviceMock>() {
      @Override
      public CmtBluetoothDeviceMock createFromParcel(Parcel parcel) {
         return new CmtBluetoothDeviceMock(parcel);
      }

      @Override
      public CmtBluetoothDeviceMock[] newArray(int size) {
         return new CmtBluetoothDeviceMock[size];
      }
   };
   private final String address;

   public CmtBluetoothDeviceMock(String address) {
      this.address = address;
   }

   public CmtBluetoothDeviceMock(Parcel in) {
      this.address = in.readString();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == null) {
         return false;
      } else if (!(obj instanceof CmtBluetoothDeviceMock)) {
         return false;
      } else {
         CmtBluetoothDeviceMock other = (CmtBluetoothDeviceMock)obj;
         return this.address.equals(other.address);
      }
   }

   @Override
   public String getAddress() {
      return this.address;
   }

   @Override
   public BluetoothClass getBluetoothClass() {
      return null;
   }

   @Override
   public String getName() {
      return "mock bluetooth device";
   }

   @Override
   public int getType() {
      // 2 is BluetoothDevice.DEVICE_TYPE_LE, so every instance reports itself as a low-energy
      // device.
      return 2;
   }

   @Override
   public int hashCode() {
      return this.address.hashCode();
   }

   @Override
   public CmtBluetoothGatt connectGatt(Context context, boolean autoConnect, CmtBluetoothGattCallback callback) {
      return new CmtBluetoothGattMock(context, autoConnect, callback, this);
   }

   @Override
   public CmtBluetoothGatt connectGatt(Context context, boolean autoConnect, CmtBluetoothGattCallback callback, int transport) {
      return new CmtBluetoothGattMock(context, autoConnect, callback, this);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Only the address is written, matching the Parcel constructor's single readString.
      parcel.writeString(this.address);
   }
}
