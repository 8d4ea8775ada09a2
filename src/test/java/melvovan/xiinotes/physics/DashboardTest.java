/*
 * Drives the Dashboard activity under Robolectric against the local ApiServer and checks what it
 * fetches, what it keeps in AppPreferences, what it shows and which screens it launches. Every
 * test first runs serveApi, which starts the server and opens the preference store the assertions
 * read. The start helper sets the activity up and then idles until the links, info items and card
 * items are all stored, which marks the end of its fetches. Tests that expect a fetch to fail or
 * never happen build the activity themselves instead, since those lists would never arrive.
 * Request counts are always taken as a difference from a value read just before, because the
 * counter on ApiServer is static.
 */
package melvovan.xiinotes.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import app.home.ConfigApplication;
import app.home.NetworkChecker;
import app.home.PrefsHelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import melvovan.xiinotes.physics.ui.AptitudeTest;
import melvovan.xiinotes.physics.ui.ClassTrial;
import melvovan.xiinotes.physics.ui.EducationCorner;
import melvovan.xiinotes.physics.ui.OnlineEdu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Date;

import storage.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private Application app;
    /**
     * The store the assertions read; they only see the activity's writes because both use the same
     * name, app_name followed by "pref".
     */
    private AppPreferences store;

    @Before
    public void serveApi() throws Exception {
        // Runs before each test, so each activity finds the server up before its first fetch.
        ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
        store = new AppPreferences(app, app.getString(R.string.app_name) + "pref");
    }

    private Dashboard start() throws Exception {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        // A null list means nothing is stored yet, as the refresh test shows right after clearing,
        // so waiting for all three means every fetch has been saved.
        ApiServer.idleUntil(() -> store.getLinks() != null && store.getInfoItems() != null && store.getCardItems() != null);
        return dashboard;
    }

    private static String text(Dashboard dashboard, int id) {
        // The view under id must be a TextView, or the cast throws ClassCastException.
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }

    @Test
    public void firstStartFetchesAndStoresTheContentAndLaterStartsReuseIt() throws Exception {
        // Three requests per fresh start: the second start must add none because it reads
        // everything back from the store.
        int before = ApiServer.requests.get();
        Dashboard dashboard = start();
        assertEquals(3, ApiServer.requests.get() - before);
        assertEquals("Chemistry Notes", text(dashboard, R.id.tvName));
        assertEquals("All chapters", text(dashboard, R.id.tvDesc1));
        assertEquals("Solved examples", text(dashboard, R.id.tvDesc2));
        assertEquals("Works offline", text(dashboard, R.id.tvDesc3));
        // A non-null Glide target tag shows that a load into ivAdImage was started, without
        // waiting for the image itself to arrive.
        assertNotNull(dashboard.findViewById(R.id.ivAdImage).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertEquals(2, ((RecyclerView) dashboard.findViewById(R.id.rvLinks)).getAdapter().getItemCount());
        assertEquals(4, store.getInfoItems().size());

        Dashboard second = start();
        assertEquals(3, ApiServer.requests.get() - before);
        assertEquals("Chemistry Notes", text(second, R.id.tvName));
        assertEquals(2, ((RecyclerView) second.findViewById(R.id.rvLinks)).getAdapter().getItemCount());

        // Backdating the saved time by 25 hours (90,000,000 ms) makes the next start treat the
        // content as old, so it moves on to the next card, Maths Notes, and stores index "2".
        store.saveTime(Long.toString(System.currentTimeMillis() - 25 * 60 * 60 * 1000L));
        assertEquals("Maths Notes", text(start(), R.id.tvName));
        assertEquals("2", store.getCurrentIndex());
    }

    @Test
    public void offlineStartToastsAndFetchesNothing() throws Exception {
        // The activity is built directly rather than through start(), which would wait for stored
        // lists that never come while offline.
        ApiServer.goOffline();
        int before = ApiServer.requests.get();
        Robolectric.buildActivity(Dashboard.class).setup();
        // Runs the posted work so the toast is shown before it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(before, ApiServer.requests.get());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedFetchHidesTheWebCardAndDisablesTheItems() throws Exception {
        // A refused connection, then an HTTP error status from the server.
        for (String url : new String[]{"http://127.0.0.1:1", ConfigApplication.remoteUrl + "/missing"}) {
            // The static base URL is replaced before each build, so that build's fetches go to the
            // failing address.
            ConfigApplication.remoteUrl = url;
            // Clears the toast count so the wait below counts the three toasts of this round only,
            // not those left from the first URL.
            ShadowToast.reset();
            Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
            ApiServer.idleUntil(() -> dashboard.findViewById(R.id.cvWeb).getVisibility() == View.GONE
                    && !dashboard.findViewById(R.id.cvAds1).isEnabled() && ShadowToast.shownToastCount() == 3);
            assertEquals(View.GONE, dashboard.findViewById(R.id.cvWeb).getVisibility());
            for (int id : new int[]{R.id.ivItem1, R.id.ivItemHandle, R.id.cvAds1, R.id.cvAds2, R.id.cvAds3}) {
                assertFalse(dashboard.findViewById(id).isEnabled());
            }
            assertEquals("An error has occurred", ShadowToast.getTextOfLatestToast());
            // A failed fetch stores nothing, so later starts will fetch again.
            assertNull(store.getLinks());
        }
    }

    @Test
    public void cardsOpenTheirScreens() throws Exception {
        Dashboard dashboard = start();
        // Paired by index with screens; ivItem1 and ivItemHandle both open OnlineEdu.
        int[] cards = {R.id.mainMenu, R.id.qrCode, R.id.ivItem1, R.id.ivItemHandle, R.id.cvAds1, R.id.cvAds2, R.id.cvAds3};
        Class<?>[] screens = {IndexActivity.class, MyCompany.class, OnlineEdu.class, OnlineEdu.class,
                ClassTrial.class, AptitudeTest.class, EducationCorner.class};
        for (int i = 0; i < cards.length; i++) {
            dashboard.findViewById(cards[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void infoScreensShowTheStoredItemAtTheirPlaceOrSayNoneIsStored() throws Exception {
        Class<?>[] screens = {OnlineEdu.class, ClassTrial.class, AptitudeTest.class, EducationCorner.class};
        String[] titles = {"Online education", "Class trial", "Aptitude test", "Education corner"};
        // Before any start the store is empty, so a screen shows the no_info_item text instead of
        // a title.
        assertEquals(app.getString(R.string.no_info_item), infoTitle(OnlineEdu.class));
        start();
        for (int i = 0; i < screens.length; i++) {
            // Each screen shows the stored info item at its own position, in the order OnlineEdu,
            // ClassTrial, AptitudeTest, EducationCorner.
            assertEquals(titles[i], infoTitle(screens[i]));
        }
    }

    private static String infoTitle(Class<?> screen) {
        // Builds a fresh activity on each call, so it reads whatever is stored at that moment.
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
        return ((TextView) activity.findViewById(R.id.tvInfoTitle)).getText().toString();
    }

    @Test
    public void shareSendsTheText() throws Exception {
        Dashboard dashboard = start();
        dashboard.findViewById(R.id.cvShare).performClick();
        Intent sent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // Only the prefix is checked; the rest of the shared text can change freely.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey check out my app"));
    }

    @Test
    public void webCardAndLinksLaunchAnInstalledPackageElseItsStorePage() throws Exception {
        Dashboard dashboard = start();
        dashboard.findViewById(R.id.cvWeb).performClick();
        // No package is installed and activities are not checked, so the store's market: link is
        // started as it is.
        assertEquals(Uri.parse("market://details?id=org.example.chemistrynotes"), shadowOf(dashboard).getNextStartedActivity().getData());

        // Nothing takes market: links, so the web address opens.
        shadowOf(app).checkActivities(true);
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=org.example.mathsnotes");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        RecyclerView links = dashboard.findViewById(R.id.rvLinks);
        // Position 1 is the Maths Notes link, whose package is org.example.mathsnotes.
        links.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(web, shadowOf(dashboard).getNextStartedActivity().getData());

        // Installed: the package's launcher opens.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "org.example.mathsnotes";
        shadowOf(app.getPackageManager()).installPackage(installed);
        ComponentName main = new ComponentName("org.example.mathsnotes", "org.example.mathsnotes.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // An installed package alone is not enough: it needs an activity with a MAIN/LAUNCHER
        // filter to yield a launch intent.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        links.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(main, shadowOf(dashboard).getNextStartedActivity().getComponent());
    }

    @Test
    public void refreshClearsTheStoreAndFetchesAllAgain() throws Exception {
        Dashboard dashboard = start();
        RecyclerView links = dashboard.findViewById(R.id.rvLinks);
        int before = ApiServer.requests.get();
        dashboard.findViewById(R.id.cvRefresh).performClick();
        // Read before idling, so clearing the list and the store happens at once on the click,
        // before any new fetch returns.
        assertEquals(0, links.getAdapter().getItemCount());
        assertNull(store.getLinks());
        // Waits the same way start() does, because the refresh runs all three fetches again.
        ApiServer.idleUntil(() -> store.getLinks() != null && store.getInfoItems() != null && store.getCardItems() != null);
        assertEquals(3, ApiServer.requests.get() - before);
        assertEquals(2, links.getAdapter().getItemCount());
        assertEquals("Chemistry Notes", text(dashboard, R.id.tvName));
    }

    @Test
    public void theBarDrivesTheTitleAndTheWindowFlagAndUpExpandsIt() throws Exception {
        Dashboard dashboard = start();
        AppBarLayout bar = dashboard.findViewById(R.id.app_bar);
        View title = dashboard.findViewById(R.id.tvAppName);
        View page = dashboard.findViewById(R.id.nsView);
        // The page is scrolled first so the check after the up button can prove it returned to the
        // top.
        page.scrollTo(0, 100);
        assertTrue(page.getScrollY() > 0);
        // Collapses without animation, so a single idle is enough for the listeners to run.
        bar.setExpanded(false, false);
        shadowOf(getMainLooper()).idle();
        assertEquals(1f, title.getAlpha(), 0.01f);
        // Collapsed, the title is fully visible and the window's FLAG_LAYOUT_NO_LIMITS is cleared.
        assertEquals(0, dashboard.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        dashboard.findViewById(R.id.cvUp).performClick();
        // Two seconds of looper time let the expand and scroll animations finish before the end
        // state is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Expanded, the state reverses: the title is hidden, the no-limits flag is set and the
        // page is back at scroll position 0.
        assertEquals(0f, title.getAlpha(), 0.01f);
        assertTrue((dashboard.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0);
        assertEquals(0, page.getScrollY());
    }

    @Test
    public void adsFreeRewardTurnsAdsOffForTwoHours() throws Exception {
        Dashboard dashboard = start();
        PrefsHelper prefs = new PrefsHelper(app);
        dashboard.findViewById(R.id.cvAdsFree).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button accepts the rewarded ad; the reward arrives asynchronously, hence
        // the wait on the Disabled flag.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ApiServer.idleUntil(() -> prefs.getFlag("Disabled"));
        assertTrue(prefs.getFlag("Disabled"));
        long twoHoursAhead = new Date().getTime() + 2 * 60 * 60 * 1000L;
        // startTime holds the end of the ad-free period, not its start: now plus 7,200,000 ms,
        // within one minute.
        assertEquals(twoHoursAhead, prefs.getLong("startTime", 0), 60 * 1000);
        assertEquals("great You got 2 hour adsfree", ShadowToast.getTextOfLatestToast());

        dashboard.findViewById(R.id.cvAdsFree).performClick();
        // While ads are already off, a second click only toasts that the full app is enabled.
        assertEquals(app.getString(R.string.enjoy_full_app), ShadowToast.getTextOfLatestToast());

        ApiServer.goOffline();
        dashboard.findViewById(R.id.cvAdsFree).performClick();
        // Ads are still off here, yet the offline toast wins, so the click checks the connection
        // before the ad-free flag.
        assertEquals(app.getString(R.string.connect_to_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLaterStartClearsAdsFreeOnlyOnceItsTimeHasPassed() throws Exception {
        PrefsHelper prefs = new PrefsHelper(app);
        prefs.setFlag("Disabled", true);
        // An end one hour ahead: the next start must keep ads off.
        prefs.setLong("startTime", new Date().getTime() + 60 * 60 * 1000L);
        start();
        assertTrue(prefs.getFlag("Disabled"));
        // An end one millisecond in the past: the next start clears the flag.
        prefs.setLong("startTime", new Date().getTime() - 1);
        start();
        assertFalse(prefs.getFlag("Disabled"));
    }

    @Test
    public void backShowsTheExitDialogWithTheHeldNativeAd() throws Exception {
        Dashboard dashboard = start();
        // Resets the static counter so the three openings below start counting from zero.
        Dashboard.nativeAdCounter = 0;
        Object held = NetworkChecker.nativeAd;
        assertNotNull(held);

        for (int opening = 1; opening <= 3; opening++) {
            dashboard.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            LinearLayout banner = dialog.findViewById(R.id.linearAdsBanner);
            NativeAdView adView = (NativeAdView) banner.getChildAt(0);
            assertEquals("Sponsored", ((TextView) adView.getHeadlineView()).getText().toString());
            dialog.findViewById(R.id.btnNegative).performClick();
            assertFalse(dialog.isShowing());
            shadowOf(getMainLooper()).idle();
            // The first two dismissals reuse the held native ad; only after the third is it
            // replaced.
            if (opening < 3) assertSame(held, NetworkChecker.nativeAd);
        }
        assertNotSame(held, NetworkChecker.nativeAd);
        assertFalse(dashboard.isFinishing());

        dashboard.onBackPressed();
        // The positive button is the exit: only it finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void inAppUpdateStartsOnlyForAnAvailableImmediateUpdate() throws Exception {
        Dashboard dashboard = start();
        // launchInAppUpdate is private, so it is reached by reflection with the manager and info
        // it expects.
        Method launch = Dashboard.class.getDeclaredMethod("launchInAppUpdate", AppUpdateManager.class, AppUpdateInfo.class);
        launch.setAccessible(true);
        int[][] cases = {{0, 0}, {1, 0}, {1, 1}};  // update available?, immediate allowed?
        for (int[] c : cases) {
            FakeAppUpdateManager updates = new FakeAppUpdateManager(app);
            // Version code 2 is offered as available; the second argument is the Play Core update
            // type, where 1 is IMMEDIATE and 0 is FLEXIBLE.
            if (c[0] == 1) updates.setUpdateAvailable(2, c[1] == 1 ? 1 : 0);
            launch.invoke(dashboard, updates, updates.getAppUpdateInfo().getResult());
            // Only the case with an available update that allows IMMEDIATE starts the immediate
            // flow; a missing update or a flexible-only update starts nothing.
            assertEquals(c[0] == 1 && c[1] == 1, updates.isImmediateFlowVisible());
        }
    }
}
