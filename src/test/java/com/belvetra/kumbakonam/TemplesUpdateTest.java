/*
 * Robolectric tests of the temple list's Update menu item against the local temples server, and of
 * the list's no-connection alert. Each update test taps Update on a fresh ListOfTemples, waits for
 * the list that the update starts, builds that list from the intent and reads its rows from the
 * adapter.
 */
package com.belvetra.kumbakonam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvetra.common.Constants;
import com.belvetra.helper.DataBaseController;
import com.belvetra.stubs.TemplesServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class TemplesUpdateTest {

	/** Starts the temples server stand-in and points the app at it. */
	private static HttpServer serveTemples() throws Exception {
		// Port 0 takes a free port. UPDATE_URL is a static field, so the app's next fetch goes to
		// this server.
		HttpServer server = TemplesServer.start(Paths.get("stubs/temples.json"), 0);
		Constants.UPDATE_URL = "http://127.0.0.1:" + server.getAddress().getPort()
				+ "/php/gettemples.php";
		return server;
	}

	/** Taps Update on a fresh list and returns the list that it reopens. */
	private ListOfTemples update() throws Exception {
		ListOfTemples list = Robolectric.setupActivity(ListOfTemples.class);
		shadowOf(list).clickMenuItem(R.id.menu_update);
		Intent next = null;
		// Polls for up to 10 seconds, 50 ms apart, idling the main looper on each pass so work
		// posted back from the fetch runs.
		for (long end = System.currentTimeMillis() + 10000; next == null
				&& System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(list).getNextStartedActivity();
		}
		assertNotNull("Update reopened no list", next);
		assertEquals(ListOfTemples.class.getName(), next.getComponent().getClassName());
		// setup runs the reopened list's whole start-up, so its adapter is filled before any rows
		// are read.
		return Robolectric.buildActivity(ListOfTemples.class, next).setup().get();
	}

	private static ListView rows(ListOfTemples activity) {
		return activity.findViewById(R.id.list_temples);
	}

	@Test
	public void updateFillsTheListFromTheServer() throws Exception {
		HttpServer server = serveTemples();
		try {
			ListView list = rows(update());
			// The data file yields three rows. Row 1 shows the title, the god name in tvdesc and
			// the place in tvdistance, and its image resolves to R.drawable.lingam.
			assertEquals(3, list.getAdapter().getCount());
			View row = list.getAdapter().getView(1, null, list);
			assertEquals("Sarangapani Temple", ((TextView) row.findViewById(R.id.tvtitle)).getText());
			assertEquals("Sarangapani", ((TextView) row.findViewById(R.id.tvdesc)).getText());
			assertEquals("Kumbakonam", ((TextView) row.findViewById(R.id.tvdistance)).getText());
			assertEquals(R.drawable.lingam, shadowOf(((ImageView) row.findViewById(R.id.image))
					.getDrawable()).getCreatedFromResId());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void updateWithTheServerUnreachableLeavesTheDatabase() throws Exception {
		HttpServer server = serveTemples();
		// Stopping the server at once leaves nothing listening at that URL, so the fetch fails.
		server.stop(0);
		DataBaseController dbc = new DataBaseController(RuntimeEnvironment.getApplication());
		dbc.open();
		dbc.insertDataTemple("Kasi Viswanathar Temple", "lingam", "Kumbakonam", "Viswanathar",
				"Visalakshi", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
		ListView list = rows(update());
		// A failed fetch must keep the one row inserted beforehand.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Kasi Viswanathar Temple", ((TextView) list.getAdapter()
				.getView(0, null, list).findViewById(R.id.tvtitle)).getText());
	}

	@Test
	public void noConnectionShowsTheErrorDialog() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment
				.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, creating the list alone is expected to show the error alert.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Robolectric.setupActivity(ListOfTemples.class);
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Internet Connection Error", dialog.getTitle());
	}
}
