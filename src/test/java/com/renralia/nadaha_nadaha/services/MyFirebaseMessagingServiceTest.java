/*
 * Robolectric tests of MyFirebaseMessagingService, driven through deliver. deliver starts the
 * service with the messaging action and returns the activity, if any, that it then started. The
 * extras "title" and "body" become the message's notification and every other extra becomes its
 * data, so each test builds its message as a plain intent. handleViews registers a handler for a
 * link's VIEW intent. The cases covered are a message without a usable link showing a
 * notification, a store link opened only while its package is missing, and any other link opened
 * as a VIEW intent.
 */
package com.renralia.nadaha_nadaha.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.media.RingtoneManager;
import android.net.Uri;

import com.renralia.nadaha_nadaha.FreshProcess;
import com.renralia.nadaha_nadaha.R;
import com.renralia.nadaha_nadaha.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest extends FreshProcess {
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.other";
    private final Application app = RuntimeEnvironment.getApplication();

    /** Delivers a message as the host does: an intent that starts the registered service. */
    private Intent deliver(Intent message) {
        // startCommand runs onStartCommand, which builds the message from the extras and calls
        // onMessageReceived before returning. Anything the service started is therefore already
        // recorded when the next line reads it.
        Robolectric.buildService(MyFirebaseMessagingService.class, message.setAction("com.google.firebase.MESSAGING_EVENT"))
                .create().startCommand(0, 1);
        // Activities started from the service are recorded on the application's shadow; null means
        // nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    private void handleViews(String link) {
        // Registers one handler for a VIEW intent with exactly this URI. Tests that expect a link
        // to open call this before delivering it.
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new android.content.pm.ActivityInfo();
        handler.activityInfo.packageName = "com.example.browser";
        handler.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), handler);
    }

    @Test
    public void messageWithoutLinkShowsNotification() {
        Intent withoutLink = new Intent().putExtra("title", "T").putExtra("body", "B");
        // Both a missing link and the literal string "null" must show the notification and start
        // nothing. cancelAll between passes makes getNotification(0) read the notification from
        // the current pass.
        for (Intent message : new Intent[] {withoutLink, new Intent(withoutLink).putExtra("link", "null")}) {
            assertNull(deliver(message));
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = shadowOf(manager).getNotification(0);
            assertEquals("T", shadowOf(notification).getContentTitle());
            assertEquals("B", shadowOf(notification).getContentText());
            assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
            assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);
            // getSavedIntent reads the intent inside the notification's PendingIntent, which must
            // open SplashActivity.
            assertEquals(SplashActivity.class.getName(),
                    shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
            manager.cancelAll();
        }
        // With neither title nor body the message has a null notification. With no link as well,
        // nothing may be posted or started.
        assertNull(deliver(new Intent().putExtra("key", "value")));
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    @Test
    public void storeLinkOpensOnlyWhenAppMissing() {
        handleViews(STORE_LINK);
        // The package named by the link's id is not installed yet, so the store link must open,
        // carried as the started intent's data.
        assertEquals(Uri.parse(STORE_LINK), deliver(new Intent().putExtra("link", STORE_LINK)).getData());
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.other";
        // Once a package with that name is installed, the same message must start nothing.
        shadowOf(app.getPackageManager()).installPackage(installed);
        assertNull(deliver(new Intent().putExtra("link", STORE_LINK)));
    }

    @Test
    public void otherLinkOpensView() {
        handleViews("https://example.com/page");
        // A link that is not a store link opens as ACTION_VIEW with the link as its data.
        Intent view = deliver(new Intent().putExtra("link", "https://example.com/page"));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/page"), view.getData());
    }
}
