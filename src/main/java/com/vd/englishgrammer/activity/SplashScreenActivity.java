/*
 * Start-up screen. It reads the saved language (default "en") into LiveObjects.lang, starts a
 * background download of house-ad data, and after TIME_OUT milliseconds starts MainScreenActivity
 * and finishes itself. The download and the timer run independently. A completed download passes
 * its raw text to Utils.initializeAdsObjects, possibly after the main screen is already showing. A
 * failed download is dropped without any message.
 */
package com.vd.englishgrammer.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.vd.englishgrammer.R;
import com.vd.englishgrammer.dto.AppConstants;
import com.vd.englishgrammer.dto.LiveObjects;
import com.vd.englishgrammer.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class SplashScreenActivity extends Activity {

	private LinearLayout buttonLayout;
	private EditText ip;
	/**
	 * Delay in milliseconds before the main screen is started.
	 */
	private int TIME_OUT = 1500;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);

		SharedPreferences prefs = getSharedPreferences(AppConstants.LANG_PREF,
				MODE_PRIVATE);
		String lang = prefs.getString(AppConstants.LANG, "en");
		// Kept in shared static state so later screens can read the chosen language without
		// opening the preferences again.
		LiveObjects.lang = lang;

		try {
			new MyHouseAdsTask().execute(new String[] { AppConstants.HOUSE_ADS });
		} catch (Exception e1) {
			// House ads are optional; ignore failures
		}

		// The Handler is created on the main thread, so the Runnable also runs there once the
		// delay has passed.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				/* Create an Intent that will start the main screen. */
				Intent mainIntent = new Intent(SplashScreenActivity.this,
						MainScreenActivity.class);
				SplashScreenActivity.this.startActivity(mainIntent);
				// Finishing removes the splash from the back stack, so pressing back on the main
				// screen does not return here.
				SplashScreenActivity.this.finish();
			}
		}, TIME_OUT);

	}
	
	private class MyHouseAdsTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			boolean success = false;
			String data = "";
			int i = 0;
			// Same scheme as the dictionaries download: up to ten failed attempts, with the loop
			// ending on the first full read.
			while (!success && i < 10) {
				URLConnection connection;
				BufferedReader in = null;
				try {
					URL dataSite = new URL(params[0]);
					connection = dataSite.openConnection();
					in = new BufferedReader(
							new InputStreamReader(connection.getInputStream()));
					String inputLine;
					while ((inputLine = in.readLine()) != null)
						data = data + inputLine;

					success = true;
				} catch (MalformedURLException e) {
					// Clearing data on failure keeps a partial read from being carried into the
					// next attempt.
					data = "";
					success = false;
					i++;
					e.printStackTrace();
				} catch (IOException e) {
					data = "";
					success = false;
					i++;
					e.printStackTrace();
				} catch (Exception e) {
					data = "";
					success = false;
					i++;
					e.printStackTrace();
				} finally {
					try {
						if (in != null)
							in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			return data;
		}

		@Override
		protected void onPostExecute(String houseAds) {
			// An empty string means every attempt failed, in which case no ad objects are
			// initialized.
			if (houseAds != null && !houseAds.isEmpty()) {
				
				try {
					Utils.initializeAdsObjects(houseAds);
				} catch (Exception e) {
					// Malformed house ads data is ignored
				}
				
			} 
		}
	}

}
