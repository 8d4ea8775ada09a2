/*
 * Checks that the app starts: the launcher intent names Dashboard, whose cards all show, and every
 * activity in the manifest survives a full Robolectric setup. Before each test, the content files
 * are served locally.
 */
package melvovan.xiinotes.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void serveApi() throws Exception {
        // Port 0 picks any free port; the server lasts across tests.
        ApiServer.start(0);
    }

    @Test
    public void appStartsWithTheDashboardAndItsCards() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof MyApplication);

        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Dashboard.class.getName(), launcher.getComponent().getClassName());
        // setup runs create, start and resume, so the check sees the layout as it is first shown.
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class, launcher).setup().get();
        for (int id : new int[]{R.id.mainMenu, R.id.cvShare, R.id.qrCode, R.id.cvAdsFree, R.id.cvUp,
                R.id.cvRefresh, R.id.cvAds1, R.id.cvAds2, R.id.cvAds3}) {
            assertEquals(View.VISIBLE, dashboard.findViewById(id).getVisibility());
        }
    }

    @Test
    public void everyActivityInTheManifestOpens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // Adding or removing an activity in the manifest means updating this count.
        assertEquals(9, activities.length);
        for (ActivityInfo info : activities) {
            // Class.forName resolves the manifest's fully qualified names, and any activity that
            // throws while being set up fails the test.
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class))
                    .setup().get();
            // info.name is the failure message, so it names the activity that broke.
            assertNotNull(info.name, activity.getWindow().getDecorView());
        }
    }
}
