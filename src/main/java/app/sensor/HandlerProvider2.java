/*
 * Supplies two Android handlers, named main and background.
 */
package app.sensor;

import android.os.Handler;

public interface HandlerProvider2 {

    Handler getMainHandler();

    Handler getBackgroundHandler();
}
