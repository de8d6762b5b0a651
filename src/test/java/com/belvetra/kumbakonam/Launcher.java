/*
 * Runs the app under Robolectric against a local temples server. It points Constants.UPDATE_URL at
 * that server, starts SplashActivity, waits for the screen it opens, builds MainPageActivity from
 * that intent and prints each entry's title. The server is stopped whatever happens.
 */
package com.belvetra.kumbakonam;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvetra.common.Constants;
import com.belvetra.stubs.TemplesServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

/**
 * Starts the app with Robolectric as its host: runs the temples server stand-in on loopback, opens
 * SplashActivity, follows its intent to MainPageActivity and prints what that screen lists.
 * Run it with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		// Port 0 lets the system choose a free port, which is read back below.
		HttpServer server = TemplesServer.start(Paths.get("stubs/temples.json"), 0);
		Constants.UPDATE_URL = "http://127.0.0.1:" + server.getAddress().getPort()
				+ "/php/gettemples.php";
		try {
			SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
			Intent next = null;
			// Polls for up to 15 seconds, 100 ms apart, because the next screen may start some
			// time after setup returns.
			for (long end = System.currentTimeMillis() + 15000; next == null
					&& System.currentTimeMillis() < end; Thread.sleep(100))
				next = shadowOf(splash).getNextStartedActivity();
			// Runs any tasks still posted to the main looper before the result is checked.
			shadowOf(Looper.getMainLooper()).idle();
			if (next == null)
				throw new AssertionError("The splash screen opened nothing");
			System.out.println("Opened " + next.getComponent().getShortClassName());

			// Built from the started intent, so the page gets any extras the splash passed.
			MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class, next)
					.setup().get();
			ListView list = main.findViewById(R.id.main_menu);
			ListAdapter adapter = list.getAdapter();
			for (int i = 0; i < adapter.getCount(); i++)
				System.out.println(((TextView) adapter.getView(i, null, list)
						.findViewById(R.id.tvtitle)).getText());
		} finally {
			server.stop(0);
		}
	}
}
