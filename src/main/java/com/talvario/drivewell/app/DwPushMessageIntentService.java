/*
 * Handles incoming Firebase push messages and token updates, with Hilt injecting its services and
 * a subclass supplying the concrete notification helper. onMessageReceived stores the message and
 * its analytics id in fields, reports non-silent pushes to the push analytics service and logs a
 * receipt event. It then either shows a rich notification with a downloaded image, or starts
 * consent or content refresh work and hands the message to the base class. getNotificationHelper
 * copies the stored fields into the subclass's helper, so they must be set before the base class
 * builds its notification.
 */
package com.talvario.drivewell.app;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.talvario.drivewell.R;
import com.talvario.drivewell.features.cmtmessaging.push.data.model.PushMessageAnalyticsData;
import com.talvario.drivewell.features.cmtmessaging.push.data.service.api.FCMPushMessageReaderService;
import com.talvario.drivewell.features.cmtmessaging.push.data.service.api.PushAnalyticsApiService;
import com.talvario.drivewell.features.userConsent.service.ConsentFetchWorker;
import com.talvario.drivewell.types.AppAnalyticsScreenDw;
import com.talvario.drivewell.types.analytics.PushMessageAnalyticsId;
import com.talvario.drivewell.util.DateTimeUtils;
import com.talvario.sdk.CLog;
import com.talvario.sdk.Model;
import com.talvario.sdk.NotificationHelper;
import com.talvario.sdk.PushMessage;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;

@AndroidEntryPoint
public abstract class DwPushMessageIntentService
    extends Hilt_DwPushMessageIntentService {

    public static final String MESSAGE_ANALYTICS_ID_KEY = "message_analytics_id";

    /**
     * Subclasses supply the helper. getNotificationHelper is final, so the analytics id, payload
     * and silent flag are applied to whatever they return.
     */
    public abstract DwNotificationHelper getFlavorNotificationHelper(Context context);

    @Inject
    FCMPushMessageReaderService pushMessageReader;

    @Inject
    PushAnalyticsApiService pushAnalyticsApiService;

    /**
     * Set during onMessageReceived and read by getNotificationHelper. The analytics id is reset
     * after the base class handles a message, while the payload field keeps the last non-silent
     * message.
     */
    protected String messageAnalyticsId = null;
    protected RemoteMessage pushMessageData = null;

    @Override
    public final NotificationHelper getNotificationHelper(Context context) {
        DwNotificationHelper notificationHelper = getFlavorNotificationHelper(context);
        notificationHelper.setMessageAnalyticsId(messageAnalyticsId);
        notificationHelper.setPushMessageData(pushMessageData);
        // Only a stored payload is checked. Since only non-silent messages are stored, a silent
        // push never sets the flag to true here.
        if (pushMessageData != null) {
            notificationHelper.setIsSilentPush(pushMessageReader.isSilentPush(pushMessageData));
        }

        return notificationHelper;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        CLog.i("PushMessageIntentService", "onMessageReceived - Push");

        Map<String, String> pushMessageData = message.getData();
        // Silent pushes are neither stored for the notification helper nor reported as received to
        // the push analytics API.
        if(!pushMessageReader.isSilentPush(message)) {

            this.pushMessageData = message;

            PushMessageAnalyticsData messageData = new PushMessageAnalyticsData("PUSH_NOTIFICATION_RECEIVED", pushMessageData, DateTimeUtils.INSTANCE.currentTimeAsISO8601());
            pushAnalyticsApiService.trackPushAnalytics(List.of(messageData));
        }


        String targetView = pushMessageData.get("target_view");
        // The analytics id is read for every message, silent or not, and is attached to the
        // receipt event logged below. An empty string stands in for a missing target view in that
        // event.
        messageAnalyticsId = pushMessageData.get(MESSAGE_ANALYTICS_ID_KEY);
        Application application = getApplication();
        ((DwApplication) application).getAppAnalyticsLogger().logCustomEvent(
                AppAnalyticsScreenDw.NOTIFICATION,
                "notification_received",
                targetView != null ? targetView : "",
                new PushMessageAnalyticsId(messageAnalyticsId));

        // A non-empty payload with a media_url takes the rich path and returns early. That skips
        // the consent and content refresh checks and the base class handling, and leaves
        // messageAnalyticsId set.
        if (!pushMessageData.isEmpty()) {
            String mediaUrl = pushMessageData.get("media_url");
            if (mediaUrl != null) {
                PushMessage pushMessage = PushMessage.newInstance(message, null, null);
                sendRichPushNotification(pushMessage, message, mediaUrl);
                return;
            }
        }


        // Consent refresh happens only when the target view is CONSENT_REFRESH and this stored
        // preference is on. The work is queued on WorkManager rather than run inline.
        boolean suppressDataConfig = Sp.get().getBoolean("suppress_data_config_enabled", false);

        if (targetView != null && targetView.equals("CONSENT_REFRESH") && suppressDataConfig) {
            OneTimeWorkRequest refreshWr = new OneTimeWorkRequest.Builder(ConsentFetchWorker.class).build();
            WorkManager.getInstance(this).enqueue(refreshWr);
        }

        // Any target view beginning with TARGET_VIEW_ triggers an immediate server content refresh
        // before the base class handles the message.
        if (targetView != null && targetView.startsWith("TARGET_VIEW_")) {
            ServerContentRefreshService.getInstance().refreshNow(this);
        }
        super.onMessageReceived(message);
        // Reset once the base class has built its notification, so a helper obtained between
        // messages gets no earlier id.
        messageAnalyticsId = null;

    }


    @Override
    public String getTargetView(String targetView) {
        return targetView;
    }

    @Override
    public void onNewToken(String token) {
        CLog.v("PushMessageIntentService", "setFirebaseId fii " + StringUtils.getShortenedString(token));
        // The token is saved only when the application is a DwApplication with a model and a
        // device settings manager; otherwise it is dropped without error.
        if (getApplication() instanceof DwApplication) {
            DwApplication dwApp = (DwApplication) getApplication();
            Model model = dwApp.getModel();
            if (model != null && model.getDeviceSettingsManager() != null) {
                model.getDeviceSettingsManager().setFirebaseId(token);
            }
        }
    }


    /**
     * This will only be called in case of rich push notifications
     */
    private void sendRichPushNotification(
        PushMessage msg, RemoteMessage message, String imageUrl) {

        // A null message returns before anything is logged or shown.
        if (msg == null)
            return;
        CLog.i("PushMessageIntentService", "Rich Push notification sendNotification imageUrl=" + imageUrl + " message=" + msg.toString());

        NotificationHelper notificationHelper = getNotificationHelper(this);

        PendingIntent pendingIntent = notificationHelper.getResultIntent(msg);
        Bitmap bm = null;
        // The image is fetched with a blocking get on the calling thread. If loading throws, the
        // stack trace is printed and the notification is posted with a null bitmap.
        try {
            FutureTarget<Bitmap> bmFuture = Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .submit();
            bm = bmFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The title falls back to a string resource when the payload has no title key, and
        // custom_text may be null. Every rich notification uses the same id, so a new one replaces
        // the previous one.
        sendRichPushNotification(this, message.getData().getOrDefault("title", getString(2131954055)), message.getData().get("custom_text"), pendingIntent, bm, DwNotificationHelper.RICH_NOTIFICATION_ID);
    }

    private void sendRichPushNotification(Context context, String title, String text, PendingIntent pendingIntent, Bitmap bitmap, int id) {
        // Posted on the CMT_WARNING_CHANNEL id. Passing null to bigLargeIcon hides the large icon
        // when the notification is expanded, so only the big picture shows, and autoCancel false
        // keeps the notification after a tap.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "CMT_WARNING_CHANNEL")
                .setSmallIcon(R.drawable.ic_stat_logo)
                .setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(bitmap)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigLargeIcon((Bitmap) null)
                        .bigPicture(bitmap))
                .setContentIntent(pendingIntent)
                .setAutoCancel(false);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(id, builder.build());
    }
}
