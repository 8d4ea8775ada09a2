/*
 * Checks MyCompany, the web screen, under Robolectric through its WebView's shadow. The tests
 * cover which address it loads, how its WebViewClient routes links and shows loaders, how it
 * handles errors, downloads and back presses, what its JavaScript bridge does, and how its
 * WebChromeClient answers file uploads. The shadow records the last loaded URL and the clients,
 * listeners and bridges that were installed. The tests call these directly instead of running a
 * page. open builds a fresh screen each time, so preferences written with setting() before a call
 * shape that screen.
 */
package melvovan.xiinotes.physics;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.home.ConfigApplication;
import app.home.FilePathUtils;
import app.home.PrefsHelper;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call sets up a new activity, which reads the current preferences and locale.
     */
    private static MyCompany open() {
        return Robolectric.buildActivity(MyCompany.class).setup().get();
    }

    private static ShadowWebView web(MyCompany screen) {
        return shadowOf(screen.webView);
    }

    private void setting(String key, Object value) {
        // Every value is stored as a string, and commit writes at once, so the next open sees it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(key, String.valueOf(value)).commit();
    }

    @Test
    public void englishLoadsTheHomeSiteOtherLocalesTheOfflineIndex() throws Exception {
        assertEquals(ConfigApplication.homeUrl, web(open()).getLastLoadedUrl());
        // Switching the resource locale to French makes the next screen load the offline index
        // instead of the home site.
        RuntimeEnvironment.setQualifiers("fr");
        assertEquals(ConfigApplication.offlineIndexUrl, web(open()).getLastLoadedUrl());
        // Shows the offline page exists among the packaged assets, so the loaded address can be
        // served.
        assertNotNull(app.getAssets().open("offline/index.html"));
    }

    @Test
    public void linksAreRoutedByKind() {
        MyCompany screen = open();
        WebViewClient client = web(screen).getWebViewClient();
        String[][] outside = {
                {"tel:123", Intent.ACTION_DIAL, "tel:123"},
                {"sms:123", Intent.ACTION_SENDTO, "sms:123"},
                {"[external]http://example.org/a", Intent.ACTION_VIEW, "http://example.org/a"},
                {"file:///android_asset/[external]https://example.org/b", Intent.ACTION_VIEW, "https://example.org/b"},
                {"https://elsewhere.example/c", Intent.ACTION_VIEW, "https://elsewhere.example/c"}};
        for (String[] link : outside) {
            // true means the client handled the link itself instead of letting the WebView load
            // it.
            assertTrue(client.shouldOverrideUrlLoading(screen.webView, link[0]));
            Intent opened = shadowOf(screen).getNextStartedActivity();
            // tel: is dialled, sms: opens a message, the [external] marker is stripped, even after
            // the asset prefix, and any other site opens outside the app.
            assertEquals(link[1], opened.getAction());
            assertEquals(Uri.parse(link[2]), opened.getData());
        }
        for (String inApp : new String[]{ConfigApplication.homeUrl + "/notes", "file:///android_asset/offline/index.html"}) {
            assertTrue(client.shouldOverrideUrlLoading(screen.webView, inApp));
            // Home-site pages and packaged assets stay inside the WebView, and no activity is
            // started for them.
            assertEquals(inApp, web(screen).getLastLoadedUrl());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void theChosenLoaderShowsOnNavigationAndClearsWhenThePageFinishes() {
        MyCompany screen = open();
        WebViewClient client = web(screen).getWebViewClient();
        // The default loader is the dialog, shown as soon as the first load starts.
        assertTrue(screen.loadingDialog.isShowing());
        client.onPageFinished(screen.webView, ConfigApplication.homeUrl);
        assertFalse(screen.loadingDialog.isShowing());
        client.shouldOverrideUrlLoading(screen.webView, ConfigApplication.homeUrl + "/next");
        assertTrue(screen.loadingDialog.isShowing());
        // A link that leaves the app closes the dialog, since no page will finish in this WebView.
        client.shouldOverrideUrlLoading(screen.webView, "[external]http://example.org/a");
        assertFalse(screen.loadingDialog.isShowing());

        // "pull" swaps the dialog for the SwipeRefreshLayout spinner.
        setting("pref_webview_loader_list", "pull");
        MyCompany pulled = open();
        SwipeRefreshLayout swipe = pulled.findViewById(R.id.swipeContainer);
        assertTrue(swipe.isRefreshing());
        web(pulled).getWebViewClient().onPageFinished(pulled.webView, ConfigApplication.homeUrl);
        assertFalse(swipe.isRefreshing());

        // "never" shows neither loader.
        setting("pref_webview_loader_list", "never");
        MyCompany never = open();
        assertFalse(never.loadingDialog.isShowing());
        assertFalse(((SwipeRefreshLayout) never.findViewById(R.id.swipeContainer)).isRefreshing());
    }

    @Test
    public void errorsHistoryDownloadsAndTheDashboardButton() throws Exception {
        MyCompany screen = open();
        web(screen).getWebViewClient().onReceivedError(screen.webView, -2, "offline", ConfigApplication.homeUrl);
        // Any load error replaces the page with the asset named by error_page.
        assertEquals("file:///android_asset/" + app.getString(R.string.error_page), web(screen).getLastLoadedUrl());
        assertNotNull(app.getAssets().open(app.getString(R.string.error_page)));

        web(screen).getDownloadListener().onDownloadStart("https://example.org/notes.pdf", "", "", "application/pdf", 10);
        // A normal download is handed to another app as a view intent on its URL.
        assertEquals(Uri.parse("https://example.org/notes.pdf"), shadowOf(screen).getNextStartedActivity().getData());
        shadowOf(app).checkActivities(true);  // no app views a blob: URL
        web(screen).getDownloadListener().onDownloadStart("blob:https://example.org/1", "", "", "application/pdf", 10);
        // With activity checking on and nothing registered for blob: URLs, nothing is started.
        assertNull(shadowOf(screen).getNextStartedActivity());

        web(screen).setCanGoBack(true);
        screen.onBackPressed();
        // While the WebView has history, back goes one page back instead of closing the screen.
        assertEquals(1, web(screen).getGoBackInvocations());
        assertFalse(screen.isFinishing());
        web(screen).setCanGoBack(false);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        MyCompany other = open();
        // The dashboard button closes this screen rather than starting a new Dashboard.
        other.findViewById(R.id.ll_dahboard).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void theAdsButtonTradesARewardedAdForTwoAdFreeHours() {
        MyCompany screen = open();
        PrefsHelper prefs = new PrefsHelper(app);
        screen.findViewById(R.id.ll_ads).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(prefs.getFlag("Disabled"));
        // The same reward as on the Dashboard: ads off, with an end time two hours ahead, within
        // one minute.
        assertEquals(new Date().getTime() + 2 * 60 * 60 * 1000L, prefs.getLong("startTime", 0), 60 * 1000);
        screen.findViewById(R.id.ll_ads).performClick();
        assertEquals(app.getString(R.string.enjoy_full_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePageBridgeReachesTheDeviceOnlyWithJavaScriptOn() {
        MyCompany screen = open();
        // The bridge is added under the name WebAppInterface, which is how the page reaches it.
        MyCompany.WebAppInterface bridge = (MyCompany.WebAppInterface) web(screen).getJavascriptInterface("WebAppInterface");
        bridge.showToast("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        bridge.newNotification("Chapter 3", "New notes");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted with id 1, in a channel that must already exist.
        Notification notification = shadowOf(notifications).getNotification(1);
        assertNotNull(notifications.getNotificationChannel(notification.getChannelId()));
        assertEquals("Chapter 3", shadowOf(notification).getContentTitle().toString());
        assertEquals("New notes", shadowOf(notification).getContentText().toString());
        assertEquals(Dashboard.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        bridge.vibrate(300);
        assertEquals(300, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        bridge.snakBar("Copied");
        // The snackbar is posted to the main looper, so the view tree is searched only after
        // idling.
        shadowOf(getMainLooper()).idle();
        assertTrue(showsText(screen.getWindow().getDecorView(), "Copied"));

        // This is a boolean preference, unlike the string values written by setting().
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_webview_javascript", false).commit();
        assertNull(web(open()).getJavascriptInterface("WebAppInterface"));
    }

    private static boolean showsText(View view, String text) {
        // Depth-first search of the view tree for a TextView showing exactly this text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void fileUploadAnswersThePageWithThePickOrThePhoto() {
        MyCompany screen = open();
        WebChromeClient chrome = web(screen).getWebChromeClient();
        List<Uri[]> first = new ArrayList<>(), second = new ArrayList<>(), third = new ArrayList<>();
        // As on a device, the public Pictures folder lies in the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());

        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "org.example.camera";
        camera.activityInfo.name = "Camera";
        // A camera must resolve the capture intent, or the chooser gets no capture option.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        chrome.onShowFileChooser(screen.webView, first::add, null);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        // Request code 1 ties the chooser's result back to the upload callback.
        assertEquals(Intent.ACTION_CHOOSER, request.intent.getAction());
        Intent capture = (Intent) request.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The callback is only answered once the chooser returns a result.
        assertTrue(first.isEmpty());

        chrome.onShowFileChooser(screen.webView, second::add, null);
        // Opening a second chooser answers the pending first one with null, so the page is never
        // left waiting.
        assertNull(first.get(0));
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/1");
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, second.get(0)[0]);

        chrome.onShowFileChooser(screen.webView, third::add, null);
        chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        // An OK result with no data means the camera was used, so the page gets the photo's
        // content URI from EXTRA_OUTPUT.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, null);
        capture = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", photo.getScheme());
        assertEquals(photo.getPath(), third.get(0)[0].getPath());

        // A camera that answers with an empty intent; then a cancelled chooser.
        List<Uri[]> fourth = new ArrayList<>(), fifth = new ArrayList<>();
        chrome.onShowFileChooser(screen.webView, fourth::add, null);
        chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        capture = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // An empty intent is treated like no data: the page again gets the camera's output URI.
        assertEquals(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), fourth.get(0)[0]);
        chrome.onShowFileChooser(screen.webView, fifth::add, null);
        chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals(1, fifth.size());
        // A cancelled chooser answers once, with null, which releases the page's pending upload.
        assertNull(fifth.get(0));
    }

    @Test
    public void anUploadedDownloadWithATextIdGivesNoPath() {
        String authority = "com.android.providers.downloads.documents";
        ComponentName provider = new ComponentName("com.android.providers.downloads", authority);
        // Registers a downloads documents provider so the URI below is recognised as coming from
        // it.
        shadowOf(app.getPackageManager()).addProviderIfNotPresent(provider).authority = authority;
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(provider, new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // A download whose id is not a number, as newer providers give.
        assertNull(FilePathUtils.getPath(app, DocumentsContract.buildDocumentUri(authority, "msf:12")));
    }
}
