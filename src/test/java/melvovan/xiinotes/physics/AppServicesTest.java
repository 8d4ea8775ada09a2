/*
 * Robolectric tests for the app-open ad flow and for push message handling. Both are judged by the
 * log lines the code writes under fixed tags, which the tests read back through ShadowLog.
 */
package melvovan.xiinotes.physics;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.home.AppOpenManager;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import melvovan.xiinotes.physics.ui.OnlineEdu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    /**
     * Throws when nothing was logged under the tag, which fails the test.
     */
    private static String lastLog(String tag) {
        List<String> messages = logs(tag);
        return messages.get(messages.size() - 1);
    }

    @Test
    public void appOpenAdShowsWhenFreshElseAnotherIsFetched() {
        // The flag is static and may still be set from an earlier test in the same run.
        ReflectionHelpers.setStaticField(AppOpenManager.class, "adShowing", false);
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        AppOpenManager manager = null;
        // MyApplication registers the manager as an activity lifecycle callback, so the test
        // searches the application's private callback list for it.
        for (Object callbacks : ReflectionHelpers.<List<?>>getField(app, "mActivityLifecycleCallbacks")) {
            if (callbacks instanceof AppOpenManager) manager = (AppOpenManager) callbacks;
        }
        assertNotNull(manager);

        // On the first launch nothing is loaded yet, so no ad shows; idling lets the pending load
        // finish.
        Robolectric.buildActivity(OnlineEdu.class).setup();
        assertEquals("Can not show ad.", lastLog("AppOpenManager"));
        shadowOf(getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());

        // Ages the loaded ad by five hours; the next launch treats it as too old to show and
        // fetches another.
        ReflectionHelpers.setField(manager, "loadTime", new Date().getTime() - 5 * 3600000L);
        Robolectric.buildActivity(OnlineEdu.class).setup();
        assertEquals("Can not show ad.", lastLog("AppOpenManager"));
        shadowOf(getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());

        Robolectric.buildActivity(OnlineEdu.class).setup();
        // Now a fresh ad shows, and after idling the manager no longer holds it.
        assertEquals("Will show ad.", lastLog("AppOpenManager"));
        shadowOf(getMainLooper()).idle();
        assertNull(ReflectionHelpers.getField(manager, "appOpenAd"));

        // Once that ad is dismissed, the next one fetched shows too.
        Robolectric.buildActivity(OnlineEdu.class).setup();
        shadowOf(getMainLooper()).idle();
        Robolectric.buildActivity(OnlineEdu.class).setup();
        assertEquals("Will show ad.", lastLog("AppOpenManager"));
    }

    @Test
    public void pushMessagesAreLogged() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle full = new Bundle();
        full.putString("from", "sender-1");
        full.putString("chapter", "3");
        full.putString("gcm.n.e", "1");
        full.putString("gcm.n.body", "New notes");
        // gcm.n.e and gcm.n.body make this a notification message with a body; chapter is the only
        // key that reaches the data payload, so from and the gcm keys are kept out of it.
        service.onMessageReceived(new RemoteMessage(full));
        assertEquals(List.of("From: sender-1", "Message data payload: {chapter=3}",
                "Message Notification Body: New notes"), logs("MyFirebaseMsgService"));

        Bundle bare = new Bundle();
        bare.putString("from", "sender-2");
        // A message with only a sender logs just the From line, making four lines in all, so empty
        // data and a missing notification add nothing.
        service.onMessageReceived(new RemoteMessage(bare));
        assertEquals("From: sender-2", lastLog("MyFirebaseMsgService"));
        assertEquals(4, logs("MyFirebaseMsgService").size());
    }
}
