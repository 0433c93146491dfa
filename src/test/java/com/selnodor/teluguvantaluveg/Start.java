/*
 * Drives the screens one after another: each loop pass shows the current activity, may tap a row,
 * then builds whatever activity it started, stopping when none starts within the wait. AppTest
 * also calls next, which removes the intent it returns, so each started activity is reached once.
 */
package com.selnodor.teluguvantaluveg;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start: hosts the app as a device would. Launches MainActivity, starts each activity that
 * the app asks for, prints each screen's texts and saves its picture as target/screen-N.png.
 * With -Drow=N it taps that row of the recipe list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.setupActivity(MainActivity.class);
		String row = System.getProperty("row");
		// screen numbers both the printed headers and the PNG files from 1.
		for (int screen = 1; activity != null; screen++) {
			show(activity, screen);
			// The tap is repeated on every ListActivity reached; a row value that is not a number
			// throws NumberFormatException.
			if (row != null && activity instanceof ListActivity) {
				ListView list = ((ListActivity) activity).getListView();
				int position = Integer.parseInt(row);
				// The same value serves as position and id; getChildAt gives null for a row that
				// is not laid out.
				list.performItemClick(list.getChildAt(position), position, position);
			}
			Intent next = next(activity);
			// The class named in the intent's component is loaded and built with that very intent,
			// so it sees the same extras.
			activity = next == null ? null : Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		}
	}

	/** The activity that this one starts, waited for at most three seconds. */
	static Intent next(Activity activity) throws InterruptedException {
		ShadowActivity shadow = Shadows.shadowOf(activity);
		// peek leaves the intent queued; 60 polls of 50 ms give the three-second limit.
		for (int i = 0; i < 60 && shadow.peekNextStartedActivity() == null; i++) {
			Thread.sleep(50);
		}
		return shadow.getNextStartedActivity();
	}

	private static void show(Activity activity, int screen) throws Exception {
		View root = activity.getWindow().getDecorView();
		System.out.println("== screen " + screen + ": " + activity.getLocalClassName());
		print(root);
		// The decor view must already be laid out, since a zero width or height makes createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The target directory must exist, or opening the stream fails.
		try (FileOutputStream out = new FileOutputStream("target/screen-" + screen + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void print(View view) {
		// Depth-first, so a view's own text prints before its children's; TextView subclasses such
		// as buttons print too.
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
