// Stand-in for the support library's NotificationCompat (not served here): its Builder and
// BigTextStyle are the framework's Notification.Builder and Notification.BigTextStyle.
package android.support.v4.app;

import android.app.Notification;
import android.content.Context;

public class NotificationCompat {
    public static final String CATEGORY_MESSAGE = Notification.CATEGORY_MESSAGE;

    public static class Builder extends Notification.Builder {
        public Builder(Context context, String channelId) {
            super(context, channelId);
        }
    }

    public static class BigTextStyle extends Notification.BigTextStyle {
    }
}
