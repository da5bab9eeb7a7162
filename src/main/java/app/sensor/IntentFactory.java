/*
 * Returns an Intent for an action; here it reads sticky broadcasts.
 */
package app.sensor;

import android.content.Intent;

public interface IntentFactory {
    Intent createIntent(String action);
}
