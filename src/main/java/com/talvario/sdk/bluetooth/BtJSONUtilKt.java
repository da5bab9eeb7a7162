package com.talvario.sdk.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.google.gson.e_2;
import com.google.gson.j_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Converts between the JSON messages of the Bluetooth link protocol and SDK or Android Bluetooth
 * objects. Each request builder sets "type" to a BtMessageType value.
 */
public final class BtJSONUtilKt {
   /**
    * Addressing fields shared by every request builder except the connect request, which omits
    * "pport".
    */
   private static final j_2 buildBaseJson(String pmac, String cmac, int pport, int cport) {
      j_2 json = new j_2();
      json.v("central", cmac);
      json.v("peripheral", pmac);
      json.t(cport, "cport");
      json.t(pport, "pport");
      return json;
   }

   public static final CmtBluetoothDevice getBluetoothDeviceFromJson(j_2 jsonObject) {
      return new CmtBluetoothDeviceMock(getMacFromJson(jsonObject));
   }

   public static final BluetoothGattCharacteristic getCharFromJson(j_2 jsonObject) {
      String uuid = jsonObject.w("characteristic_uuid").r();
      e_2 propertyNames = jsonObject.w("properties").f();
      int properties = 0;
      int permissions = 0;
      int size = propertyNames.a.size();

      // Map property names to GATT property and permission bits
      for (int i = 0; i < size; ++i) {
         String name = propertyNames.s(i).r();
         Locale locale = Locale.getDefault();
         name = name.toLowerCase(locale);
         // Values are the platform constants. Properties are notify 16, read 2, write 8, indicate
         // 32 and write-without-response 4; permissions are read 1 and write 16. Unlisted names
         // are ignored, so an empty or unknown list gives no properties. Example:
         // ["Read","Notify"] gives properties 18 and permissions 1.
         switch (name) {
         case "notify":
            properties |= 16;
            break;
         case "read":
            properties |= 2;
            permissions |= 1;
            break;
         case "write":
            properties |= 8;
            permissions |= 16;
            break;
         case "indicate":
            properties |= 32;
            break;
         case "writewithoutresponse":
            properties |= 4;
            permissions |= 16;
            break;
         default:
            break;
         }
      }

      UUID characteristicUuid = UUID.fromString(uuid);
      BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(characteristicUuid, properties, permissions);
      // Write-without-response (write type 1) wins when listed, even if "write" is also listed.
      // Every other characteristic gets the acknowledged default write type 2, including read-only
      // ones.
      if ((properties & 4) != 0) {
         characteristic.setWriteType(1);
      } else {
         characteristic.setWriteType(2);
      }

      return characteristic;
   }

   /**
    * Unlike the other request builders, this one carries no "pport".
    */
   public static final String getConnectRequestJsonString(String pmac, String cmac, int cport) {
      j_2 json = new j_2();
      json.v("type", BtMessageType.CONNECT.getValue());
      json.v("central", cmac);
      json.v("peripheral", pmac);
      json.t(cport, "cport");
      return json.toString();
   }

   public static final byte[] getDataFromJson(j_2 jsonObject) {
      byte[] data = StringUtil.hexToBytes(jsonObject.w("data").r());
      // Fails here with NullPointerException when the hex conversion yields null, rather than
      // returning null to callers.
      Objects.requireNonNull(data);
      return data;
   }

   public static final String getDisconnectJsonString(String pmac, String cmac, int pport, int cport) {
      j_2 json = buildBaseJson(pmac, cmac, pport, cport);
      json.v("type", BtMessageType.DISCONNECT.getValue());
      return json.toString();
   }

   public static final String getDiscoverServicesRequestJsonString(String pmac, String cmac, int pport, int cport) {
      j_2 json = buildBaseJson(pmac, cmac, pport, cport);
      json.v("type", BtMessageType.DISCOVER.getValue());
      return json.toString();
   }

   public static final int getHandleFromJson(j_2 jsonObject) {
      return jsonObject.w("handle").e();
   }

   public static final Map<String, Integer> getHandleMapFromJson(j_2 jsonObject) {
      Map<String, Integer> handleMap = new HashMap<>();
      e_2 services = (e_2)jsonObject.a.get("services");
      int serviceCount = services.a.size();

      for (int i = 0; i < serviceCount; ++i) {
         e_2 characteristics = (e_2)services.s(i).g().a.get("characteristics");
         int characteristicCount = characteristics.a.size();

         for (int j = 0; j < characteristicCount; ++j) {
            j_2 characteristic = characteristics.s(j).g();
            // The round trip through UUID gives the canonical lowercase form, so
            // "0000180D-0000-1000-8000-00805F9B34FB" is stored as
            // "0000180d-0000-1000-8000-00805f9b34fb". Lookups must use that form. Malformed text
            // throws IllegalArgumentException.
            String uuid = UUID.fromString(characteristic.w("characteristic_uuid").r()).toString();
            // Keys span all services, so if a characteristic UUID appears twice, the later handle
            // replaces the earlier one.
            handleMap.put(uuid, characteristic.w("handle").e());
         }
      }

      return handleMap;
   }

   public static final String getIndicateDoneJsonString(String pmac, String cmac, int pport, int cport, int handle) {
      j_2 json = buildBaseJson(pmac, cmac, pport, cport);
      json.t(handle, "handle");
      json.v("type", BtMessageType.INDICATE_DONE.getValue());
      return json.toString();
   }

   public static final String getKeepAliveJsonString(String pmac, String cmac, int pport, int cport, boolean requestResponse) {
      j_2 json = buildBaseJson(pmac, cmac, pport, cport);
      json.v("type", BtMessageType.KEEPALIVE.getValue());
      json.u("request_response", requestResponse);
      return json.toString();
   }

   public static final String getMacFromJson(j_2 jsonObject) {
      return jsonObject.w("mac").r();
   }

   public static final int getPPortFromJson(j_2 jsonObject) {
      return jsonObject.w("pport").e();
   }

   public static final String getReadRequestJson(String pmac, String cmac, int pport, int cport, int handle) {
      j_2 json = buildBaseJson(pmac, cmac, pport, cport);
      json.v("type", BtMessageType.READ.getValue());
      json.t(handle, "handle");
      return json.toString();
   }

   public static final boolean getRequestResponseFromJson(j_2 jsonObject) {
      return jsonObject.w("request_response").a();
   }

   public static final int getRssiFromJson(j_2 jsonObject) {
      return jsonObject.w("rssi").e();
   }

   public static final CmtScanRecord getScanRecordFromJson(j_2 jsonObject) {
      return new CmtScanRecordMock(getDataFromJson(jsonObject));
   }

   /**
    * Record bytes, address and RSSI are all read from the same object.
    */
   public static final CmtScanResult getScanResultFromJson(j_2 jsonObject) {
      CmtScanRecord scanRecord = getScanRecordFromJson(jsonObject);
      CmtBluetoothDevice device = getBluetoothDeviceFromJson(jsonObject);
      int rssi = getRssiFromJson(jsonObject);
      return new CmtScanResultMock(scanRecord, rssi, device);
   }

   public static final BluetoothGattService getServiceFromJson(j_2 jsonObject) {
      String uuid = jsonObject.w("service_uuid").r();
      UUID serviceUuid = UUID.fromString(uuid);
      // Service type 0 is a primary service.
      BluetoothGattService service = new BluetoothGattService(serviceUuid, 0);
      e_2 characteristics = jsonObject.w("characteristics").f();
      int size = characteristics.a.size();

      for (int i = 0; i < size; ++i) {
         service.addCharacteristic(getCharFromJson(characteristics.s(i).g()));
      }

      return service;
   }

   public static final List<BluetoothGattService> getServicesListFromJson(j_2 jsonObject) {
      e_2 services = jsonObject.w("services").f();
      List<BluetoothGattService> list = new ArrayList<>();
      int size = services.a.size();

      for (int i = 0; i < size; ++i) {
         list.add(getServiceFromJson(services.s(i).g()));
      }

      return list;
   }

   public static final int getStatusFromJson(j_2 jsonObject) {
      return jsonObject.w("status").e();
   }

   public static final BtMessageType getTypeFromJson(j_2 jsonObject) {
      return BtMessageType.getTypeFromString(jsonObject.w("type").r());
   }

   public static final String getWriteRequestJson(String pmac, String cmac, int pport, int cport, int handle, boolean reliableWrite, byte[] data) {
      j_2 json = buildBaseJson(pmac, cmac, pport, cport);
      // A reliable write is sent as WRITE and any other write as COMMAND. The payload travels as
      // hex text.
      if (reliableWrite) {
         json.v("type", BtMessageType.WRITE.getValue());
      } else {
         json.v("type", BtMessageType.COMMAND.getValue());
      }

      json.t(handle, "handle");
      json.v("data", StringUtil.getHex(data, null));
      return json.toString();
   }
}
