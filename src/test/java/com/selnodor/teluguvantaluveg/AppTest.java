/*
 * Robolectric tests that follow the app's screen chain: MainActivity in portrait hands over to
 * Splash and finishes, a tap on a Splash row starts Output with that row's position, and Output
 * shows the title, name and picture of the chosen recipe. A last test checks that
 * SudheerWebViewClient loads links in the same WebView.
 */
package com.selnodor.teluguvantaluveg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void launchHandsOverToSplashAndFinishes() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
		// Start.next waits for and consumes the intent that MainActivity started.
		assertEquals("com.selnodor.teluguvantaluveg.Splash", Start.next(main).getComponent().getClassName());
		// MainActivity may finish after a delay, so this polls up to 20 times at 50 ms, about one
		// second, before asserting.
		for (int i = 0; i < 20 && !main.isFinishing(); i++) {
			Thread.sleep(50);
		}
		assertTrue(main.isFinishing());
	}

	@Test
	public void tapOnRowStartsOutputWithItsPosition() {
		Splash splash = Robolectric.setupActivity(Splash.class);
		ListView list = splash.getListView();
		assertEquals("Gongura Pachadi", list.getItemAtPosition(1));
		// Row 1 is clicked with id 1, but Splash forwards only the position, so the extra must
		// read 1.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(Output.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("index", -1));
	}

	@Test
	public void outputShowsRecipeAtIndexWhateverTheLanguage() {
		Output output = Robolectric.buildActivity(Output.class, new Intent().putExtra("index", 1)).setup().get();
		assertRecipe(output, "Gongura Pachadi", R.drawable.j);
		// LANGUAGE is static and shared by every test in the process, so the finally block below
		// sets it back to -1 and it cannot leak into later tests.
		Constants.LANGUAGE = 2;
		try {
			// Extras without "index" show recipe 0.
			output = Robolectric.buildActivity(Output.class, new Intent().putExtra("other", 2)).setup().get();
			assertRecipe(output, "Tamota Puli Hora", R.drawable.tamota_puli_hora);
		} finally {
			Constants.LANGUAGE = -1;
		}
	}

	/**
	 * Every recipe screen carries the same app title, whatever the recipe or language.
	 */
	private static void assertRecipe(Output output, String name, int image) {
		assertEquals("Telugu Vantalu Veg", ((TextView) output.findViewById(R.id.customtitle)).getText().toString());
		assertEquals(name, ((TextView) output.findViewById(R.id.name)).getText().toString());
		// The picture is compared by the drawable resource id the shadow recorded when it was
		// created.
		assertEquals(image, shadowOf(((ImageView) output.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void linkLoadsInTheSameWebView() {
		WebView webView = new WebView(RuntimeEnvironment.getApplication());
		webView.setWebViewClient(new SudheerWebViewClient());
		// True means the client handled the URL itself; the shadow's last loaded URL then shows it
		// went into this WebView.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://localhost/recipe"));
		assertEquals("http://localhost/recipe", shadowOf(webView).getLastLoadedUrl());
	}
}
