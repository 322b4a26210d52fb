/*
 * Handles any broadcast it receives by having the ad library build and post a notification for a
 * fixed section id.
 */
package com.QuariTro.GoLockertheme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;

public class BootReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		AdController mycontroller = new AdController(context, "YOUR_AD_SECTION_ID");
		mycontroller.loadNotification();

	}

}
