/*
 * Launcher activity with no screen of its own: it starts the Ser service and closes at once.
 */
package com.QuariTro.GoLockertheme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startService(new Intent(this, Ser.class));
		finish();
	}
}
