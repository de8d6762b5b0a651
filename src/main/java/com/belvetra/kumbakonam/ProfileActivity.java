/*
 * Shows one temple's profile with four buttons that swap the section fragment in a single
 * container. Each fragment is built with the same temple position.
 */
package com.belvetra.kumbakonam;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Shows one temple, given by the extra "id" (its row position in the temple list), one section at
 * a time: home, festival, location or special.
 */
public class ProfileActivity extends FragmentActivity implements View.OnClickListener {

	int tid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile);
		// Without the extra, the first row (0) is shown.
		tid = getIntent().getIntExtra("id", 0);
		findViewById(R.id.home_button).setOnClickListener(this);
		findViewById(R.id.festival_button).setOnClickListener(this);
		findViewById(R.id.location_button).setOnClickListener(this);
		findViewById(R.id.special_button).setOnClickListener(this);
		// On recreation the fragment manager restores the section in view, so adding home again
		// would replace it.
		if (savedInstanceState == null)
			show(new HomeFragment(tid));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.festival_button:
			show(new FestivalFragment(tid));
			break;
		case R.id.location_button:
			show(new LocationFragment(tid));
			break;
		case R.id.special_button:
			show(new SpecialFragment(tid));
			break;
		default:
			show(new HomeFragment(tid));
		}
	}

	/**
	 * replace is used with no back stack, so Back leaves the screen instead of stepping through
	 * earlier sections.
	 */
	private void show(Fragment fragment) {
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.profile_container, fragment).commit();
	}
}
