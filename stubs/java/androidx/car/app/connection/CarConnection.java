/*
 * Stand-in for the Android for Cars App Library's CarConnection (androidx.car.app:app), which the
 * registries reachable here do not serve. It reports the car connection type as LiveData; with no
 * car head unit on this host the type is CONNECTION_TYPE_NOT_CONNECTED until setType is called.
 */
package androidx.car.app.connection;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class CarConnection {
    public static final int CONNECTION_TYPE_NOT_CONNECTED = 0;
    public static final int CONNECTION_TYPE_NATIVE = 1;
    public static final int CONNECTION_TYPE_PROJECTION = 2;

    private static final MutableLiveData<Integer> TYPE = new MutableLiveData<>(CONNECTION_TYPE_NOT_CONNECTED);

    public CarConnection(Context context) {
    }

    public LiveData<Integer> getType() {
        return TYPE;
    }

    /**
     * What a head unit would report when it connects or disconnects.
     */
    public static void setType(int type) {
        TYPE.postValue(type);
    }
}
