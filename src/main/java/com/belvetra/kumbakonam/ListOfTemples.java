/*
 * Shows the temple list screen, loads temple rows from the local database into the shared
 * Singleton list, and offers an options menu of outside links plus a data update. onCreate clears
 * the shared list, opens the database, retrieves the temples and attaches a TemplesAdaptor to the
 * ListView. The update item starts GetTemples. It downloads JSON on a background thread, inserts
 * every temple object into the database through the same dbc field, and then restarts this
 * activity so onCreate reloads the list. pDialog, temples, dbc and context are fields shared
 * between the activity and that task.
 */
package com.belvetra.kumbakonam;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.Toast;

import com.belvetra.adaptor.TemplesAdaptor;
import com.belvetra.common.Constants;
import com.belvetra.common.ServiceHandler;
import com.belvetra.common.Singleton;
import com.belvetra.helper.DataBaseController;
import com.belvetra.network.AlertDialogManager;
import com.belvetra.network.ConnectionDetector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListOfTemples extends Activity {

	ListView list;
	TemplesAdaptor adapter;
	Context context;
	DataBaseController dbc;
	private ProgressDialog pDialog;
	/**
	 * Holds the most recently parsed array of temple objects; only GetTemples writes it, on its
	 * background thread.
	 */
	JSONArray temples = null;

	// Connection detector class
	ConnectionDetector cd;

	// flag for Internet connection status
	Boolean isInternetPresent = false;
	// Alert Dialog Manager
	AlertDialogManager alert = new AlertDialogManager();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so these two calls have to stay
		// above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.temple_list_layout);
		context = this;

		cd = new ConnectionDetector(getApplicationContext());

		list = findViewById(R.id.list_temples);
		Resources res = getResources();
		dbc = new DataBaseController(context);
		// The shared list is emptied before any database access, so rows from an earlier visit are
		// not shown twice.
		Singleton.getInstance().alltemples.clear();
		// Any exception from this first open and close is printed and ignored, so onCreate always
		// goes on to the retrieval below.
		try {
			dbc.open();
			dbc.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A fresh controller is built and the shared list cleared again, so retrieveTemples
		// starts from an empty list.
		dbc = new DataBaseController(context);
		Singleton.getInstance().alltemples.clear();
		// If open or retrieveTemples throws, close and the adapter setup are skipped, and the
		// ListView is left without an adapter.
		try {
			dbc.open();
			dbc.retrieveTemples();
			dbc.close();
			adapter = new TemplesAdaptor(context, res);
			list.setAdapter(adapter);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// get Internet status
		isInternetPresent = cd.isConnectingToInternet();
		// check for Internet status
		if (!isInternetPresent)
			// Internet connection is not present
			alert.showAlertDialog(ListOfTemples.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs each time the activity becomes visible, including the restart that follows an
		// update, so the slide animation plays then too.
		overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every handled id breaks out to return true, marking the item as consumed; any other id
		// goes to the superclass.
		switch (item.getItemId()) {

		case R.id.facebook_page:
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://www.facebook.com/examplepage"));
			startActivity(intent);

			break;

		case R.id.menu_update:
			Toast.makeText(context, "Updating...", Toast.LENGTH_SHORT)
					.show();
			// Runs GetTemples; its onPostExecute restarts this activity, which is how the new
			// rows reach the list.
			new GetTemples().execute();
			break;
		case R.id.menu_share: {
			// The store link goes in the subject and the message in the text, and the chooser lets
			// the user pick the sending app.
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent
					.putExtra(
							Intent.EXTRA_SUBJECT,
							"https://play.google.com/store/apps/details?id=com.belvetra.kumbakonam");
			String shareMessage = "Hi This Android Application about Temples of Kumbakonam.  Download it...";
			shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
			startActivity(Intent.createChooser(shareIntent, "SHARE"));

		}
			break;
		// The rate, comment and more-apps items all open the same store page.
		case R.id.menu_rate: {
			Intent rateintent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.belvetra.kumbakonam"));
			startActivity(rateintent);
		}

			break;
		case R.id.comment_app: {
			Intent commentintent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.belvetra.kumbakonam"));
			startActivity(commentintent);
		}

			break;
		case R.id.more_app: {
			Intent moreintent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.belvetra.kumbakonam"));
			startActivity(moreintent);
		}

			break;
		case R.id.about_developer: {
			Intent aboutintent = new Intent(context, AboutDeveloper.class);
			startActivity(aboutintent);
		}
			break;
		default:
			return super.onOptionsItemSelected(item);
		}

		return true;

	}

	/**
	 * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
	 * thread between them.
	 */
	private class GetTemples extends AsyncTask<Void, Void, Void> {

		/**
		 * Stays false on a null response or a JSONException; onPostExecute reads it to choose
		 * between the two toasts.
		 */
		boolean updated = false;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(context);
			pDialog.setMessage("Please wait...");
			// Not cancelable, so the user cannot dismiss the dialog while rows are being inserted.
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// Creating service handler class instance
			ServiceHandler sh = new ServiceHandler();

			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(Constants.UPDATE_URL, ServiceHandler.GET);

			Log.d("Response: ", "> " + jsonStr);

			// A null response leaves the database untouched and only logs; onPostExecute then
			// shows "Update failed" and restarts.
			if (jsonStr != null) {
				try {
					// A missing key or bad field in any object throws JSONException and stops the
					// loop, so rows inserted before it stay in the database while updated stays
					// false.
					JSONObject jsonObj = new JSONObject(jsonStr);

					// Getting JSON Array node
					temples = jsonObj
							.getJSONArray(Constants.TEMPLE_TABLE_NAME);

					// looping through all temples
					for (int i = 0; i < temples.length(); i++) {
						JSONObject c = temples.getJSONObject(i);
						String tid = c.getString(Constants.T_ID);
						String name = c.getString(Constants.T_NAME);
						String img_url = c.getString(Constants.T_IMAGE_URL);
						String place = c.getString(Constants.TPLACE);
						String gname = c.getString(Constants.G_NAME);
						String ambaal_name = c
								.getString(Constants.AMBAAAL_NAME);
						String tree = c.getString(Constants.UTREE);
						String water = c.getString(Constants.UWATER);
						String festival = c.getString(Constants.UFESTIVAL);
						String history = c.getString(Constants.UHISTORY);
						String special = c.getString(Constants.USPECIAL);
						String prarthanai = c.getString(Constants.UPRARTHANAI);
						String generalnews = c
								.getString(Constants.UGENERALNEWS);
						String distance = c.getString(Constants.UDISTANCE);
						String address = c.getString(Constants.UADDRESS);
						String openingtime = c.getString(Constants.UOPENINGTIME);
						String oldname = c.getString(Constants.TPLACE);
						String other = c.getString(Constants.OTHER);
						String lat = c.getString(Constants.ULAT);
						String lng = c.getString(Constants.ULNG);

						// inserting values into the temple table

						try {
							// The database is opened and closed once per row. A failed insert is
							// printed and the loop moves on to the next object.
							dbc.open();
							dbc.insertDataTemple(name, img_url, place, gname,
									ambaal_name, tree, water, festival, history,
									special, prarthanai, generalnews,
									distance, address, openingtime, oldname,
									lat, lng, other);
							dbc.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// Reached only after every object in the array has been read without a
					// JSONException.
					updated = true;
				} catch (JSONException e) {
					e.printStackTrace();
				}

			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
			Toast.makeText(context, updated ? "Updated" : "Update failed",
					Toast.LENGTH_SHORT).show();
			// Success or failure, a new ListOfTemples is started and this one finished, so
			// onCreate reloads the list from the database.
			Intent gotolistpage = new Intent(context, ListOfTemples.class);
			startActivity(gotolistpage);
			finish();

		}
	}

	@Override
	public void onBackPressed() {
		// Keeps the default back behaviour, which finishes the activity.
		super.onBackPressed();
	}

}
