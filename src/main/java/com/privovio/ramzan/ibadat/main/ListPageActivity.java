/*
 * Shows the page names from R.array.pages as a tappable list and, on a tap, stores the zero-based
 * position in a static field before starting MainActivity.
 */
package com.privovio.ramzan.ibadat.main;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.privovio.ramzan.ibadat.R;

public class ListPageActivity extends ListActivity {
	static int value;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(ArrayAdapter.createFromResource(this, R.array.pages, android.R.layout.simple_list_item_1));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Set before startActivity, and static, so the position outlives this activity instance.
		value = position;
		startActivity(new Intent(this, MainActivity.class));
	}
}
