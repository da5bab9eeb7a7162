/*
 * Converts between Gson JSON messages and Android Bluetooth GATT objects. The string builders
 * produce outgoing messages, and the *FromJson readers pull fields out of incoming ones. Every
 * builder except the connect request starts from buildBaseJson's four addressing fields and then
 * adds a BtMessageType "type" and any message-specific keys. Incoming service lists become
 * BluetoothGattService trees through getServicesListFromJson, getServiceFromJson and
 * getCharFromJson, while getHandleMapFromJson reads the same "services" layout for numeric
 * handles. Readers call Gson accessors directly, so a missing key leaves a null element and the
 * accessor call throws NullPointerException.
 */
package com.talvario.sdk.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class BtJSONUtilKt {
   /**
    * The argument order is peripheral first, but cmac goes to "central" and pmac to "peripheral".
    * Callers pass (pmac, cmac, pport, cport) and add "type" afterwards.
    */
   private static final JsonObject buildBaseJson(String pmac, String cmac, int pport, int cport) {
      JsonObject json = new JsonObject();
      json.addProperty("central", cmac);
      json.addProperty("peripheral", pmac);
      json.addProperty("cport", cport);
      json.addProperty("pport", pport);
      return json;
   }

   /**
    * The device is rebuilt from the "mac" field alone; name, class and type come from the mock's
    * fixed values.
    */
   public static final CmtBluetoothDevice getBluetoothDeviceFromJson(JsonObject jsonObject) {
      return new CmtBluetoothDeviceMock(getMacFromJson(jsonObject));
   }

   /**
    * Expects "characteristic_uuid" and a "properties" array of names. Each name ORs in Android's
    * GATT property bits, and read or write names also OR in permission bits. Unknown names are
    * ignored and duplicates are harmless. For example, ["Read", "Notify"] gives properties 18 and
    * permissions 1.
    */
   public static final BluetoothGattCharacteristic getCharFromJson(JsonObject jsonObject) {
      String uuid = jsonObject.get("characteristic_uuid").getAsString();
      JsonArray propertyNames = jsonObject.get("properties").getAsJsonArray();
      int properties = 0;
      int permissions = 0;
      int size = propertyNames.size();

      // Map property names to GATT property and permission bits
      for (int i = 0; i < size; ++i) {
         String name = propertyNames.get(i).getAsString();
         // Locale.ROOT keeps lowercasing independent of the device locale, so names such as
         // "INDICATE" still match under locales with special casing rules.
         Locale locale = Locale.ROOT;
         name = name.toLowerCase(locale);
         switch (name) {
         case "notify":
            // PROPERTY_NOTIFY. No permission is added, because notifications are not a local read
            // or write.
            properties |= 16;
            break;
         case "read":
            // PROPERTY_READ together with PERMISSION_READ.
            properties |= 2;
            permissions |= 1;
            break;
         case "write":
            // PROPERTY_WRITE together with PERMISSION_WRITE.
            properties |= 8;
            permissions |= 16;
            break;
         case "indicate":
            // PROPERTY_INDICATE, with no permission, as for notify.
            properties |= 32;
            break;
         case "writewithoutresponse":
            // PROPERTY_WRITE_NO_RESPONSE, which shares PERMISSION_WRITE with "write".
            properties |= 4;
            permissions |= 16;
            break;
         default:
            break;
         }
      }

      // A malformed UUID string throws IllegalArgumentException here, so the whole parse fails.
      UUID characteristicUuid = UUID.fromString(uuid);
      BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(characteristicUuid, properties, permissions);
      // Write-without-response takes priority: if it is present, the write type is
      // WRITE_TYPE_NO_RESPONSE (1), otherwise WRITE_TYPE_DEFAULT (2). With both "write" and
      // "writewithoutresponse", properties is 12, 12 & 4 is nonzero, and the type becomes 1.
      if ((properties & 4) != 0) {
         characteristic.setWriteType(1);
      } else {
         characteristic.setWriteType(2);
      }

      return characteristic;
   }

   /**
    * Unlike the other builders, this one omits "pport" and writes "type" first.
    */
   public static final String getConnectRequestJsonString(String pmac, String cmac, int cport) {
      JsonObject json = new JsonObject();
      json.addProperty("type", BtMessageType.CONNECT.getValue());
      json.addProperty("central", cmac);
      json.addProperty("peripheral", pmac);
      json.addProperty("cport", cport);
      return json.toString();
   }

   public static final byte[] getDataFromJson(JsonObject jsonObject) {
      // If hexToBytes yields null, requireNonNull throws here instead of handing null to callers.
      byte[] data = StringUtil.hexToBytes(jsonObject.get("data").getAsString());
      Objects.requireNonNull(data);
      return data;
   }

   public static final String getDisconnectJsonString(String pmac, String cmac, int pport, int cport) {
      JsonObject json = buildBaseJson(pmac, cmac, pport, cport);
      json.addProperty("type", BtMessageType.DISCONNECT.getValue());
      return json.toString();
   }

   public static final String getDiscoverServicesRequestJsonString(String pmac, String cmac, int pport, int cport) {
      JsonObject json = buildBaseJson(pmac, cmac, pport, cport);
      json.addProperty("type", BtMessageType.DISCOVER.getValue());
      return json.toString();
   }

   public static final int getHandleFromJson(JsonObject jsonObject) {
      return jsonObject.get("handle").getAsInt();
   }

   /**
    * Returns characteristic UUID to handle across every service. A UUID that appears in several
    * services keeps the handle of the last one seen. The cast throws ClassCastException if
    * "services" or "characteristics" is not an array.
    */
   public static final Map<String, Integer> getHandleMapFromJson(JsonObject jsonObject) {
      Map<String, Integer> handleMap = new HashMap<>();
      JsonArray services = (JsonArray)jsonObject.get("services");
      int serviceCount = services.size();

      for (int i = 0; i < serviceCount; ++i) {
         JsonArray characteristics = (JsonArray)services.get(i).getAsJsonObject().get("characteristics");
         int characteristicCount = characteristics.size();

         for (int j = 0; j < characteristicCount; ++j) {
            JsonObject characteristic = characteristics.get(j).getAsJsonObject();
            // Parsing and reprinting puts the key into UUID.toString's lowercase canonical form,
            // so "0000180D-..." becomes "0000180d-..." and lookups using UUID.toString match.
            String uuid = UUID.fromString(characteristic.get("characteristic_uuid").getAsString()).toString();
            handleMap.put(uuid, characteristic.get("handle").getAsInt());
         }
      }

      return handleMap;
   }

   public static final String getIndicateDoneJsonString(String pmac, String cmac, int pport, int cport, int handle) {
      JsonObject json = buildBaseJson(pmac, cmac, pport, cport);
      json.addProperty("handle", handle);
      json.addProperty("type", BtMessageType.INDICATE_DONE.getValue());
      return json.toString();
   }

   public static final String getKeepAliveJsonString(String pmac, String cmac, int pport, int cport, boolean requestResponse) {
      JsonObject json = buildBaseJson(pmac, cmac, pport, cport);
      json.addProperty("type", BtMessageType.KEEPALIVE.getValue());
      // This flag is what getRequestResponseFromJson reads on the receiving side.
      json.addProperty("request_response", requestResponse);
      return json.toString();
   }

   public static final String getMacFromJson(JsonObject jsonObject) {
      return jsonObject.get("mac").getAsString();
   }

   public static final int getPPortFromJson(JsonObject jsonObject) {
      return jsonObject.get("pport").getAsInt();
   }

   public static final String getReadRequestJson(String pmac, String cmac, int pport, int cport, int handle) {
      JsonObject json = buildBaseJson(pmac, cmac, pport, cport);
      json.addProperty("type", BtMessageType.READ.getValue());
      json.addProperty("handle", handle);
      return json.toString();
   }

   public static final boolean getRequestResponseFromJson(JsonObject jsonObject) {
      return jsonObject.get("request_response").getAsBoolean();
   }

   public static final int getRssiFromJson(JsonObject jsonObject) {
      return jsonObject.get("rssi").getAsInt();
   }

   public static final CmtScanRecord getScanRecordFromJson(JsonObject jsonObject) {
      return new CmtScanRecordMock(getDataFromJson(jsonObject));
   }

   /**
    * The scan record, device and rssi all come from one object, which therefore needs "data",
    * "mac" and "rssi".
    */
   public static final CmtScanResult getScanResultFromJson(JsonObject jsonObject) {
      CmtScanRecord scanRecord = getScanRecordFromJson(jsonObject);
      CmtBluetoothDevice device = getBluetoothDeviceFromJson(jsonObject);
      int rssi = getRssiFromJson(jsonObject);
      return new CmtScanResultMock(scanRecord, rssi, device);
   }

   public static final BluetoothGattService getServiceFromJson(JsonObject jsonObject) {
      String uuid = jsonObject.get("service_uuid").getAsString();
      UUID serviceUuid = UUID.fromString(uuid);
      // Type 0 is SERVICE_TYPE_PRIMARY, so every parsed service is primary.
      BluetoothGattService service = new BluetoothGattService(serviceUuid, 0);
      JsonArray characteristics = jsonObject.get("characteristics").getAsJsonArray();
      int size = characteristics.size();

      for (int i = 0; i < size; ++i) {
         service.addCharacteristic(getCharFromJson(characteristics.get(i).getAsJsonObject()));
      }

      return service;
   }

   public static final List<BluetoothGattService> getServicesListFromJson(JsonObject jsonObject) {
      JsonArray services = jsonObject.get("services").getAsJsonArray();
      List<BluetoothGattService> list = new ArrayList<>();
      int size = services.size();

      for (int i = 0; i < size; ++i) {
         list.add(getServiceFromJson(services.get(i).getAsJsonObject()));
      }

      return list;
   }

   public static final int getStatusFromJson(JsonObject jsonObject) {
      return jsonObject.get("status").getAsInt();
   }

   public static final BtMessageType getTypeFromJson(JsonObject jsonObject) {
      return BtMessageType.getTypeFromString(jsonObject.get("type").getAsString());
   }

   public static final String getWriteRequestJson(String pmac, String cmac, int pport, int cport, int handle, boolean reliableWrite, byte[] data) {
      JsonObject json = buildBaseJson(pmac, cmac, pport, cport);
      // reliableWrite selects the WRITE message type, and otherwise COMMAND. The payload is
      // hex-encoded under "data" in both cases.
      if (reliableWrite) {
         json.addProperty("type", BtMessageType.WRITE.getValue());
      } else {
         json.addProperty("type", BtMessageType.COMMAND.getValue());
      }

      json.addProperty("handle", handle);
      json.addProperty("data", StringUtil.getHex(data, null));
      return json.toString();
   }
}
