/*
 * Shows the distance, address and opening time of the temple found at index tid in the shared
 * Singleton list. It wires three buttons that open a Wikipedia page, a map pin and an image search
 * for that temple. onCreateView reads tid from the arguments and finds the views. onViewCreated
 * then fills the text and attaches click handlers that use the saved lat, lng and name.
 */
package com.belvetra.kumbakonam;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvetra.common.Singleton;
import com.special.ResideMenu.ResideMenu;

public class LocationFragment extends Fragment {

	private View parentView;
	private ResideMenu resideMenu;
	TextView locationdetails;
	TextView address;
	TextView opentime;
	TextView templename;
	ImageButton locationtrackbtn;
	ImageButton wiki_details, gallery_google;

	String lat, lng, templenamestring;
	int tid;
	Typeface tww4;

	public LocationFragment() {
	}

	/**
	 * tid is kept in the arguments bundle as well, because Android recreates fragments through the
	 * empty constructor and restores only their arguments.
	 */
	public LocationFragment(int tid) {
		this.tid = tid;
		Bundle args = new Bundle();
		args.putInt("tid", tid);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Needs arguments with a "tid" entry, as set by the int constructor; if the arguments are
		// null, this call fails.
		tid = getArguments().getInt("tid");
		parentView = inflater.inflate(R.layout.locationlayout, container, false);

		locationdetails = parentView.findViewById(R.id.distance_id);

		address = parentView.findViewById(R.id.address_id);
		opentime = parentView.findViewById(R.id.opentime_id);
		locationtrackbtn = parentView
				.findViewById(R.id.location_track);
		wiki_details = parentView.findViewById(R.id.wiki_id);
		gallery_google = parentView.findViewById(R.id.gallery_id);

		return parentView;

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// tid is a position in the shared list, so it must lie between zero and the list size
		// minus one, or get throws IndexOutOfBoundsException.
		locationdetails.setText(Singleton.getInstance().alltemples.get(tid)
				.getDistance());
		address.setText(Singleton.getInstance().alltemples.get(tid)
				.getAddress());
		opentime.setText(Singleton.getInstance().alltemples.get(tid)
				.getOpenTime());
		lat = Singleton.getInstance().alltemples.get(tid).getLat();
		lng = Singleton.getInstance().alltemples.get(tid).getLng();
		templenamestring = Singleton.getInstance().alltemples.get(tid)
				.getTempleName();

		wiki_details.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Uri.encode escapes the name, so a space becomes %20 and "Sri Temple" gives
					// wiki/Sri%20Temple.
					String url = "http://en.wikipedia.org/wiki/"
							+ Uri.encode(templenamestring);
					Intent in = new Intent(Intent.ACTION_VIEW);
					in.setData(Uri.parse(url));
					startActivity(in);
				} catch (Exception e) {
				}

			}

		});
		locationtrackbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent mapIntent;
				try {
					// The query has the form loc:lat,lng (name); lat "10.9" and lng "79.3" give
					// q=loc:10.9,79.3 followed by the encoded name in brackets.
					mapIntent = new Intent(
							Intent.ACTION_VIEW, Uri
									.parse("http://maps.google.com/maps?q=loc:"
											+ lat + "," + lng + " ("
											+ Uri.encode(templenamestring) + ")"));
					mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// Targets the Maps app explicitly. If no such activity exists, startActivity
					// throws, the empty catch swallows it, and the click does nothing.
					mapIntent.setClassName("com.google.android.apps.maps",
							"com.google.android.maps.MapsActivity");
					startActivity(mapIntent);
				} catch (Exception e) {
				}

			}
		});

		gallery_google.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {

					// The temple name goes into both the q and oq query parameters, encoded.
					String url = "http://www.google.co.in/search?hl=en&site=imghp"
							+ "&tbm=isch&source=hp&biw=1366&bih=631&q="
							+ Uri.encode(templenamestring)
							+ "&oq="
							+ Uri.encode(templenamestring)
							+ "&gs_l=img.3..0l10.34249.35622.0.37974.10.7.0.3."
							+ "3.0.187.785.0j5.5.0....0...1ac.1.54.img..2.8.798."
							+ "qMysgu42D6E";
					Intent in = new Intent(Intent.ACTION_VIEW);
					in.setData(Uri.parse(url));
					startActivity(in);
				} catch (Exception e) {
				}

			}
		});

	}

}
