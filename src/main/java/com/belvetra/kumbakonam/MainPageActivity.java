/*
 * Shows the main page as a list of entries from the shared menu_list, each row a title and a
 * drawable looked up by name. Tapping "Ancient Temples" opens ListOfTemples, and any other entry
 * opens the Wikipedia page named after its title.
 */
package com.belvetra.kumbakonam;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvetra.common.Constants;
import com.belvetra.common.Singleton;
import com.belvetra.model.ListModel;

/**
 * Lists the main page's entries: "Ancient Temples" opens the temple list, "Mahamaham" opens its
 * Wikipedia page.
 */
public class MainPageActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_page);
		overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

		// addMenuEntries appends, so the list is cleared first.
		Singleton.getInstance().menu_list.clear();
		// This fills menu_list, which the adapter below reads directly.
		Constants.addMenuEntries();

		ListView list = findViewById(R.id.main_menu);
		list.setAdapter(new ArrayAdapter<ListModel>(this, R.layout.row,
				Singleton.getInstance().menu_list) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses a recycled row when the list offers one, instead of inflating a new row.
				View view = convertView != null ? convertView
						: getLayoutInflater().inflate(R.layout.row, parent, false);
				// getImage holds a drawable name, which getIdentifier turns into a resource id in
				// this package.
				ListModel item = getItem(position);
				((TextView) view.findViewById(R.id.tvtitle)).setText(item.getTempleName());
				((ImageView) view.findViewById(R.id.image)).setImageResource(getResources()
						.getIdentifier(item.getImage(), "drawable", getPackageName()));
				return view;
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String name = Singleton.getInstance().menu_list.get(position).getTempleName();
				if (name.equals("Ancient Temples"))
					startActivity(new Intent(MainPageActivity.this, ListOfTemples.class));
				else
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://en.wikipedia.org/wiki/" + name)));
			}
		});
	}
}
