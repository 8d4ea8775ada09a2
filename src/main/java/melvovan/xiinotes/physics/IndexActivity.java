/*
 * Shows a single-column list of twelve numbered sessions. Unless the stored "Disabled" flag is
 * set, onCreate first starts one asynchronous request keyed by the interstitial ad unit string,
 * and its two callbacks write the result into the static interstitialAd field. loadSessions then
 * builds the list and hands it, that field and the prefs helper to MenuAdapter. The action bar's
 * up arrow behaves like the back button.
 */
package melvovan.xiinotes.physics;

import app.home.MenuAdapter;
import app.home.PageItem;
import app.home.PrefsHelper;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import e4.k_2;

import java.util.ArrayList;

public class IndexActivity extends AppCompatActivity  {
	/**
	 * Static, so a value stored by an earlier instance's callback stays visible to later instances
	 * of this activity and to any code reading IndexActivity.interstitialAd.
	 */
	public static o4.a_2 interstitialAd;
	private MenuAdapter adapter;
	private ArrayList<PageItem> sessions;
	PrefsHelper prefs;
	RecyclerView sessionList;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_index);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		final TextView tvOk = findViewById(R.id.tv_ok);

		final LinearLayout llNoInternet = findViewById(R.id.ll_no_internet);

		prefs = new PrefsHelper(this);
		
		sessionList = findViewById(R.id.listView);
		
		// With the flag set no request is made, and interstitialAd keeps whatever an earlier load
		// left in it, which is null if none ever succeeded.
		if(!prefs.getFlag("Disabled"))
		{
			
			e4.e_2 request =
				new e4.e_2.a_2().c();

			o4.a_2.a(this, getResources().getString(R.string.interstitial_ad_unit_id), request,
						   new o4.b_2() {
							   @Override
							   public void a(k_2 loadAdError) {
								   Log.i("ADMOBSID",loadAdError.c());
								   // The failure callback clears the field, so a result from an
								   // earlier load is not handed on.
								   interstitialAd = null;
							   }

							   @Override
							   public void b(o4.a_2 ia) {
								   // The success callback stores the result, and it can arrive
								   // after loadSessions has already built the adapter.
								   interstitialAd = ia;
								   Log.i("ADMOBSID", "onAdLoaded");

							   }
						   });
		}
		loadSessions();
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Up goes through onBackPressed, so it leaves the same way as the system back key.
				onBackPressed();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private void loadSessions() {
		sessions = new ArrayList<>();
		
		// Five no-argument PageItem entries sit before the groups of sessions 1–2, 3–5, 6–8, 9–11
		// and 12. The third argument rises from 2 to 172, and the drawables cycle a, ab, abc, abcd
		// by session number, so session 5 reuses a.
		sessions.add(new PageItem());
		sessions.add(new PageItem(1,getResources().getString(R.string.session_01), 2,ContextCompat.getDrawable(this,R.drawable.a)));
		sessions.add(new PageItem(2,getResources().getString(R.string.session_02), 49,ContextCompat.getDrawable(this,R.drawable.ab)));
		
		sessions.add(new PageItem());
		sessions.add(new PageItem(3,getResources().getString(R.string.session_03), 75,ContextCompat.getDrawable(this,R.drawable.abc)));
		sessions.add(new PageItem(4,getResources().getString(R.string.session_04), 94,ContextCompat.getDrawable(this,R.drawable.abcd)));
		sessions.add(new PageItem(5,getResources().getString(R.string.session_05), 101,ContextCompat.getDrawable(this,R.drawable.a)));
		
		sessions.add(new PageItem());
		sessions.add(new PageItem(6,getResources().getString(R.string.session_06), 124,ContextCompat.getDrawable(this,R.drawable.ab)));
		sessions.add(new PageItem(7,getResources().getString(R.string.session_07), 129,ContextCompat.getDrawable(this,R.drawable.abc)));
		sessions.add(new PageItem(8,getResources().getString(R.string.session_08), 135,ContextCompat.getDrawable(this,R.drawable.abcd)));
		
		sessions.add(new PageItem());
		sessions.add(new PageItem(9,getResources().getString(R.string.session_09), 149,ContextCompat.getDrawable(this,R.drawable.a)));
		sessions.add(new PageItem(10,getResources().getString(R.string.session_10), 160,ContextCompat.getDrawable(this,R.drawable.ab)));
		sessions.add(new PageItem(11,getResources().getString(R.string.session_11), 168,ContextCompat.getDrawable(this,R.drawable.abc)));
		
		sessions.add(new PageItem());
		sessions.add(new PageItem(12,getResources().getString(R.string.session_12), 172,ContextCompat.getDrawable(this,R.drawable.abcd)));
		
		// A span count of 1 makes the grid a single column.
		GridLayoutManager lLayout = new GridLayoutManager(this, 1);
		sessionList.setLayoutManager(lLayout);
		// MenuAdapter gets the value interstitialAd holds at this moment. The request above
		// completes through a callback, so this can still be null.
		adapter = new MenuAdapter(this,sessions,interstitialAd,prefs);
		sessionList.setHasFixedSize(true);
		sessionList.setItemAnimator(new DefaultItemAnimator());
		sessionList.setAdapter(adapter);
	}
	
	

	
	
	
}
