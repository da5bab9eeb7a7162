/*
 * Supplies the app-specific pieces a base NotificationHelper needs to build push notifications:
 * icon, channel id, title, main activity, and the PendingIntent fired on tap. Before a push is
 * shown, a caller sets the analytics id, the raw RemoteMessage and the silent flag through the
 * three setters. getResultIntent(PushMessage) copies these into an extras Bundle. It then either
 * opens the message's URL directly, or routes to the main activity with a target view and friend
 * id. Channel setup also lives here, along with helpers that post and cancel warning notifications
 * on a separate channel id.
 */
package com.talvario.drivewell.app;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.talvario.drivewell.R;
import com.talvario.drivewell.common.util.JavaWrapperUtilKt;
import com.talvario.drivewell.util.Utils;
import com.talvario.sdk.NotificationHelper;
import com.talvario.sdk.PushMessage;
import com.google.firebase.messaging.RemoteMessage;

public class DwNotificationHelper extends NotificationHelper {
    /*
     * Return a PendingIntent that opens the push message's target,
     * passing along the extras needed for opening the right page directly.
     */
    @Override
    public PendingIntent getResultIntent(PushMessage pushMessage) {

        // Every tap intent carries this marker, so the receiving activity can tell it was launched
        // from a push.
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_intent_push_extra", true);
        if (messageAnalyticsId != null) {
            bundle.putString("message_analytics_id", messageAnalyticsId);
        }
        if (pushMessageData != null) {
            // The message's data map is encoded into one string. The error callback is empty, so
            // an encoding failure is dropped here and the intent is still built.
            bundle.putString("push_payload_extra",
                    JavaWrapperUtilKt.encodeMapWithErrorHandling(pushMessageData.getData(), e -> {}));
        }
        bundle.putBoolean("is_silent_push_extra", isSilentPush);

        // A URL is opened through an ACTION_VIEW intent only when no target view is set. If both
        // are present, the target view wins and the URL is not used.
        if (pushMessage.targetUrl != null && pushMessage.targetView == null) {
            Intent urlIntent = new Intent(Intent.ACTION_VIEW);
            urlIntent.setData(Uri.parse(pushMessage.targetUrl));
            urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            urlIntent.putExtras(bundle);

            // Request code 0 with FLAG_UPDATE_CURRENT means a later push for the same URL reuses
            // the existing PendingIntent and replaces its extras with the newer ones.
            return PendingIntent.getActivity(getContext(), 0, urlIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        if (pushMessage.targetView != null) {
            bundle.putString("com.talvario.drivewell.WARP_TO_FRAGMENT_ACTION", pushMessage.targetView);
        }
        // Both null and non-positive ids are skipped, so a friend id of 0 never reaches the
        // activity.
        if (pushMessage.targetFriendId != null && pushMessage.targetFriendId > 0) {
            bundle.putInt("com.talvario.drivewell.NOTIFICATION_TARGET_FRIEND_ID", pushMessage.targetFriendId);
        }
        return getResultIntent(bundle);
    }

    private PendingIntent getResultIntent(Bundle bundle) {
        // Without a URL target, the intent is explicitly addressed to whatever class
        // getMainActivityClass returns.
        ComponentName component = new ComponentName(getContext(), getMainActivityClass());
        Intent resultIntent = new Intent();
        resultIntent.setComponent(component);
        if (bundle != null) {
            resultIntent.putExtras(bundle);
        }

        // uniqueInt is needed, otherwise the extras will never be changed
        int uniqueInt = (int) System.currentTimeMillis();

        // addNextIntentWithParentStack adds the activity's declared parent activities below it, so
        // Back after the tap goes to that parent rather than out of the app.
        TaskStackBuilder stackBuilder =
            TaskStackBuilder.create(getContext())
                .addNextIntentWithParentStack(resultIntent);
        return stackBuilder.getPendingIntent(uniqueInt, PendingIntent.FLAG_UPDATE_CURRENT |
                                                            PendingIntent.FLAG_IMMUTABLE);
    }

    public static final String DW_NOTIFICATION_CHANNEL = "DW_NOTIFICATION_CHANNEL";

    /**
     * These three fields hold per-push state set by the setters. They stay on this helper until
     * overwritten, so a reused instance carries the previous push's values unless they are set
     * again.
     */
    private String messageAnalyticsId = null;
    protected RemoteMessage pushMessageData = null;
    protected boolean isSilentPush = false;

    public DwNotificationHelper(Context context) {
        super(context);
    }

    public void setMessageAnalyticsId(String messageAnalyticsId) {
        this.messageAnalyticsId = messageAnalyticsId;
    }

    public void setPushMessageData(RemoteMessage pushMessageData) {
        this.pushMessageData = pushMessageData;
    }

    public void setIsSilentPush(boolean isSilentPush) {
        this.isSilentPush = isSilentPush;
    }

    public static final int BLUETOOTH_DISABLED_NOTIFICATION_ID = 1005;

    public static final int RICH_NOTIFICATION_ID = 1006;

    @Override
    public int getIcon() {
        return R.drawable.ic_stat_logo;
    }

    @Override
    public String getNotificationChannelId() {
        return DW_NOTIFICATION_CHANNEL;
    }

    /*
     * Return the title to be shown in a notification
     */
    @Override
    public String getContentTitle() {
        return getContext().getString(R.string.google_splash_screen_loading_text);
    }

    /*
     * Return the Activity Class that will be shown first and warped to
     */
    @Override
    public Class<? extends Activity> getMainActivityClass() {
        return DwApp.class;
    }

    /**
     * The intent is addressed by an action name built from the package name, not by class. Request
     * code 0 means every call returns the same PendingIntent slot, updated in place.
     */
    public PendingIntent getMainActivityPendingIntent(Context context) {
        Intent intent = new Intent(context.getPackageName() + ".action.START_MAIN_ACTIVITY");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    public static String fetchNotificationChannelId() {
        return DW_NOTIFICATION_CHANNEL;
    }

    @Override
    public void setupNotificationChannel() {
        // When the utility reports that channels are not created on start, this returns without
        // touching NotificationManager.
        if (!Utils.createNotificationChannelsOnStart(getContext())) {
            return;
        }
        NotificationManager nm = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);

        String name = getContext().getString(2131953826);
        String description = getContext().getString(R.string.drivewell_help_description);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        // Android keeps a channel's user-changed settings when createNotificationChannel is called
        // again with an existing id, so repeating this on each start leaves those settings in
        // place.
        NotificationChannel mChannel = new NotificationChannel(getNotificationChannelId(), name, importance);
        mChannel.setDescription(description);

        nm.createNotificationChannel(mChannel);
    }

    public void cancelNotification(Context context, int notificationId) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    public void postWarningNotification(Context context, String title, String text, PendingIntent pendingIntent, int id) {
        // Warning notifications use the CMT_WARNING_CHANNEL id, not the channel created above.
        // BigTextStyle lets long text expand past one line, and auto-cancel removes the
        // notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "CMT_WARNING_CHANNEL")
                .setSmallIcon(R.drawable.ic_warning_orange_24dp)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting again with the same id replaces the shown notification instead of adding
        // another; cancelNotification with that id removes it.
        notificationManager.notify(id, builder.build());
    }
}
