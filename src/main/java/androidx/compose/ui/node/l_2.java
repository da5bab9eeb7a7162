package androidx.compose.ui.node;

import android.net.wifi.ScanResult;

import java.util.Comparator;

/**
 * R8's lambda group under the name the files use; only the kind they build is here. Kind 11 puts
 * Wi-Fi scan results strongest signal first.
 */
public final class l_2 implements Comparator<Object> {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((ScanResult) b).level, ((ScanResult) a).level);
    }
}
