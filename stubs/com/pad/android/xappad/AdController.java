// Stand-in for the ad network SDK's AdController, which is not rebuilt here: it shows no ad and
// uses no network; it only logs which ad section asked for a notification.
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController {
	private final String sectionId;

	public AdController(Context context, String sectionId) {
		this.sectionId = sectionId;
	}

	public void loadNotification() {
		Log.i("AdController", "loadNotification for section " + sectionId);
	}
}
