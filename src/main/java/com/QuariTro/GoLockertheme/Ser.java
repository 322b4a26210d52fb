/*
 * A service that, on each start, registers BootReceiver for screen-on broadcasts and sets a
 * repeating wake-up alarm that broadcasts to it, so the ad notification keeps being loaded. Unless
 * the "silentMode" preference is true, it also starts a helper thread. After 20 seconds that
 * thread posts a notification linking to the app's market page, then stores the flag so later
 * starts skip it. onDestroy undoes the receiver registration made in onStartCommand.
 */
package com.QuariTro.GoLockertheme;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.Calendar;

public class Ser extends Service {
	NotificationManager mNotificationManager;
	/**
	 * Never assigned, so it stays 0, and posting again with this id replaces the earlier
	 * notification.
	 */
	private int SIMPLE_NOTFICATION_ID;
	int notifyIcon = android.R.drawable.stat_notify_chat;
	LittleHelper helper;
	SharedPreferences settings;
	public static final String PREFS_NAME = "MyPrefsFile";
	/**
	 * The same instance is registered in onStartCommand and unregistered in onDestroy.
	 */
	public  BootReceiver receiver = new BootReceiver(); 
	@Override
	public void onCreate() {
		super.onCreate();

	}

	@Override
	public IBinder onBind(Intent intent) {
		

		return null;
	}

	/**
	 * Registers receiver for screen-on, and sets a repeating alarm that fires BootReceiver now
	 * and then every 1,000,000 ms, about 16.7 minutes, waking the device if asleep.
	 */
	private void registerScreenEventReceiver() {
		registerReceiver(receiver, new IntentFilter(Intent.ACTION_SCREEN_ON));

		AlarmManager alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
	
		Intent intent = new Intent(this, BootReceiver.class);
		// Request code 0 and flags 0 make repeated calls match the same PendingIntent, so
		// setRepeating replaces the earlier alarm rather than adding another.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
	

		calendar.add(Calendar.SECOND, 30);

		// Repeatedly wake BootReceiver so it can load the ad notification
		alarmMgr.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), 1000000,
 pendingIntent);

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		registerScreenEventReceiver();

		settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// Defaults to false, so the helper runs on every start until the thread has stored true.
		if (!settings.getBoolean("silentMode", false)) {
			helper = new LittleHelper();
			helper.start();
		}

		Intent i=new Intent(this, BootReceiver.class);
		i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent.getActivity(this, 0, i, 0);

       // If the system kills the service it recreates it and calls onStartCommand again, which
       // re-registers the receiver and resets the alarm.
       return START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}

	public class LittleHelper extends Thread {
		public void run() {

			try {
				// Thread will sleep for 20000 milliseconds

				Thread.sleep(20000);
				mNotificationManager = (NotificationManager) getSystemService(Ser.NOTIFICATION_SERVICE);

				Notification notifyDetails = new Notification(notifyIcon,
						"Rate HD Blue Galaxy Locker Theme!", System.currentTimeMillis());

				// Waits 100 ms, vibrates 100 ms, pauses 200 ms, then vibrates 300 ms.
				long[] pattern = { 100, 100, 200, 300 };
				notifyDetails.vibrate = pattern;
				// Removes the notification once the user taps it.
				notifyDetails.flags = Notification.FLAG_AUTO_CANCEL;
				Context context = getApplicationContext();
				CharSequence contentTitle = "Rate HD Blue Galaxy Locker Theme";
				CharSequence contentText = "Kindly rate this application for increase rating";
				Intent notificationIntent= new Intent(android.content.Intent.ACTION_VIEW,
						 Uri
						.parse("market://details?id=com.QuariTro.GoLockertheme"));

				PendingIntent contentIntent = PendingIntent.getActivity(Ser.this,0, notificationIntent,Intent.FLAG_ACTIVITY_NEW_TASK);

				notifyDetails.setLatestEventInfo(context, contentTitle,	contentText, contentIntent);

				mNotificationManager.notify(SIMPLE_NOTFICATION_ID, notifyDetails);

				// The flag is written only after notify returns, so an exception before this point
				// leaves it false and the next start tries again.
				settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("silentMode", true);
				editor.commit();
			} catch (Exception e) {
			}
			helper.interrupt();
		}
	}

}
