/*
 * Builds a notification on a builder created with channel "x", extends it, and checks that the
 * extender's channel id, title and text reach the built notification.
 */
package app.sensor;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import androidx.core.app.NotificationCompat;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelNotificationExtenderTest {

    @Test
    public void extendSetsChannelTitleAndText() {
        Notification n = new NotificationCompat.Builder(RuntimeEnvironment.getApplication(), "x")
                .extend(new ChannelNotificationExtender("recording", "Title", "Text"))
                .build();
        // The extender's "recording" replaces the builder's own channel "x".
        assertEquals("recording", n.getChannelId());
        assertEquals("Title", n.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        assertEquals("Text", n.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
    }
}
