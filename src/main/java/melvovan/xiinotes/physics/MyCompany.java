/*
 * Hosts a WebView that shows the home page for English locales and an offline index for all
 * others. Navigation starts a loader, which is a swipe spinner, a progress dialog or nothing,
 * chosen by a preference, and onPageFinished clears it. Page scripts reach the app through
 * WebAppInterface, and file inputs open a chooser whose answer returns through onActivityResult
 * into the pending filePathCallback. PageWebViewClient keeps asset pages and configured hosts
 * inside the WebView and sends phone, SMS, marked-external and other links to outside apps. The
 * ads button offers a video, and its reward callback stores a time two hours ahead and sets the
 * shared "Disabled" flag, which also keeps the native ad view hidden.
 */
package melvovan.xiinotes.physics;

import app.home.ConfigApplication;
import app.home.FilePathUtils;
import app.LocaleHelper;
import app.home.NetworkChecker;
import app.home.PrefsHelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.snackbar.Snackbar;

import e4.d_2;
import e4.k_2;
import e4.o_2;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyCompany extends AppCompatActivity implements View.OnClickListener {
	public NotificationManager notificationManager;
	private SharedPreferences sharedPrefs;
	
	
	/**
	 * Holds "pull", "dialog" or "never" and defaults to "dialog". Any other stored value shows no
	 * loader, because each check simply falls through.
	 */
	public String loaderMode;
	public WebView webView;
	public SwipeRefreshLayout swipeRefresh;
	private w4.a_2 rewardedAd;
	/**
	 * Pending answer for the page's file input. It is set in onShowFileChooser, answered in
	 * onActivityResult and then cleared to null.
	 */
	private ValueCallback<Uri[]> filePathCallback;
	/**
	 * String form of the content Uri handed to the camera. It is used as the chosen file when the
	 * camera result carries no data.
	 */
	private String cameraPhotoPath;
    private ValueCallback<Uri> uploadMessage;
	LinearLayout dashboardButton;
	LinearLayout adsButton;
	
	TemplateView nativeAdView;
	
	PrefsHelper prefs;
	public ProgressDialog loadingDialog ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_company);
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		nativeAdView = findViewById(R.id.my_template);
		
		dashboardButton = findViewById(R.id.ll_dahboard);
		adsButton = findViewById(R.id.ll_ads);

		prefs = new PrefsHelper(this);
		

		// Reads nativeAdView and prefs, so it must stay after both are assigned above.
		loadNativeAd();
		
		loadingDialog  = new ProgressDialog(MyCompany.this);
		loadingDialog.setMessage("Loading");
		webView = findViewById(R.id.webView);

		swipeRefresh = findViewById(R.id.swipeContainer);

		swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					// The reload ends in onPageFinished, which stops the refresh spinner.
					webView.reload();
				}
			});

		swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
											 android.R.color.holo_green_light,
											 android.R.color.holo_orange_light,
											 android.R.color.holo_red_light); 

		WebSettings mWebSettings = webView.getSettings();

		// Both preferences default to true when they have never been set.
		if (sharedPrefs.getBoolean("pref_webview_cache", true)) {
			enableWebViewCache();
		}

		if (sharedPrefs.getBoolean("pref_webview_javascript", true)) {
			mWebSettings.setJavaScriptEnabled(true);
			// The bridge is registered only when JavaScript is on, and page scripts call it under
			// the name WebAppInterface.
			webView.addJavascriptInterface(new WebAppInterface(this), "WebAppInterface");
		}

		// This instance replaces the one built above, and every later show and dismiss acts on it.
		loadingDialog = new ProgressDialog(MyCompany.this);
		loadingDialog.setMessage("Please wait Loading...");

		loaderMode = sharedPrefs.getString("pref_webview_loader_list", "dialog");

		// The loader for the first page starts here, before loadUrl, and onPageFinished clears it.
		if (loaderMode.equals("pull")) {
			swipeRefresh.setRefreshing(true);
		} else if (loaderMode.equals("dialog")) {
			loadingDialog.show();
		} else if (loaderMode.equals("never")) {
			Log.d("WebView", "No Loader selected");
		}

		webView.setDownloadListener(new DownloadListener() {

				@Override
				public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
					// Downloads are handed to whatever app handles the URL. If no app can, the
					// error is only logged and nothing is saved.
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					try {
						startActivity(i);
					} catch (ActivityNotFoundException e) {
						Log.e("WebView", "No activity found for " + url, e);
					}
				}
			});
			
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.getSettings().setAllowFileAccess(true);
		// English locales load the home URL, and every other locale loads the offline index.
		if (LocaleHelper.isEnglishLocale(this)) {
			webView.loadUrl(ConfigApplication.homeUrl);

		} else {
			webView.loadUrl(ConfigApplication.offlineIndexUrl);

		}

		webView.setWebChromeClient(new WebChromeClient() {

				@Override
				public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
					Log.d("LogTag", message);
					result.confirm();
					return true;
				}

				private File createImageFile() throws IOException {
					// createTempFile puts a random part between this timestamped prefix and
					// ".jpg", so two captures in the same second still get distinct files in the
					// public Pictures folder.
					SimpleDateFormat timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss");
					String imageFileName = "JPEG_" + timeStamp.format(new Date()) + "_";
					return File.createTempFile(
						imageFileName,
						".jpg",
						Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_PICTURES
						)
					);
				}

				// Returns an empty array only when the photo file could not be created. The
				// photo's content Uri is kept so onActivityResult can use it when the camera returns
				// no data.
				private Intent[] captureIntents() {
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					if (intent.resolveActivity(getPackageManager()) != null) {
						File photoFile = null;
						try {
							photoFile = createImageFile();
							intent.putExtra("PhotoPath", cameraPhotoPath);
						} catch(IOException e) {
							Log.e("FragmentWeb", "Unable to create Image File", e);
						}

						if (photoFile != null) {
							// Another app may not be handed a file: Uri, so the camera gets a content
							// Uri that it may write to.
							Uri photoUri = FileProvider.getUriForFile(MyCompany.this, getPackageName() + ".fileprovider", photoFile);
							cameraPhotoPath = photoUri.toString();
							intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
							intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
						} else {
							// Without a photo file the camera is left out of the chooser instead
							// of being offered with nowhere to write.
							intent = null;
						}
					}

					return intent != null ? new Intent[]{intent} : new Intent[0];
				}

				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					super.onProgressChanged(view, newProgress);
				}

				public boolean onShowFileChooser(
					WebView webView, ValueCallback<Uri[]> filePathCallback,
					FileChooserParams fileChooserParams) {
					// An earlier callback still pending is answered with null before it is
					// replaced, so no earlier request is left unanswered.
					if (MyCompany.this.filePathCallback != null) {
						MyCompany.this.filePathCallback.onReceiveValue(null);
					}
					MyCompany.this.filePathCallback = filePathCallback;

					Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
					intent.addCategory(Intent.CATEGORY_OPENABLE);
					// Only images are offered, whatever the page asked for, since
					// fileChooserParams is never read.
					intent.setType("image/*");

					Intent[] intentArray = captureIntents();
					Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
					chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
					chooserIntent.putExtra(Intent.EXTRA_TITLE, "Select Fuente");
					// The camera intent, if any, is listed beside the content picker. An empty
					// array leaves only the picker.
					chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

					// Request code 1 is the one onActivityResult routes to filePathCallback.
					MyCompany.this.startActivityForResult(chooserIntent, 1);

					// Returning true tells the WebView that the app will answer filePathCallback
					// itself.
					return true;				}

			});

		webView.setWebViewClient(new PageWebViewClient());
		dashboardButton.setOnClickListener(this);
		adsButton.setOnClickListener(this);
		
		
	}
	private void showRewardedAdDialog(){
		// When offline it only shows a connect message. With the flag already set it shows the
		// enjoy-full-app message instead of the offer.
		if(NetworkChecker.isOnline(this))
		{
			if(!prefs.getFlag("Disabled"))
			{
				new AlertDialog.Builder(MyCompany.this)
					.setTitle("Watch a video ad and disable ads for 2 hours")
					.setCancelable(false)
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id){
							// The dialog covers the load and is dismissed in both the failure and
							// the success callback.
							loadingDialog.show();
							w4.a_2.a(MyCompany.this,MyCompany.this.getString(R.string.rewards_ad_unit_id), new e4.e_2.a_2().c(),
								   new w4.b_2() {
									   @Override
									   public void a(k_2 loadAdError) {
										   Log.e("SIDADMOB", "onAdFailedToLoad");
										   loadingDialog.dismiss();

									   }

									   @Override
									   public void b(final w4.a_2 ad) {
										   loadingDialog.dismiss();
										   rewardedAd = ad;
										   Log.e("SIDADMOB", "onAdLoaded");
										   // Only the callback passed here writes the time and the
										   // flag, so a load alone changes nothing in prefs.
										   rewardedAd.b(MyCompany.this, new o_2() {
												   @Override
												   public void a(v4.a_2 rewardItem) {

													   Date currentTime = new Date();
													   // 2 × 60 × 60 × 1000 = 7,200,000 ms.
													   final long twoHourMillis = 2 * 60 * 60 * 1000;
													   // The value saved under "startTime" is now plus two
													   // hours. For example, a reward at time T stores T +
													   // 7,200,000.
													   long startTime = currentTime.getTime()+twoHourMillis;
													   prefs.setLong("startTime", startTime);
													   prefs.setFlag("Disabled",true);
													   Toast.makeText(MyCompany.this,"great You got 2 hour adsfree",Toast.LENGTH_SHORT).show();

												   }
											   });
									   }
								   });

						}


					})
					.setNegativeButton("No", null)
					.show();	
			}
			else{Toast.makeText(this, getResources().getString(R.string.enjoy_full_app), Toast.LENGTH_LONG).show();}

		}else{
			Toast.makeText(this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();   



		}

	}
	
	private void enableWebViewCache() {

		webView.getSettings().setDomStorageEnabled(true);
		// The app cache goes into a cache folder under the app's private data directory.
		webView.getSettings().setAppCachePath("/data/data/" +
											  getPackageName() +
											  "/cache");
		webView.getSettings().setAppCacheEnabled(true);
		// LOAD_DEFAULT uses cached resources while they are valid and the network otherwise.
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
	}

	private void loadNativeAd() {
		if (NetworkChecker.isOnline(this)){
			// The view is made visible first, but it is hidden again below unless a request is
			// actually sent.
			nativeAdView.setVisibility(View.VISIBLE);
			d_2 adLoader = new d_2.a_2(this, getString(R.string.native_ad_unit_id))

					.c(new NativeAd.OnNativeAdLoadedListener() {
						@Override
						public void onNativeAdLoaded(NativeAd nativeAd) {

							nativeAdView.setNativeAd(nativeAd);
						}
					})
					.a();
			// Only when the device is online and the flag is clear does a request go out and the
			// method return early. Every other path reaches GONE below.
			if(!prefs.getFlag("Disabled")){adLoader.a(new e4.e_2.a_2().c());return;}
		}
		nativeAdView.setVisibility(View.GONE);
	}
	public class WebAppInterface {
		Context context;

		WebAppInterface(Context context) {
			this.context = context;
		}

		@JavascriptInterface
		public void showToast(String text) {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		}
		@JavascriptInterface
		public void newNotification( String title, String description) {
			notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			// Request code 0 and flags 0. Notification id 1 is fixed, so each new notification
			// replaces the previous one. From Android 8 a notification shows only in a channel.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				notificationManager.createNotificationChannel(new NotificationChannel("pages", "Page notifications", NotificationManager.IMPORTANCE_DEFAULT));
			}
			PendingIntent resultPendingIntent = PendingIntent.getActivity(MyCompany.this, 0, new Intent(MyCompany.this, Dashboard.class), 0);
			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(MyCompany.this, "pages")
				.setSmallIcon(R.drawable.default_icon)
				.setContentTitle(title)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(description))

				.setContentText(description)
				.setContentIntent(resultPendingIntent);
			notificationManager.notify(1, notificationBuilder.build());
		}

		@JavascriptInterface
		public void playSound() {
		}

		@JavascriptInterface
		public void stopSound() {
		}

		@JavascriptInterface
		public void vibrate(int delay) {
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			// The page passes the vibration length in milliseconds.
			v.vibrate(delay);
		}

		@JavascriptInterface
		public void snakBar(String text) {
			// Anchored to the WebView and shown for the long duration.
			Snackbar.make(webView, text, Snackbar.LENGTH_LONG)
				.setAction("Action", null).show();
		}
	}

	public void onBackPressed() {
		// Back first walks the WebView's history and only leaves the activity when none is left.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}

	}

	private class PageWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// The loader is started for every navigation before the URL is sorted. Branches that
			// open another app clear it again, but the tel: and sms: branches leave that to
			// onPageFinished after their reload.
			if (loaderMode.equals("pull")) {
				swipeRefresh.setRefreshing(true);
			} else if (loaderMode.equals("dialog")) {
				if (!loadingDialog.isShowing()) {
					loadingDialog.show();
				}
			} else if (loaderMode.equals("never")) {
				Log.d("WebView", "No Loader selected");
			}

			// tel: and sms: links open the dialer or a messaging app, and the number stays in the
			// Uri.
			if (url != null && url.startsWith("tel:")) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
				startActivity(intent);
				view.reload();
				return true;
			} else if (url != null && url.startsWith("sms:")) {
				Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
				startActivity(intent);
				view.reload();
				return true;
			}
			// Links marked "[external]" are opened outside the WebView
			else if (url != null && url.startsWith("[external]http")) {
				// Removing the marker leaves the http or https address, which is opened with
				// ACTION_VIEW. The http prefix test keeps other schemes out of this branch.
				String s = url.replace("[external]", "");
				view.getContext().startActivity(
					new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
				// No page loads here, so the loader is cleared as when a page finishes.
				onPageFinished(view, url);
				return true;
			} else if (url != null && url.startsWith("file:///android_asset/[external]http")) {
				String s = url.replace("file:///android_asset/[external]", "");
				view.getContext().startActivity(
					new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
				onPageFinished(view, url);
				return true;
			} else if (url != null && isAppUrl(url)) {
				// The app's own pages are loaded here, and true is still returned at the end, so
				// the WebView does not handle this navigation itself.
				view.loadUrl(url);
			} else if (url != null) {
				// Any other link goes to an outside app. Nothing loads in the WebView, so the
				// loader is cleared directly.
				try {
					view.getContext().startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} catch (ActivityNotFoundException e) {
					Log.e("WebView", "No activity found for " + url, e);
				}
				if (loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				if (swipeRefresh.isRefreshing()) {
					swipeRefresh.setRefreshing(false);
				}
			}
			return true;

		}

		/**
		 * Asset files and http or https URLs whose host matches either base URL's host, ignoring
		 * case, count as the app's own. For example, an https link on the home host is kept, while
		 * the same path on another host or a mailto: link is sent out.
		 */
		private boolean isAppUrl(String url) {
			Uri target = Uri.parse(url);
			String scheme = target.getScheme();
			// file: paths outside the asset folder are not kept.
			if ("file".equalsIgnoreCase(scheme)) {
				return url.startsWith("file:///android_asset/");
			}
			if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
				return false;
			}
			String[] bases = {ConfigApplication.homeUrl, ConfigApplication.offlineIndexUrl};
			for (String base : bases) {
				// A null base is skipped. A URL without a host never matches, since
				// equalsIgnoreCase(null) is false.
				if (base == null) {
					continue;
				}
				String host = Uri.parse(base).getHost();
				if (host != null && host.equalsIgnoreCase(target.getHost())) {
					return true;
				}
			}
			return false;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}

			if (swipeRefresh.isRefreshing()) {
				swipeRefresh.setRefreshing(false);
			}

		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// A load error replaces the page with the bundled error page named by the string
			// resource.
			webView.loadUrl("file:///android_asset/" + getString(R.string.error_page));
		}


	}
	public void onClick(View view) {
		// The ads button opens the offer dialog, and the dashboard button closes this activity.
		switch (view.getId()) {
			case R.id.ll_ads:
				showRewardedAdDialog();
				break;

			case R.id.ll_dahboard:
				finish();
				break;
		}

		
	}
	/**
	 * Code 2 answers uploadMessage and code 1 answers the file chooser. On a result other than
	 * RESULT_OK the file chooser is answered with null, so the page can open it again.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                if (data.getData() != null) {
                    // The returned Uri is turned into a file path and then back into a file: Uri
                    // before it is passed on.
                    String path = FilePathUtils.getPath(this, data.getData());
                    Uri result = Uri.fromFile(new File(path));
                    uploadMessage.onReceiveValue(result);
                } else {
                    uploadMessage.onReceiveValue(null);
                }
            } else if (requestCode == 1) {
                Uri[] results = null;
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null || data.getDataString() == null) {
                        // The camera returns no data, or an intent without it, so the photo path
                        // saved before capture is used.
                        if (cameraPhotoPath != null) {
                            results = new Uri[]{Uri.parse(cameraPhotoPath)};
                        }
                    } else {
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }
				// results stays null when there is neither data nor a saved photo path, and the
				// WebView reads null as a cancelled choice.
				filePathCallback.onReceiveValue(results);
            }

            // Both callbacks are cleared after any OK result, so a later chooser starts with
            // nothing pending.
            uploadMessage = null;
			filePathCallback = null;

        } else {
            if (requestCode == 1 && filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
	

	@Override
	public void onPause() {
		super.onPause();
		// The WebView is paused and resumed with the activity, which pauses work such as its
		// animations while the activity is in the background.
		webView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		webView.onResume();
	}
}
