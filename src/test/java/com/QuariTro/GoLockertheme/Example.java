/*
 * Drives the app end to end and prints what happens at each step. It opens the manifest's launcher
 * activity and builds the service that activity started, then sends boot, alarm and screen-on
 * events, printing the new AdController log lines after each. It ends with the notifications
 * posted once the service's helper thread is done. Nothing is asserted; the printed output is the
 * result.
 */
package com.QuariTro.GoLockertheme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Runs the app as Android would: Robolectric does Android's part here, nothing more. */
@RunWith(RobolectricTestRunner.class)
public class Example {
	/**
	 * Index of the first AdController log entry not yet printed, so each show call prints only
	 * lines added since the previous call.
	 */
	private int shown;

	private void show(String step) {
		// Drains the main looper first so that queued broadcast receivers have run and logged.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== " + step);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdController");
		for (; shown < logs.size(); shown++) {
			System.out.println("AdController: " + logs.get(shown).msg);
		}
	}

	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The activity class comes from the launch intent rather than MainActivity directly, so
		// the manifest's launcher entry is what gets exercised.
		Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
		Intent started = shadowOf(app).getNextStartedService();
		System.out.println("== launcher started " + started.getComponent().getClassName());
		Ser ser = (Ser) Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started).create().startCommand(0, 1).get();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		show("boot completed");
		// Fires the scheduled alarm's PendingIntent by hand instead of advancing the clock.
		shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
		show("alarm fired");
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		show("screen on");
		System.out.println("== waiting about 20 s for the rate reminder");
		// Blocks until the helper thread ends, after which its notification can be read.
		ser.helper.join();
		for (Notification posted : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
			System.out.println("notification: " + posted.tickerText + " | " + posted.extras.getCharSequence(Notification.EXTRA_TITLE)
					+ " | " + posted.extras.getCharSequence(Notification.EXTRA_TEXT) + " | " + shadowOf(posted.contentIntent).getSavedIntent().getDataString());
		}
	}
}
