/*
 * Exercises the Ser service in three ways. A restart with a null intent must return START_STICKY
 * and schedule a repeating wakeup alarm whose PendingIntent leads to an ad request. Screen-on
 * broadcasts must ask for an ad only while the service is alive. The first start must post one
 * rate notification from a helper thread and store silentMode, so that a second start creates no
 * helper.
 */
package com.QuariTro.GoLockertheme;

import static com.QuariTro.GoLockertheme.BootReceiverTest.adRequests;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class SerTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Stores the flag that the last test shows a first start leaves behind, so the service starts
	 * no helper thread and these tests avoid its wait.
	 */
	private void setSilentMode() {
		app.getSharedPreferences(Ser.PREFS_NAME, 0).edit().putBoolean("silentMode", true).commit();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void restartAfterKillSetsTheAlarmThatReachesBootReceiver() throws Exception {
		setSilentMode();
		Ser ser = Robolectric.buildService(Ser.class).create().get();
		// A null intent is what Android passes when it restarts a sticky service after its process
		// was killed.
		assertEquals(Service.START_STICKY, ser.onStartCommand(null, 0, 1));
		ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
		assertEquals(1000000, alarm.getIntervalMs());
		// The first trigger time is not in the future, so the alarm is due at once.
		assertTrue(alarm.getTriggerAtMs() <= SystemClock.elapsedRealtime());
		alarm.operation.send();
		idle();
		assertTrue(adRequests() >= 1);
	}

	@Test
	public void screenOnAsksForAnAdOnlyWhileSerRuns() {
		setSilentMode();
		ServiceController<Ser> controller = Robolectric.buildService(Ser.class).create().startCommand(0, 1);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		idle();
		assertEquals(1, adRequests());
		// After destroy the count must stay at 1, which shows the screen-on receiver no longer
		// fires once the service is gone.
		controller.destroy();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		idle();
		assertEquals(1, adRequests());
	}

	@Test
	public void firstStartPostsTheRateReminderOnceAndLaterStartsNone() throws Exception {
		Ser ser = Robolectric.buildService(Ser.class).create().startCommand(0, 1).get();
		Throwable[] crash = new Throwable[1];
		// An exception on another thread would not fail the test by itself; capturing it lets the
		// assertNull below catch a crash.
		ser.helper.setUncaughtExceptionHandler((thread, error) -> crash[0] = error);
		ser.helper.join();
		assertNull(crash[0]);
		Notification rate = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
		assertEquals(android.R.drawable.stat_notify_chat, rate.icon);
		assertArrayEquals(new long[] {100, 100, 200, 300}, rate.vibrate);
		assertEquals(Notification.FLAG_AUTO_CANCEL, rate.flags & Notification.FLAG_AUTO_CANCEL);
		Intent market = shadowOf(rate.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
		assertTrue(app.getSharedPreferences(Ser.PREFS_NAME, 0).getBoolean("silentMode", false));
		// With silentMode now stored, a second start, with start id 2, leaves helper null.
		assertNull(Robolectric.buildService(Ser.class).create().startCommand(0, 2).get().helper);
	}
}
