/*
 * Checks that one boot-completed broadcast, delivered through the manifest's receiver, leads to
 * exactly one ad notification request.
 */
package com.QuariTro.GoLockertheme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
	/**
	 * Each loadNotification call logs one line under the AdController tag with its section id. The
	 * log builds up across a test, so the count is a running total.
	 */
	static int adRequests() {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdController")) {
			if (item.msg.contains("YOUR_AD_SECTION_ID")) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void bootCompletedThroughTheManifestAsksForAnAdNotification() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Receivers run on the main looper, so it must be drained before counting.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, adRequests());
	}
}
