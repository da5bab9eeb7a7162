package app.sensor;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import api.NotificationDetails;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationExtenderFactory implements NotificationExtenderFactory2 {

    public final Context context;

    public NotificationExtenderFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final NotificationCompat.Extender createExtender(String channelId, NotificationDetails config) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        return buildExtender(channelId);
    }

    public final ChannelNotificationExtender buildExtender(String channelId) {
        Object[] args = new Object[1];
        Context context = this.context;
        int labelRes = context.getApplicationInfo().labelRes;
        String label;
        // A label resource id of 0 means the app has no label resource, so the non-localized label
        // is used; toString throws if that label is null too.
        if (labelRes == 0) {
            label = context.getApplicationInfo().nonLocalizedLabel.toString();
        } else {
            label = context.getString(labelRes);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        }
        args[0] = label;
        // The app label fills the single format argument of the text resource.
        String text = context.getString(2131953837, args);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        // The label is looked up a second time for the title and gives the same value as for the
        // text.
        Object[] args1 = new Object[1];
        int labelRes1 = context.getApplicationInfo().labelRes;
        String label1;
        if (labelRes1 == 0) {
            label1 = context.getApplicationInfo().nonLocalizedLabel.toString();
        } else {
            label1 = context.getString(labelRes1);
            Intrinsics.checkNotNullExpressionValue(label1, "getString(...)");
        }
        args1[0] = label1;
        String title = context.getString(2131953838, args1);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return new ChannelNotificationExtender(channelId, title, text);
    }
}
