/*
 * Renders a page by filling the page.html asset template with that page's image path and loading
 * the result into the ExtendedWebView. showPage is the single place that changes the page and
 * checks the range, whether the request comes from the bottom bar, a sideways fling, the thumbnail
 * picker's result or the starting intent extra.
 */
package melvovan.xiinotes.physics;

import app.home.AssetReader;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Shows one page image at a time, from 1 to number_of_pages. The bottom bar turns the page or
 * picks one from the thumbnails, and slides away while the page scrolls down.
 */
public class ViewerActivity extends AppCompatActivity {
    private static final int PICK_PAGE = 1;

    private ExtendedWebView webView;
    /**
     * Set only by showPage after its range check; it stays 0 until a valid page has been shown.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewer);
        webView = findViewById(R.id.pageView);
        // The bar gets a ScrollHandler behavior; CoordinatorLayout passes the nested scrolls of
        // its content to that behavior, which moves the bar.
        BottomNavigationView bottomNav = findViewById(R.id.bottomNav);
        ((CoordinatorLayout.LayoutParams) bottomNav.getLayoutParams()).setBehavior(new ScrollHandler());
        bottomNav.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.action_previous) {
                showPage(page - 1);
            } else if (item.getItemId() == R.id.action_next) {
                showPage(page + 1);
            } else if (item.getItemId() == R.id.action_pages) {
                startActivityForResult(new Intent(this, PagesThumbsActivity.class), PICK_PAGE);
            }
            // Returning false leaves the item unselected, so pressing the same button again fires
            // this listener again instead of counting as a reselect.
            return false;
        });
        // A fling to the left turns to the next page, unless the page itself can still scroll
        // that way.
        GestureDetector flingDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Negative velocity is a leftward fling and gives the next page (+1); a rightward
                // fling goes back (-1). Flings that are mostly vertical are left to the page.
                int direction = velocityX < 0 ? 1 : -1;
                if (Math.abs(velocityX) <= Math.abs(velocityY) || webView.hasHorizontalScrollInDirection(direction)) {
                    return false;
                }
                showPage(page + direction);
                return true;
            }
        });
        // Only a fling that turned the page returns true and withholds the event; the WebView
        // still receives downs and moves, so it scrolls as usual.
        webView.setOnTouchListener((view, event) -> flingDetector.onTouchEvent(event));
        showPage(getIntent().getIntExtra("getInitialPage", 1));
    }

    /** Pages outside 1 … number_of_pages are ignored. */
    private void showPage(int number) {
        if (number < 1 || number > getResources().getInteger(R.integer.number_of_pages)) {
            return;
        }
        page = number;
        // %03d pads to three digits, so page 7 becomes pages/007.jpg and page 172 becomes
        // pages/172.jpg.
        String html = AssetReader.readAsset(this, "page.html")
                .replace("PAGE_IMAGE", String.format("pages/%03d.jpg", number));
        // The asset base URL lets the relative image path resolve inside the app's assets.
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PAGE && resultCode == RESULT_OK && data != null) {
            // A missing extra falls back to the current page, so the view stays where it is.
            showPage(data.getIntExtra("page", page));
        }
    }
}
