/*
 * Launch activity that locks the screen to portrait, shows the main layout, and then opens the
 * Splash activity from a background thread after a one-second pause.
 */
package com.selnodor.teluguvantaluveg;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.main);
		// Show the launch screen for a second, then move on to the splash activity
		new Thread() {
			public void run() {
				try {
					sleep(1000);
					startActivity(new Intent().setClassName("com.selnodor.teluguvantaluveg",
							"com.selnodor.teluguvantaluveg.Splash"));
					// Finishing removes this activity from the back stack, so pressing Back from
					// Splash does not come back here.
					finish();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

		}.start();
	}

}
