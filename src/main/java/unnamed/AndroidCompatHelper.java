/*
 * Static one-line wrappers around three platform calls: a content update, setting inset visibility
 * on a WindowInsets.Builder, and reading a notification channel's conversation id.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.view.WindowInsets;

public final class AndroidCompatHelper {
    public static void updateContentUri(
            ContentResolver resolver, Uri uri, ContentValues contentValues) {
        // This resolves to the three-argument overload, whose third parameter is an extras Bundle,
        // and passes null for it.
        resolver.update(uri, contentValues, null);
    }

    public static void setInsetsVisible(
            WindowInsets.Builder builder, int insetTypes, boolean isVisible) {
        builder.setVisible(insetTypes, isVisible);
    }

    public static String getChannelConversationId(NotificationChannel channel) {
        return channel.getConversationId();
    }
}
