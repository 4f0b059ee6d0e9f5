/*
 * Shows a list of other apps that is fetched as JSON from AppConstants.OTHER_DICT_URL. onCreate
 * binds an empty adapter, shows a cancelable progress dialog and starts MyDictionariesTask. The
 * task downloads the text in the background with up to ten attempts, then on the UI thread
 * dismisses the dialog, parses the JSON with Gson into the dictionaries field and hands that list
 * to the adapter. A tap on a row reads the same field, logs an analytics event and opens the
 * entry's URL. A screen view is reported on each onPostResume.
 */
package com.vd.englishgrammer.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.vd.englishgrammer.R;
import com.vd.englishgrammer.adapter.OtherDictionariesAdapter;
import com.vd.englishgrammer.dto.AppConstants;
import com.vd.englishgrammer.dto.Dictionary;
import com.vd.englishgrammer.utils.AppUtils;
import com.vd.englishgrammer.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class OtherDictionariesActivity extends AppCompatActivity implements
		AdapterView.OnItemClickListener {

	private ListView dictionaryLstView;
	private ProgressDialog progress;
	private ArrayList<Dictionary> dictionaries;
	private OtherDictionariesAdapter otherDictionariesAdapter;

	private Tracker mTracker;
	/**
	 * Appended to a fixed prefix in onPostResume to form the analytics screen name.
	 */
	private String SCREEN_NAME = "OtherDictionaries";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_other_dictionaries);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_action_cancel);
		getSupportActionBar().setTitle("Other Dictionaries");
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
	    	mTracker = application.getDefaultTracker();
		// Starts with an empty list so the ListView can be bound before any data arrives;
		// onPostExecute swaps in the real list.
		otherDictionariesAdapter = new OtherDictionariesAdapter(
				new ArrayList<Dictionary>(), this);
		dictionaryLstView = (ListView) findViewById(R.id.carList);
		dictionaryLstView.setAdapter(otherDictionariesAdapter);
		dictionaryLstView.setOnItemClickListener(this);

		progress = new ProgressDialog(this);
		progress.setTitle("Fetching Apps");
		progress.setMessage("Please Wait...");
		progress.setCancelable(true);
		progress.show();
		// Cancelling the dialog, for example with the back key, closes the whole screen instead of
		// leaving it with an empty list.
		progress.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				OtherDictionariesActivity.this.finish();

			}
		});


		// Only params[0] is read by the task.
		new MyDictionariesTask().execute(new String[] { AppConstants.OTHER_DICT_URL });

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retval = true;
		int id = item.getItemId();

		// The toolbar navigation icon arrives as android.R.id.home and closes the screen; every
		// other item gets the default handling.
		if (id == android.R.id.home) {
			finish();
		} else
			retval = super.onOptionsItemSelected(item);
		return retval;
	}
	
	@Override
	protected void onPostResume() {
		super.onPostResume();
		 mTracker.setScreenName("SpanishGrammarFree-" + SCREEN_NAME);
		 mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	

	private class MyDictionariesTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			// i counts failed attempts only, so a full read ends the loop at once, and ten
			// failures in a row end it with an empty result. There is no delay between attempts.
			boolean success = false;
			String data = "";
			int i = 0;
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
					// Clearing data on each failure keeps a partial read from one attempt from
					// being returned or added to by the next.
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
		protected void onPostExecute(String dictionariesJson) {
			progress.dismiss();
			// An empty string means all ten attempts failed; that case and unparseable JSON both
			// end in the same toast.
			if (dictionariesJson != null && !dictionariesJson.isEmpty()) {
				Type listType = new TypeToken<ArrayList<Dictionary>>() {
				}.getType();
				try {
					dictionaries = new Gson().fromJson(dictionariesJson, listType);
					// The adapter now holds the same list object as the dictionaries field, so a
					// row position in onItemClick indexes the entry shown in that row.
					otherDictionariesAdapter.setItemList(dictionaries);
					otherDictionariesAdapter.notifyDataSetChanged();
				} catch (JsonSyntaxException e) {
					Utils.showShortToast(OtherDictionariesActivity.this,
							"No Apps found . Please try again later ");
				}

			} else
				Utils.showShortToast(OtherDictionariesActivity.this,
						"No Apps found . Please try again later ");
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Dictionary curr = dictionaries.get(position);
		openUrl(view, curr.getAppUrl());		
	}
	
	public void openUrl(View view, String url) {
		AppUtils.track_GA_EVENT(mTracker, "dictclick", url);		
		// ACTION_VIEW lets the system choose which app handles the URL.
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(i);
	}
}
