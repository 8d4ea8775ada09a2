/*
 * A CoordinatorLayout behavior that slides a bottom navigation bar out of view while content
 * scrolls down and brings it back when content scrolls up.
 */
package melvovan.xiinotes.physics;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ScrollHandler extends CoordinatorLayout.Behavior<BottomNavigationView> {

    private void slideOut( final BottomNavigationView bottomNavBar) {
        // Moving the bar down by its own height places it just below its resting spot. slideIn
        // returns it to 0.
        bottomNavBar.animate().translationY(bottomNavBar.getHeight());
    }

    private void slideIn(final BottomNavigationView bottomNavBar) {
        bottomNavBar.animate().translationY(0);
    }

    @Override
    public boolean layoutDependsOn(final CoordinatorLayout parent, final BottomNavigationView child, final View dependency) {
        // Any FrameLayout sibling counts as a dependency.
        return dependency instanceof FrameLayout;
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout,
                                  final BottomNavigationView child,
                                  final View target,
                                  final int dx,
                                  final int dy,
                                  final int[] consumed) {
        // A positive dy hides the bar, a negative dy shows it, and zero leaves it alone. consumed
        // is never written, so the scrolling view keeps the whole distance.
        if (dy < 0) {
            slideIn(child);
        } else if (dy > 0) {
            slideOut(child);
        }
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout,
                                       final BottomNavigationView child,
                                       final View directTargetChild,
                                       final View target,
                                       final int nestedScrollAxes) {
        // The equality test rejects scrolls that include the horizontal axis, so only purely
        // vertical nested scrolls reach onNestedPreScroll.
        return (nestedScrollAxes == View.SCROLL_AXIS_VERTICAL);

    }
}
