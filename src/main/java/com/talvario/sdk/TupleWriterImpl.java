package com.talvario.sdk;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.talvario.sdk.internal.tuplewriter.TupleSink;
import com.talvario.sdk.internal.tuplewriter.TupleWriter;
import com.talvario.sdk.internal.types.WiFiScanList;
import com.talvario.sdk.tuple.WritableTuple;
import com.talvario.sdk.util.GsonHelper;

import java.util.List;

/**
 * Serializes each record to JSON and pushes it to the sink under the record's type. The
 * configuration record goes first into each stream the sink opens.
 */
final class TupleWriterImpl implements TupleWriter {
    private static final String TAG = "TupleWriter";
    /** Wi-Fi access points kept in one scan record, strongest first. */
    private static final int MAX_WIFI = 10;

    private final InternalConfiguration configuration;
    private final TupleSink sink;
    private final Context context;
    private final ConfigTupleFactory configTupleFactory;

    TupleWriterImpl(InternalConfiguration configuration, TupleSink sink, Context context, ConfigTupleFactory configTupleFactory) {
        this.configuration = configuration;
        this.sink = sink;
        this.context = context;
        this.configTupleFactory = configTupleFactory;
        sink.beforeEachStream(this::writeConfig);
    }

    private synchronized void writeConfig() {
        write(configTupleFactory.create());
    }

    @Override
    public void record(WritableTuple tuple) {
        record(tuple, false);
    }

    /** A null record, such as the raw mode a trip stop hands on, writes nothing. */
    @Override
    public synchronized void record(WritableTuple tuple, boolean flush) {
        if (tuple == null) {
            return;
        }
        write(tuple);
    }

    private void write(WritableTuple tuple) {
        try {
            sink.pushJSON(tuple.type, GsonHelper.getGson().toJson(tuple));
        } catch (RuntimeException e) {
            CLog.e(TAG, "Unable to record " + tuple.type, e);
        }
    }

    @Override
    public void logWiFi(String reason) {
        if (!configuration.isWiFiLoggingEnabled()) {
            return;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return;
        }
        try {
            List<ScanResult> results = wifiManager.getScanResults();
            CLog.v(TAG, "logWiFi " + reason + ": " + results.size() + " access points");
            record(new WiFiScanList(results, wifiManager.getConnectionInfo(), MAX_WIFI, false));
        } catch (SecurityException e) {
            CLog.w(TAG, "logWiFi " + reason + ": no permission to read scan results");
        }
    }
}
