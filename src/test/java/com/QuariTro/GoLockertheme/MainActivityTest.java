/*
 * Verifies that the activity the manifest declares as launcher is already finishing once setup
 * returns, and that the first service it started is Ser.
 */
package com.QuariTro.GoLockertheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launcherStartsSerAndFinishes() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Resolving the class from the launch intent ties the test to the manifest declaration,
		// not to a hard-coded class name.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs onCreate, and MainActivity calls finish there, so isFinishing is already
		// true.
		assertTrue(Robolectric.buildActivity(launcher, launch).setup().get().isFinishing());
		assertEquals(Ser.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}
}
