/*
 * Detail screen that shows a custom title bar, a name and an image for the position given by the
 * launching intent's "index" extra. The name and the image are both looked up with that same
 * index.
 */
package com.selnodor.teluguvantaluveg;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class Output extends Activity{
	private static final int[] IMAGES = { R.drawable.tamota_puli_hora, R.drawable.j, R.drawable.k };
	private int index = 0;
	private TextView customtextview;
	private TextView name;
	private ImageView image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A custom title must be requested before setContentView, or Android throws when the
		// feature is requested.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_main2);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.custom_title);
		customtextview = findViewById(R.id.customtitle);
		name = findViewById(R.id.name);
		image = findViewById(R.id.image);
		// If the intent carries no extras, getExtras() returns null and this line throws.
		index = getIntent().getExtras().getInt("index");
		display();
	}

	private void display() {

		switch (Constants.LANGUAGE) {
		case 0:
			break;
		case 1:
			break;
		case 2:
			break;
		default:
			break;
		}

		customtextview.setText(R.string.app_name);
		name.setText(getResources().getStringArray(R.array.adobe_products)[index]);
		// IMAGES has three entries, so an index outside 0 to 2 throws
		// ArrayIndexOutOfBoundsException here.
		image.setImageResource(IMAGES[index]);
	}
}
