/*
 * Robolectric tests for the chapter index and the page viewer. IndexActivity lists sessions with
 * ad rows between them, and each session opens ViewerActivity at its first page, either at once or
 * after the held interstitial. The viewer tests drive the bottom bar, flings, nested scrolls and
 * the thumbnail picker, then read which image the page template was filled with. The interstitial
 * is a static field and is reset before each test.
 */
package melvovan.xiinotes.physics;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.home.MenuAdapter;
import app.home.PageItem;
import app.home.PrefsHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {
    /**
     * Adapter positions that hold ad rows; they are kept sorted because the index test looks them
     * up with binarySearch.
     */
    private static final int[] AD_SLOTS = {0, 3, 7, 11, 15};

    @Before
    public void noInterstitialHeld() {
        // The static field outlives a single activity, so an ad loaded in an earlier test would
        // change whether a click opens the viewer at once.
        IndexActivity.interstitialAd = null;
    }

    private static IndexActivity index() {
        // setup takes the activity through create, start and resume, so the list and its adapter
        // exist.
        return Robolectric.buildActivity(IndexActivity.class).setup().get();
    }

    /** Creates and binds the row at a position, as the list does when it scrolls there. */
    private static MenuAdapter.MenuViewHolder row(IndexActivity index, int position) {
        RecyclerView list = index.findViewById(R.id.listView);
        MenuAdapter adapter = (MenuAdapter) list.getAdapter();
        // Building and binding the holder by hand avoids depending on which rows the layout
        // happened to place on screen.
        MenuAdapter.MenuViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static int openedPage(Activity activity) {
        // getNextStartedActivity consumes the intent, so each start is checked only once; null
        // means nothing was started.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewerActivity.class.getName(), opened.getComponent().getClassName());
        // -1 marks an intent that lacks the page extra.
        return opened.getIntExtra("getInitialPage", -1);
    }

    @Test
    public void indexListsTheSessionsBetweenAdSlots() {
        IndexActivity index = index();
        // 17 rows: 12 sessions plus the 5 ad slots.
        assertEquals(17, ((RecyclerView) index.findViewById(R.id.listView)).getAdapter().getItemCount());
        int session = 0;
        for (int position = 0; position < 17; position++) {
            MenuAdapter.MenuViewHolder row = row(index, position);
            // Ad rows have no title view, and they stay visible while the device is online with
            // ads enabled.
            if (java.util.Arrays.binarySearch(AD_SLOTS, position) >= 0) {
                assertNull(row.title);
                assertEquals(View.VISIBLE, row.itemView.getVisibility());
            } else {
                // The pre-increment numbers sessions from 1: position 1 is Session 1, position 2
                // is Session 2, and position 4 is Session 3, after the ad at 3.
                assertEquals("Session " + ++session, row.title.getText().toString());
                assertNotNull(row.image.getDrawable());
            }
        }
        assertEquals(12, session);
    }

    @Test
    public void adSlotsHideWithAdsDisabledOrOffline() {
        PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
        prefs.setFlag("Disabled", true);
        assertEquals(View.GONE, row(index(), 0).itemView.getVisibility());
        // The flag is set back to false so that the offline check hides slot 3 on its own.
        prefs.setFlag("Disabled", false);
        ApiServer.goOffline();
        // goOffline clears the active network, so NetworkChecker answers false.
        assertEquals(View.GONE, row(index(), 3).itemView.getVisibility());
    }

    @Test
    public void aRowOpensTheViewerAfterTheHeldInterstitialOrAtOnce() {
        IndexActivity index = index();
        MenuAdapter.MenuViewHolder session1 = row(index, 1);
        // No interstitial is held yet, so session 1 opens page 2 straight away.
        session1.itemView.performClick();
        assertEquals(2, openedPage(index));

        shadowOf(getMainLooper()).idle();  // the load requested by that click arrives
        session1.itemView.performClick();
        // Now an ad is held, so the click shows it first and starts nothing yet.
        assertNull(shadowOf(index).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();  // shown, then dismissed
        assertEquals(2, openedPage(index));

        // Position 16 is session 12, and its custom button opens page 172.
        row(index, 16).customButton.performClick();
        assertEquals(172, openedPage(index));
    }

    @Test
    public void anInterstitialThatFailsToShowStillOpensTheViewer() {
        for (int position : new int[]{1, 16}) {
            // The held ad is replaced by an anonymous o4.a_2 whose d only posts callback.c with an
            // e4.a_2 carrying a message; the viewer must still open once the looper runs that
            // call.
            IndexActivity.interstitialAd = new o4.a_2() {
                @Override
                public void d(Activity activity) {
                    post(() -> callback.c(new e4.a_2("not ready")));
                }
            };
            IndexActivity index = index();
            // Position 1 is tried through the row itself, position 16 through its custom button,
            // each on a fresh index.
            MenuAdapter.MenuViewHolder row = row(index, position);
            (position == 1 ? row.itemView : row.customButton).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(position == 1 ? 2 : 172, openedPage(index));
        }
    }

    @Test
    public void aSessionCanBePassedOnWithItsIcon() throws Exception {
        // Round-trips a session through Java serialization; it must not throw with a drawable
        // attached, and the page number must survive.
        PageItem session = new PageItem(1, "Session 1", 2, new ColorDrawable());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(session);
        Object passed = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(2, (int) ((PageItem) passed).getPage());
    }

    @Test
    public void withAdsDisabledARowOpensAtOnce() {
        // With the flag set, each click opens the viewer at once, without idling the looper.
        new PrefsHelper(RuntimeEnvironment.getApplication()).setFlag("Disabled", true);
        IndexActivity index = index();
        row(index, 1).itemView.performClick();
        assertEquals(2, openedPage(index));
        // Position 4 is session 3, which opens page 75.
        row(index, 4).customButton.performClick();
        assertEquals(75, openedPage(index));
    }

    @Test
    public void offlineOnlyTheFirstTwoSessionsOpen() {
        ApiServer.goOffline();
        IndexActivity index = index();
        // Session 2 still opens while offline, at page 49.
        row(index, 2).itemView.performClick();
        assertEquals(49, openedPage(index));
        row(index, 4).itemView.performClick();
        // Session 3 opens nothing while offline, by row or by button, and a dialog shows instead.
        row(index, 4).customButton.performClick();
        assertNull(shadowOf(index).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    private static ViewerActivity viewer(int page) {
        // The page number goes in as the getInitialPage extra that onCreate reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewerActivity.class).putExtra("getInitialPage", page);
        return Robolectric.buildActivity(ViewerActivity.class, intent).setup().get();
    }

    private static String shownImage(ViewerActivity viewer) {
        String html = shadowOf((android.webkit.WebView) viewer.findViewById(R.id.pageView)).getLastLoadDataWithBaseURL().data;
        // Takes the first pages/…jpg span of the loaded template; for example, page 49 gives
        // pages/049.jpg.
        return html.substring(html.indexOf("pages/"), html.indexOf(".jpg") + 4);
    }

    @Test
    public void viewerTurnsPagesWithinTheBook() {
        ViewerActivity viewer = viewer(49);
        assertEquals("pages/049.jpg", shownImage(viewer));
        BottomNavigationView nav = viewer.findViewById(R.id.bottomNav);
        // Each press counts even when that item was pressed last, because the listener returns
        // false: the page goes from 49 to 50, then to 48 after two presses back.
        nav.setSelectedItemId(R.id.action_next);
        assertEquals("pages/050.jpg", shownImage(viewer));
        nav.setSelectedItemId(R.id.action_previous);
        nav.setSelectedItemId(R.id.action_previous);
        assertEquals("pages/048.jpg", shownImage(viewer));

        // Turns past either end are ignored, so page 1 and the last page stay where they are.
        ViewerActivity first = viewer(1);
        ((BottomNavigationView) first.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.action_previous);
        assertEquals("pages/001.jpg", shownImage(first));
        int last = first.getResources().getInteger(R.integer.number_of_pages);
        ViewerActivity end = viewer(last);
        ((BottomNavigationView) end.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.action_next);
        assertEquals(String.format("pages/%03d.jpg", last), shownImage(end));
    }

    @Test
    public void aSidewaysFlingTurnsThePage() {
        ViewerActivity viewer = viewer(10);
        View page = viewer.findViewById(R.id.pageView);
        // Moving from x 300 to 20 is a leftward fling, so page 10 becomes 11; two rightward flings
        // then take it to 9.
        fling(page, 300, 20);
        assertEquals("pages/011.jpg", shownImage(viewer));
        fling(page, 20, 300);
        fling(page, 20, 300);
        assertEquals("pages/009.jpg", shownImage(viewer));
    }

    private static void fling(View view, float fromX, float toX) {
        long t = android.os.SystemClock.uptimeMillis();
        // Down, move and up, 20 ms apart at a fixed y, give the detector a purely horizontal fling
        // from fromX to toX.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void thePageScrollsSidewaysOnlyWhileContentLiesThatWay() {
        int[] offsetAndRange = {0, 800};
        // A fixed offset, range and extent let the scroll checks be traced by hand.
        ExtendedWebView page = new ExtendedWebView(RuntimeEnvironment.getApplication(), null) {
            @Override
            protected int computeHorizontalScrollOffset() {
                return offsetAndRange[0];
            }

            @Override
            protected int computeHorizontalScrollRange() {
                return offsetAndRange[1];
            }

            @Override
            protected int computeHorizontalScrollExtent() {
                return 300;
            }
        };
        // With an extent of 300 in a range of 800 at offset 0, nothing lies to the left and 500 px
        // lie to the right.
        assertFalse(page.hasHorizontalScrollInDirection(-1));
        assertTrue(page.hasHorizontalScrollInDirection(1));
        // 499 is the right end, because range minus extent minus one is 499; one pixel back, at
        // 498, scrolling right is possible again.
        offsetAndRange[0] = 499;
        assertTrue(page.hasHorizontalScrollInDirection(-1));
        assertFalse(page.hasHorizontalScrollInDirection(1));
        offsetAndRange[0] = 498;
        assertTrue(page.hasHorizontalScrollInDirection(1));
        // When the range equals the extent the content fits, so neither direction scrolls.
        offsetAndRange[1] = 300;
        assertFalse(page.hasHorizontalScrollInDirection(-1));
        assertFalse(page.hasHorizontalScrollInDirection(1));
    }

    @Test
    public void theBottomBarSlidesOutOnScrollDownAndBackOnScrollUp() {
        ViewerActivity viewer = viewer(1);
        BottomNavigationView nav = viewer.findViewById(R.id.bottomNav);
        androidx.coordinatorlayout.widget.CoordinatorLayout parent = (androidx.coordinatorlayout.widget.CoordinatorLayout) nav.getParent();
        View scroller = parent.getChildAt(0);
        // The bar's behavior must accept vertical nested scrolls before it receives any.
        assertTrue(parent.onStartNestedScroll(scroller, scroller, View.SCROLL_AXIS_VERTICAL, 0));
        // A dy of 30 is a scroll down; idling for a second lets the slide finish.
        parent.onNestedPreScroll(scroller, 0, 30, new int[2], 0);
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // A translation equal to the height means the bar sits fully below its place.
        assertEquals(nav.getHeight(), nav.getTranslationY(), 0.5f);
        parent.onNestedPreScroll(scroller, 0, -30, new int[2], 0);
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0f, nav.getTranslationY(), 0.5f);
        // A zero height would let the hidden check pass trivially, so this rules it out.
        assertTrue(nav.getHeight() > 0);
    }

    @Test
    public void pagesPicksAThumbnailAndTheViewerShowsIt() {
        ViewerActivity viewer = viewer(1);
        ((BottomNavigationView) viewer.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.action_pages);
        // The pages button starts the thumbnail picker for a result.
        Intent pick = shadowOf(viewer).getNextStartedActivityForResult().intent;
        assertEquals(PagesThumbsActivity.class.getName(), pick.getComponent().getClassName());

        PagesThumbsActivity thumbs = Robolectric.buildActivity(PagesThumbsActivity.class, pick).setup().get();
        GridView grid = thumbs.findViewById(R.id.gridview);
        int pages = thumbs.getResources().getInteger(R.integer.number_of_pages);
        // There is one thumbnail per page, and both the first and the last load an image.
        assertEquals(pages, grid.getAdapter().getCount());
        for (int position : new int[]{0, pages - 1}) {
            ImageView thumb = (ImageView) grid.getAdapter().getView(position, null, (ViewGroup) grid);
            assertNotNull(thumb.getDrawable());
        }
        // Position 9 is page 10, as the viewer shows once the result arrives.
        grid.performItemClick(null, 9, 0);
        assertTrue(thumbs.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(thumbs).getResultCode());
        shadowOf(viewer).receiveResult(pick, Activity.RESULT_OK, shadowOf(thumbs).getResultIntent());
        assertEquals("pages/010.jpg", shownImage(viewer));

        PagesThumbsActivity backed = Robolectric.buildActivity(PagesThumbsActivity.class, pick).setup().get();
        // Up navigation finishes the picker with RESULT_CANCELED.
        shadowOf(backed).clickMenuItem(android.R.id.home);
        assertTrue(backed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(backed).getResultCode());
        // A cancelled pick without data leaves the viewer on page 10.
        shadowOf(viewer).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("pages/010.jpg", shownImage(viewer));
    }
}
