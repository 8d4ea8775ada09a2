package app.home;

import melvovan.xiinotes.physics.MyApplication;
import melvovan.xiinotes.physics.R;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import e4.e_2;

import java.util.Date;

/**
 * Registers itself for every activity's lifecycle callbacks, so it tracks the current activity and
 * tries to show an ad each time any activity starts.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private g4.a_2 appOpenAd = null;
    private g4.a_2.a_3 loadCallback;
    private final MyApplication app;
    private Activity currentActivity;
    private long loadTime = 0;
    /**
     * Static, so the flag is shared by all instances in the process; while it is true,
     * showAdIfAvailable only fetches.
     */
    private static boolean adShowing;

    public AppOpenManager(MyApplication myApplication) {
        this.app = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
    }

    private e_2 createAdRequest() {
        return new e_2.a_2().c();
    }

    /**
     * Compares the age of loadTime in milliseconds; 4 hours is 4 * HOUR_IN_MILLIS = 14,400,000 ms.
     * With loadTime still 0 the age is the whole epoch time, so the check fails.
     */
    private boolean wasLoadedWithin(long hours) {
        return new Date().getTime() - this.loadTime < hours * DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * Sends no request while a fresh ad is held. On success the callback stores the ad and its
     * load time; on loadAdError nothing changes, so appOpenAd stays as it was.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new g4.a_2.a_3() {

            @Override
            public void a(e4.k_2 loadAdError) {
                super.a(loadAdError);
            }

            @Override
            public void b(g4.a_2 appOpenAd) {
                super.b(appOpenAd);
                AppOpenManager.this.appOpenAd = appOpenAd;
                AppOpenManager.this.loadTime = new Date().getTime();
            }
        };
        e_2 request = createAdRequest();
        g4.a_2.a(this.app, app.getResources().getString(R.string.open_ads), request, 1, loadCallback);
    }

    /**
     * An ad older than 4 hours counts as missing, so fetchAd loads a replacement.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadedWithin(4);
    }

    /**
     * Called from onActivityStarted after currentActivity is set, because the ad is passed that
     * activity. When nothing can be shown, a fetch starts so a later start can show one.
     */
    public void showAdIfAvailable() {
        if (!adShowing && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            appOpenAd.c(new e4.j_2() {
                @Override
                public void b() {
                    AppOpenManager.this.appOpenAd = null;
                    adShowing = false;
                }

                @Override
                public void c(e4.a_2 adError) {

                }

                @Override
                public void e() {
                    adShowing = true;
                }
            });
            appOpenAd.b(currentActivity);
            return;
        }
        Log.d("AppOpenManager", "Can not show ad.");
        fetchAd();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        // Cleared on any destroy, even of a non-current activity; the next resume or start sets it
        // again.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

        currentActivity = activity;
        showAdIfAvailable();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
