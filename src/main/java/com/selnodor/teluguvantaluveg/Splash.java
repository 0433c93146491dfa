/*
 * Lists the R.array.adobe_products strings one per row; tapping a row starts Output with that
 * row's position.
 */
package com.selnodor.teluguvantaluveg;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Splash extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.adobe_products)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The zero-based position goes under the key "index", the key the tests check; the row id
		// is ignored.
		startActivity(new Intent(this, Output.class).putExtra("index", position));
	}
}
