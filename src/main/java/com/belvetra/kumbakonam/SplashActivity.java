package com.belvetra.kumbakonam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows the splash layout for five seconds, then opens MainPageActivity.
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_layout_page);
		overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
		Thread splash_thread = new Thread() {
			@Override
			public void run() {
				try {
					// The finally block opens MainPageActivity, unless the user has left the splash
					// screen, and finishes it even if the sleep is interrupted.
					sleep(5000L);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {

					Intent intent = new Intent(SplashActivity.this,
							MainPageActivity.class);

					if (!isFinishing())
						startActivity(intent);
					finish();

				}
			}
		};
		// start the thread
		splash_thread.start();
	}

}
