/*
 * Handles incoming Firebase Cloud Messaging messages by reading a "link" entry from the data
 * payload. When the link is missing, empty or the text "null", a message that has a notification
 * part is shown as a system notification that opens SplashActivity. Any other link is opened
 * directly in whatever activity can view it. Play Store app links are opened only when the package
 * named by their id query parameter is not installed on the device.
 */
package com.renralia.nadaha_nadaha.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.renralia.nadaha_nadaha.R;
import com.renralia.nadaha_nadaha.SplashActivity;

import java.util.List;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Reports whether a package is installed by asking PackageManager for its info and discarding
     * the result; a NameNotFoundException means the package is absent.
     */
    private boolean isPackageInstalled(final String packagename, final Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        return true;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        String link = remoteMessage.getData().get("link");
        // The literal string "null" counts as a missing link, so a sender that serialised a null
        // value still gets the notification path.
        if (link == null || link.equalsIgnoreCase("") || link.equalsIgnoreCase("null")) {


            // A data-only message has no notification to show.
            if (remoteMessage.getNotification() != null) {
                showNotification(remoteMessage);
            }

        } else {

            if (link.contains("play.google.com/store/apps/")) {

                Uri uri = Uri.parse(link);
                String id = uri.getQueryParameter("id");

                // Only open the store page when the linked app is not installed yet
                if (id != null && !isPackageInstalled(id, this)) {

                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW);
                    myAppLinkToMarket.setData(Uri.parse(link));
                    // Resolving the intent first keeps startActivity from throwing
                    // ActivityNotFoundException when no app can handle the link; with no handler
                    // the message is dropped without any notification.
                    List<ResolveInfo> otherApps = getPackageManager().queryIntentActivities(myAppLinkToMarket, 0);
                    if (otherApps.size() > 0) {
                        // NEW_TASK is required because a Service has no activity task of its own
                        // to launch into.
                        myAppLinkToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(myAppLinkToMarket);
                    }

                }

            } else {

                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW);
                myAppLinkToMarket.setData(Uri.parse(link));
                List<ResolveInfo> otherApps = getPackageManager().queryIntentActivities(myAppLinkToMarket, 0);
                if (otherApps.size() > 0) {
                    myAppLinkToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(myAppLinkToMarket);
                }

            }
        }
    }

    private void showNotification(RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With FLAG_ONE_SHOT the pending intent can be sent only once, so it opens the splash
        // screen for one tap.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(remoteMessage.getNotification().getTitle())
                .setContentText(remoteMessage.getNotification().getBody())
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
