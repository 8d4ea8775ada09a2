/*
 * Runs the app's home screen: it restores cached links, info items and card items from
 * AppPreferences, or fetches them with Retrofit when the cache is empty, and shows them in a list
 * and a promo card. Card taps open other activities, installed apps or their Play Store pages. An
 * ad-free period is kept as an expiry time plus a flag in PrefsHelper; onCreate clears the flag
 * once that time has passed, and onResume and showRewardAdDialog read it. A native ad cached in
 * the static NetworkChecker.nativeAd is reloaded by loadNativeAd and shown in the exit dialog.
 * onCreate must set up prefs, the progress dialog and the adapter before any fetch or callback
 * uses them.
 */
package melvovan.xiinotes.physics;

import app.home.PrefsHelper;
import app.home.NetworkChecker;

import melvovan.xiinotes.physics.ui.AptitudeTest;
import melvovan.xiinotes.physics.ui.ClassTrial;
import melvovan.xiinotes.physics.ui.EducationCorner;
import melvovan.xiinotes.physics.ui.OnlineEdu;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;

import listener.AppBarStateChangeListener;

import model.CardItem;
import model.CardItemsResponse;
import model.InfoItemsResponse;
import model.LinksResponse;

import storage.AppPreferences;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import e4.k_2;
import e4.o_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import java.util.Date;

public class Dashboard extends AppCompatActivity implements View.OnClickListener {
    // Constants
    private static final String IS_DISABLED = "Disabled";

    // UI Elements - Cards
    PackageManager packageManager;
    /**
     * Filled by findViews; onCreate registers this activity as the click handler for these cards
     * in setClickListeners.
     */
    private CardView mainMenuCard, shareCard, qrCodeCard, adsFreeCard, webCard;
    private CardView ads1Card, ads2Card, ads3Card, upCard, refreshCard;

    // UI Elements - ImageViews
    private ImageView itemHandleImage, item1Image, adImage;

    // UI Elements - TextViews
    private TextView nameText, desc1Text, desc2Text, desc3Text, titleText;

    // UI Elements - Layouts & Containers
    private NestedScrollView scrollView;
    private RecyclerView linksList;
    private AppBarLayout appBar;

    // Adapters / Managers
    private LinksAdapter linksAdapter;
    private AppPreferences appPrefs;
    private ProgressDialog progressDialog;
    private w4.a_2 rewardedAd;
    private PrefsHelper prefs;

    // Ads
    public static o4.a_2 interstitialAd;
    /**
     * Static, so the count carries over between instances of this activity; loadNativeAdInto
     * increments it and resets it to zero at 3.
     */
    public static int nativeAdCounter = 0;

    // Requests
    private int updateRequestCode = 11;

    // ---------------- UI INIT ---------------- //
    private void findViews() {
        // Ids are resolved against activity_dashboard, so this must run after setContentView;
        // onCreate keeps that order.
        webCard = findViewById(R.id.cvWeb);
        ads1Card = findViewById(R.id.cvAds1);
        TextView textAbout = findViewById(R.id.texthome);
        adImage = findViewById(R.id.ivAdImage);
        mainMenuCard = findViewById(R.id.mainMenu);
        shareCard = findViewById(R.id.cvShare);
        adsFreeCard = findViewById(R.id.cvAdsFree);
        qrCodeCard = findViewById(R.id.qrCode);
        appBar = findViewById(R.id.app_bar);
        titleText = findViewById(R.id.tvAppName);
        linksList = findViewById(R.id.rvLinks);
        upCard = findViewById(R.id.cvUp);
        refreshCard = findViewById(R.id.cvRefresh);
        scrollView = findViewById(R.id.nsView);
        nameText = findViewById(R.id.tvName);
        desc1Text = findViewById(R.id.tvDesc1);
        desc2Text = findViewById(R.id.tvDesc2);
        desc3Text = findViewById(R.id.tvDesc3);
        itemHandleImage = findViewById(R.id.ivItemHandle);
        item1Image = findViewById(R.id.ivItem1);
        ads2Card = findViewById(R.id.cvAds2);
        ads3Card = findViewById(R.id.cvAds3);
    }

    // ---------------- DIALOGS ---------------- //
    private void showExitDialog() {
        // The content view is set before the lookups below, because Dialog.findViewById searches
        // the dialog's own content. Being cancelable, the dialog can also be closed with back or
        // an outside tap, which leaves the activity open.
        Dialog exitDialog = new Dialog(this, R.style.UploadDialog);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.custom_dialog_layout);
        exitDialog.setCancelable(true);
        exitDialog.show();

        TemplateView template = exitDialog.findViewById(R.id.my_template);

        TextView negativeButton = exitDialog.findViewById(R.id.btnNegative);
        TextView positiveButton = exitDialog.findViewById(R.id.btnPositive);

        LinearLayout nativeAdContainer = exitDialog.findViewById(R.id.linearAdsBanner);
        // Fills the ad slot from the cached native ad, if there is one; the dialog is already
        // showing while this runs.
        loadNativeAdInto(nativeAdContainer, this);

        // Only the positive button finishes the activity; the negative button just closes the
        // dialog.
        positiveButton.setOnClickListener(v -> onExitConfirmed(exitDialog, v));
        negativeButton.setOnClickListener(v -> dismissDialog(exitDialog, v));
    }

    private void loadNativeAdInto(LinearLayout adContainer, Context context) {
        // When offline, it returns before the counter moves, so offline openings do not count
        // toward the reload below.
        if (!NetworkChecker.isConnected(context)) return;

        // Counts each online call. For example, starting at 0, the third call makes it 3, which
        // triggers the reset and reload further down.
        nativeAdCounter++;
        // Reads the ad that storeNativeAd cached. If none is cached yet, the container keeps
        // whatever its layout defines.
        if (NetworkChecker.nativeAd != null) {
            try {
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateNativeAdView(NetworkChecker.nativeAd, adView);
                // Existing children are removed first, so repeated calls replace the ad view
                // instead of stacking new ones.
                adContainer.removeAllViews();
                adContainer.addView(adView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Every third online call drops the counter back to 0 and starts a fresh native ad load,
        // so the cached ad is swapped periodically.
        if (nativeAdCounter == 3) {
            nativeAdCounter = 0;
            if (NetworkChecker.isConnected(this)) {
                loadNativeAd();
            }
        }
    }

    private void showRewardAdDialog() {
        if (NetworkChecker.isConnected(this)) {
            // A true flag means an ad-free period is already running, so a toast is shown instead
            // of the offer.
            if (!prefs.getFlag(IS_DISABLED)) {
                new AlertDialog.Builder(Dashboard.this).setTitle("Watch a video ad and disable ads for 2 hours").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The progress dialog stays up until one of the two callbacks below runs;
                        // both of them dismiss it.
                        progressDialog.show();
                        w4.a_2.a(Dashboard.this,getString(R.string.rewards_ad_unit_id),new e4.e_2.a_2().c(), new w4.b_2() {
                            @Override
                            public void a(k_2 adError) {
                                Log.e("SIDADMOB", "onAdFailedToLoad");
                                progressDialog.dismiss();
                            }

                            @Override
                            public void b(final w4.a_2 ad) {
                                progressDialog.dismiss();
                                rewardedAd = ad;
                                Log.e("SIDADMOB", "onAdLoaded");
                                rewardedAd.b(Dashboard.this, new o_2() {
                                    @Override
                                    public void a(v4.a_2 rewardItem) {
                                        // The expiry is now plus 2 h = 7,200,000 ms. For example,
                                        // a time of 1,000,000 stores 7,201,000 under "startTime",
                                        // and onCreate compares the clock against that value.
                                        long currentTime = new Date().getTime();
                                        long rewardTime = (1000 * 60 * 60 * 2);
                                        currentTime = currentTime + rewardTime;
                                        prefs.setLong("startTime", currentTime);
                                        prefs.setFlag(IS_DISABLED, true);
                                        Toast.makeText(Dashboard.this, "great You got 2 hour adsfree", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                    }
                }).setNegativeButton("No", null).show();
            } else {
                Toast.makeText(this, getResources().getString(R.string.enjoy_full_app), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
        }
    }


    // ---------------- PERMISSIONS ---------------- //
    private void requestStoragePermission() {
        int checkPerm = ContextCompat.checkSelfPermission(Dashboard.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        Log.d("System out", "permission check " + checkPerm);

        // Only read permission is checked, but both read and write are requested when it is
        // missing.
        if (checkPerm == PackageManager.PERMISSION_GRANTED) {
            Log.i("System out", "location permission granted..");
        } else {
            String[] permissionsArray = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            // Request code 1234 is passed with the permission request; nothing in this activity
            // overrides onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissionsArray, 1234);
        }
    }

    // ---------------- APP UTILITIES ---------------- //
    private boolean isPackageInstalled(String packageName) {
        try {
            // Uses the packageManager field assigned in onCreate, so this only works after
            // onCreate has run. NameNotFoundException is how the platform reports that the package
            // is not installed.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Static, so it can be passed as the method reference Dashboard::storeNativeAd. Only one ad is
     * held at a time: the previous one has a() called on it before the static field is
     * overwritten.
     */
    private static void storeNativeAd(NativeAd nativeAd) {
        if (NetworkChecker.nativeAd != null) {
            NetworkChecker.nativeAd.a();
        }
        NetworkChecker.nativeAd = nativeAd;
    }

    private void launchInAppUpdate(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        // Starts the flow only when an update is available and the immediate type is allowed;
        // otherwise nothing happens.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                // updateRequestCode (11) is the same value onActivityResult matches to recognise
                // this flow's result.
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        updateRequestCode
                );
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    // ---------------- EVENTS / CALLBACKS ---------------- //
    private void onLinkClicked(int position) {
        // The position indexes the link list stored in appPrefs rather than the adapter. This
        // relies on both holding the same list in the same order, which fetchLinks and onCreate
        // keep by setting both from the same data.
        if (isPackageInstalled(appPrefs.getLinks().get(position).getPackageName())) {
            launchApp(appPrefs.getLinks().get(position).getPackageName());
        } else {
            openPlayStore(appPrefs.getLinks().get(position).getPackageName());
        }
    }

    private void updateTitleAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 (fully expanded) to minus the total scroll range. For
        // example, an offset of -150 with a range of 300 gives an alpha of 0.5, so the title fades
        // in as the bar collapses.
        float offset = Math.abs((float) verticalOffset /
                appBarLayout.getTotalScrollRange());
        titleText.setAlpha(offset);
    }

    private void onExitConfirmed(Dialog exitDialog, View viewMain) {
        exitDialog.dismiss();
        finish();
    }

    private static void dismissDialog(Dialog exitDialog, View viewMain) {
        exitDialog.dismiss();
    }

    private void setClickListeners() {
        webCard.setOnClickListener(this);
        upCard.setOnClickListener(this);
        refreshCard.setOnClickListener(this);
        adsFreeCard.setOnClickListener(this);
        itemHandleImage.setOnClickListener(this);
        item1Image.setOnClickListener(this);
        mainMenuCard.setOnClickListener(this);
        shareCard.setOnClickListener(this);
        qrCodeCard.setOnClickListener(this);
        ads1Card.setOnClickListener(this);
        ads2Card.setOnClickListener(this);
        ads3Card.setOnClickListener(this);
    }

    // ---------------- OPEN APPS ---------------- //
    private void openPlayStore(String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            startActivity(intent);
        }
    }

    // ---------------- LIFECYCLE ---------------- //
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The toast is shown for every result of the update flow; a non-OK result is only logged.
        if (requestCode == updateRequestCode) {
            Toast.makeText(this, "Start Download", Toast.LENGTH_SHORT).show();
            if (resultCode != RESULT_OK) {
                Log.d("mmm", "Updating Failed");
            }
        }
    }

    private void requestInAppReview() {
        // --------------- REVIEW --------------- //
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        // Both steps are asynchronous. If the request fails, nothing is launched, and failures of
        // the launch step are ignored by the empty listener.
        reviewManager.requestReviewFlow().addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    reviewManager.launchReviewFlow(Dashboard.this, reviewInfo)
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(Task<Void> task) {
                                    // Review flow finished
                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                }
                            });
                }
            }
        });
        // --------------- REVIEW --------------- //
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back always opens the exit dialog, and the
        // activity closes only through its positive button.
        showExitDialog();
    }

    /**
     * Called when fetching links fails, and undone by enableButtons when links load. These views
     * lead to the other activities and are the same set in both methods.
     */
    void disableButtons() {
        itemHandleImage.setEnabled(/* enabled= */ false);
        item1Image.setEnabled(/* enabled= */ false);
        ads1Card.setEnabled(/* enabled= */ false);
        ads2Card.setEnabled(/* enabled= */ false);
        ads3Card.setEnabled(/* enabled= */ false);
    }

    void enableButtons() {
        itemHandleImage.setEnabled(/* enabled= */ true);
        item1Image.setEnabled(/* enabled= */ true);
        ads1Card.setEnabled(/* enabled= */ true);
        ads2Card.setEnabled(/* enabled= */ true);
        ads3Card.setEnabled(/* enabled= */ true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cvUp) {
            scrollView.fullScroll(View.FOCUS_UP);
            appBar.setExpanded(true, true);
        } else if (v.getId() == R.id.cvWeb) {
            // Index "1" maps to card item 0 and any other value maps to item 1, so the stored list
            // must hold at least two items, as in onCreate and fetchCardItems.
            if (appPrefs.getCurrentIndex().equals("1")) {
                if (isPackageInstalled(appPrefs.getCardItems().get(0).getPackageName())) {
                    launchApp(appPrefs.getCardItems().get(0).getPackageName());
                } else {
                    openPlayStore(appPrefs.getCardItems().get(0).getPackageName());
                }
            } else {
                if (isPackageInstalled(appPrefs.getCardItems().get(1).getPackageName())) {
                    launchApp(appPrefs.getCardItems().get(1).getPackageName());
                } else {
                    openPlayStore(appPrefs.getCardItems().get(1).getPackageName());
                }
            }
        } else if (v.getId() == R.id.cvRefresh) {
            refreshAll();
        } else if (v.getId() == R.id.ivItem1 || v.getId() == R.id.ivItemHandle) {
            startActivity(new Intent(Dashboard.this, OnlineEdu.class));

        } else if (v.getId() == R.id.cvAds1) {
            startActivity(new Intent(Dashboard.this, ClassTrial.class));

        } else if (v.getId() == R.id.cvAds2) {
            startActivity(new Intent(Dashboard.this, AptitudeTest.class));

        } else if (v.getId() == R.id.cvAds3) {
            startActivity(new Intent(Dashboard.this, EducationCorner.class));

        } else if (v.getId() == R.id.mainMenu) {
            startActivity(new Intent(Dashboard.this, IndexActivity.class));

        } else if (v.getId() == R.id.cvShare) {
            // Shares a fixed plain-text message through the system share sheet.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.physicsnotes");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);

        } else if (v.getId() == R.id.qrCode) {
            startActivity(new Intent(Dashboard.this, MyCompany.class));

        } else if (v.getId() == R.id.cvAdsFree) {
            showRewardAdDialog();
        }
    }

    // ---------------- MY FUNCTIONS ---------------- //
    void fetchLinks() {
        // Needs progressDialog, linksAdapter and appPrefs to exist already; onCreate creates them
        // before any fetch runs.
        progressDialog.show();
        ApiClient.getService().getLinks().enqueue(new Callback<LinksResponse>() {
            @Override
            public void onResponse(Call<LinksResponse> call, Response<LinksResponse> response) {
                // A non-2xx response is passed to onFailure as an HttpException, so both paths
                // share the same dismiss, disable and toast steps.
                if (!response.isSuccessful()) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                LinksResponse linksResponse = response.body();

                linksAdapter.setLinks(linksResponse.getLinks());

                // Saving the links lets the next onCreate load them from appPrefs instead of the
                // network.
                appPrefs.saveLinks(linksResponse.getLinks());
                enableButtons();
                Log.d("Response: ", "> " + linksResponse);
            }

            @Override
            public void onFailure(Call<LinksResponse> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // On failure the link-driven buttons are disabled until a later successful fetch
                // enables them again.
                disableButtons();
                Toast.makeText(getApplicationContext(), "An error has occurred", Toast.
                        LENGTH_LONG).show();

            }
        });
    }

    void fetchInfoItems() {
        progressDialog.show();
        ApiClient.getService().getInfoItems().enqueue(new Callback<InfoItemsResponse>() {
            @Override
            public void onResponse(Call<InfoItemsResponse> call, Response<InfoItemsResponse> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                InfoItemsResponse infoItemResponse = response.body();

                // The info items are only stored here; nothing on this screen displays them.
                appPrefs.saveInfoItems(infoItemResponse.getInfoItems());

                Log.d("Response: ", "> " + infoItemResponse);
            }

            @Override
            public void onFailure(Call<InfoItemsResponse> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getApplicationContext(), "An error has occurred", Toast.
                        LENGTH_LONG).show();

            }
        });
    }

    void fetchCardItems() {
        progressDialog.show();
        ApiClient.getService().getCardItems().enqueue(new Callback<CardItemsResponse>() {
            @Override
            public void onResponse(Call<CardItemsResponse> call, Response<CardItemsResponse> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The web card is shown only after a successful response and hidden on failure, so
                // it is visible only when card data arrived.
                webCard.setVisibility(View.VISIBLE);

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                CardItemsResponse itemResponse = response.body();

                appPrefs.saveCardItems(itemResponse.getCardItems());

                // Uses the same index-to-item mapping as onClick and onCreate, so the card shown
                // matches what a tap on it opens.
                if (appPrefs.getCurrentIndex().equals("1")) {
                    showItem(appPrefs.getCardItems().get(0));
                } else {
                    showItem(appPrefs.getCardItems().get(1));
                }

                Log.d("Response: ", "> " + itemResponse);
            }

            @Override
            public void onFailure(Call<CardItemsResponse> call, Throwable t) {
                webCard.setVisibility(View.GONE);

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                Toast.makeText(getApplicationContext(), "An error has occurred", Toast.
                        LENGTH_LONG).show();

            }
        });
    }

    void showItem(CardItem item) {
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle;
        // the text fields are filled right away.
        Glide.with(this).load(item.getImageUrl()).into(adImage);
        nameText.setText(item.getName());
        desc1Text.setText(item.getDesc1());
        desc2Text.setText(item.getDesc2());
        desc3Text.setText(item.getDesc3());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViews, and findViews before setClickListeners, or the
        // lookups return null.
        setContentView(R.layout.activity_dashboard);

        // __________Transparent Statusbar Code__________
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        findViews();
        setClickListeners();
        // The preference file name is the app name with "pref" appended.
        appPrefs = new AppPreferences(getApplicationContext(), getString(R.string.app_name) + "pref");

        packageManager = getApplicationContext().getPackageManager();
        getSupportActionBar().hide();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                requestStoragePermission();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        AnimationUtils.loadAnimation(this, R.anim.frombottom);
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(Dashboard.this);
        // The update check is asynchronous; launchInAppUpdate runs only if it succeeds.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> launchInAppUpdate(appUpdateManager, appUpdateInfo));

        prefs = new PrefsHelper(this);
        // -1 is the default when no reward was ever earned. Any real clock time is greater than
        // -1, so the flag is cleared; after a reward it stays set until the stored expiry passes.
        long startTime = prefs.getLong("startTime", -1L);
        long currentTime = new Date().getTime();
        if (currentTime > startTime) {
            prefs.setFlag(IS_DISABLED, false);
        }
        requestInAppReview();

        // Created before the fetch calls below, because each fetch shows and dismisses this
        // dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);

        // The method reference hands onLinkClicked the position of the tapped row.
        linksAdapter = new LinksAdapter(this, this::onLinkClicked);

        linksList.setAdapter(linksAdapter);

        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                updateTitleAlpha(appBarLayout, verticalOffset));

        // The cache comes first: the network is used only when no links are stored, and being
        // offline just shows a toast.
        if (appPrefs.getLinks() != null) {
            linksAdapter.setLinks(appPrefs.getLinks());
        } else {
            if (NetworkChecker.isConnected(this)) {
                fetchLinks();
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection", Toast.
                        LENGTH_LONG).show();
            }
        }

        if (appPrefs.getInfoItems() == null) {
            if (NetworkChecker.isConnected(this)) {
                fetchInfoItems();
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection", Toast.
                        LENGTH_LONG).show();
            }
        }

        // A default of "1" must exist before the equals calls and the toggle below, because
        // getCurrentIndex is dereferenced without a null check.
        if (appPrefs.getCurrentIndex() == null) {
            appPrefs.saveCurrentIndex("1");
        }
        if (appPrefs.getSavedTime() == null) {
            long millis = System.currentTimeMillis();
            appPrefs.saveTime(Long.toString(millis));
        }

        // An empty stored index is also treated as missing and reset to "1".
        if (appPrefs.getCurrentIndex().equals("")) {
            appPrefs.saveCurrentIndex("1");
        }

        // Alternate the shown card item once the saved time has passed
        if (appPrefs.isTimeElapsed()) {
            long millis = System.currentTimeMillis();
            appPrefs.saveTime(Long.toString(millis));
            // Each time the saved period elapses, the saved time is reset and the index flips, "1"
            // to "2" or "2" to "1", so the card alternates between items 0 and 1.
            if (appPrefs.getCurrentIndex().equals("1")) {
                appPrefs.saveCurrentIndex("2");
            } else {
                appPrefs.saveCurrentIndex("1");
            }
        }

        // Cached card items are shown directly; otherwise fetchCardItems downloads them and shows
        // the item for the index chosen above.
        if (appPrefs.getCardItems() != null) {
            if (appPrefs.getCurrentIndex().equals("1")) {
                showItem(appPrefs.getCardItems().get(0));
            } else {
                showItem(appPrefs.getCardItems().get(1));
            }
        } else {
            if (NetworkChecker.isConnected(this)) {
                fetchCardItems();
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection", Toast.
                        LENGTH_LONG).show();
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // This second offset listener runs alongside the title-fade listener.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // When collapsed, the no-limits window flag is cleared; when expanded, it is set
                // so content can draw behind the status bar.
                if (state == State.COLLAPSED) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                } else if (state == State.EXPANDED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        getWindow().setFlags(
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    }
                }
            }
        });
        // Starts the first native ad load, so an ad may already be cached when the exit dialog
        // opens.
        loadNativeAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so while ads are enabled a fresh load starts each time the
        // screen returns.
        if (!prefs.getFlag(IS_DISABLED)) {
            // One callback stores the loaded object in the static interstitialAd and the other
            // sets it to null, so the field is null whenever the latest load did not succeed.
            o4.a_2.a(this, getResources().getString(R.string.interstitial_ad_unit_id), new e4.e_2.a_2().c(), new o4.b_2() {
                @Override
                public void a(k_2 loadAdError) {
                    Log.i("ADMOBSID", loadAdError.c());
                    interstitialAd = null;
                }

                @Override
                public void b(o4.a_2 ad) {
                    interstitialAd = ad;
                    Log.i("ADMOBSID", "onAdLoaded");
                }
            });
        }
    }

    public void loadNativeAd() {
        if (NetworkChecker.isConnected(this)) {
            try {
                // Both callbacks of the listener passed to e call loadNativeAd again, so while the
                // device is online each completed load starts another one. storeNativeAd receives
                // each loaded ad.
                e4.d_2.a_2 builder = new e4.d_2.a_2(Dashboard.this, getResources().getString(R.string.native_ad_unit_id)).c(Dashboard::storeNativeAd).e(new e4.b_2() {
                    @Override
                    public void M() {
                        loadNativeAd();
                    }

                    @Override
                    public void n(k_2 loadAdError) {
                        loadNativeAd();
                    }
                });
                e4.d_2 adLoader = builder.a();
                adLoader.a(new e4.e_2.a_2().c());
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
    }

    void launchApp(String packageName) {
        // The launch intent is null when the package has no launcher entry, and then nothing
        // happens.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null)
            startActivity(launchIntent);//null pointer check in case package name was not found
    }

    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        // These assets aren't guaranteed to be in every native ad, so it's important to
        // check before trying to display them.
        if (nativeAd.c() == null) {
            // A missing optional asset hides its view with INVISIBLE, which keeps its layout
            // space. The icon uses GONE instead, so a missing icon frees its space.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        if (nativeAd.f() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.f().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }

        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }

        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    void refreshAll() {
        // The adapter and stored data are cleared first, so the refetched data replaces them. The
        // three requests then run concurrently and share one progress dialog, which the first
        // request to complete dismisses.
        linksAdapter.clearLinks();
        appPrefs.clear();
        fetchCardItems();
        fetchLinks();
        fetchInfoItems();
    }
}
