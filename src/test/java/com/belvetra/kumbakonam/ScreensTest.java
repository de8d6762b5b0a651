/*
 * Robolectric tests of the screen flow: splash to main page, the main page entries, a temple row
 * to its profile and each profile section, and the list's share, rate and about menu items. Rows
 * go straight into the database through DataBaseController. Each check reads either the intent an
 * activity started or a text view's content, after running the main looper so that posted work has
 * happened.
 */
package com.belvetra.kumbakonam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.belvetra.helper.DataBaseController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Idles the main looper first so any posted startActivity has run, and returns null if nothing
	 * was started.
	 */
	private static Intent next(Activity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Adds one temple row, putting the given values in the positions the profile sections read.
	 * The fixed values, such as "Open all days", latitude "10.96" and longitude "79.37", are
	 * checked by the tests too.
	 */
	private static void insert(String name, String god, String festival, String special,
			String address) {
		DataBaseController dbc = new DataBaseController(RuntimeEnvironment.getApplication());
		dbc.open();
		dbc.insertDataTemple(name, "lingam", "Kumbakonam", god, "", "", "", festival, "",
				special, "", "Open all days", "1 km", address, "6 am", "", "10.96", "79.37", "");
	}

	/** Opens a profile section, then recreates the profile as a rotation does. */
	private static Activity open(ActivityController<ProfileActivity> profile, int button) {
		// The click commits a fragment transaction that only runs once the looper is idled.
		// recreate then checks that the chosen section survives, since ProfileActivity skips
		// adding home when it restores.
		profile.get().findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		profile.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		return profile.get();
	}

	@Test
	public void splashOpensTheMainPage() throws Exception {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		Intent intent = null;
		for (long end = System.currentTimeMillis() + 15000; intent == null
				&& System.currentTimeMillis() < end; Thread.sleep(100))
			intent = next(splash);
		assertNotNull(intent);
		assertEquals(MainPageActivity.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void mainPageEntriesOpenTheListAndTheMahamahamPage() {
		// The page is set up twice to check that menu_list is cleared first, which gives two
		// entries, not four.
		Robolectric.setupActivity(MainPageActivity.class);
		MainPageActivity main = Robolectric.setupActivity(MainPageActivity.class);
		ListView list = main.findViewById(R.id.main_menu);
		assertEquals(2, list.getAdapter().getCount());

		// Position 1 is "Ancient Temples" and position 0 is "Mahamaham"; the view argument can be
		// null.
		list.performItemClick(null, 1, 1);
		assertEquals(ListOfTemples.class.getName(), next(main).getComponent().getClassName());
		list.performItemClick(null, 0, 0);
		Intent wiki = next(main);
		assertEquals(Intent.ACTION_VIEW, wiki.getAction());
		assertEquals("http://en.wikipedia.org/wiki/Mahamaham", wiki.getDataString());
	}

	@Test
	public void rowOpensTheProfileAndItsSections() {
		insert("Adi Kumbeswarar Temple", "Adi Kumbeswarar", "Masi Magam", "Pot linga",
				"Big Street");
		insert("Sarangapani Temple", "Sarangapani", "Car festival", "Chariot sanctum",
				"Sannathi Street");
		ListOfTemples temples = Robolectric.setupActivity(ListOfTemples.class);
		ListView list = temples.findViewById(R.id.list_temples);
		// The row's own click handler starts the profile, passing the row position as the id
		// extra.
		list.getAdapter().getView(1, null, list).performClick();
		Intent intent = next(temples);
		assertEquals(1, intent.getIntExtra("id", -1));

		ActivityController<ProfileActivity> controller = Robolectric.buildActivity(
				ProfileActivity.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// The home section shows the god name of row 1.
		assertEquals("Sarangapani", text(controller.get(), R.id.gname_id));

		Activity profile = open(controller, R.id.festival_button);
		assertEquals("Car festival", text(profile, R.id.festival_id));
		assertEquals("Open all days", text(profile, R.id.general_newsid));
		assertEquals("Chariot sanctum", text(open(controller, R.id.special_button),
				R.id.special_id));
		profile = open(controller, R.id.location_button);
		assertEquals("Sannathi Street", text(profile, R.id.address_id));

		profile.findViewById(R.id.wiki_id).performClick();
		// Here the space in the name is encoded as %20 in the wiki link.
		assertEquals("http://en.wikipedia.org/wiki/Sarangapani%20Temple",
				next(profile).getDataString());
		profile.findViewById(R.id.location_track).performClick();
		Intent map = next(profile);
		// The map intent names the Google Maps package and puts latitude, longitude and the name
		// into a loc: query.
		assertEquals("com.google.android.apps.maps", map.getComponent().getPackageName());
		assertEquals("http://maps.google.com/maps?q=loc:10.96,79.37 (Sarangapani%20Temple)",
				map.getDataString());
		profile.findViewById(R.id.gallery_id).performClick();
		assertTrue(next(profile).getDataString().contains("&q=Sarangapani%20Temple&"));
		assertEquals("Sarangapani", text(open(controller, R.id.home_button), R.id.gname_id));
	}

	@Test
	public void menuSharesRatesAndOpensAboutDeveloper() {
		ListOfTemples temples = Robolectric.setupActivity(ListOfTemples.class);
		shadowOf(temples).clickMenuItem(R.id.menu_share);
		Intent chooser = next(temples);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());

		shadowOf(temples).clickMenuItem(R.id.menu_rate);
		assertEquals("https://play.google.com/store/apps/details?id=com.belvetra.kumbakonam",
				next(temples).getDataString());

		shadowOf(temples).clickMenuItem(R.id.about_developer);
		Intent about = next(temples);
		assertEquals(AboutDeveloper.class.getName(), about.getComponent().getClassName());
		// Building the activity checks that the about screen's layout inflates.
		Robolectric.buildActivity(AboutDeveloper.class, about).setup();
	}
}
