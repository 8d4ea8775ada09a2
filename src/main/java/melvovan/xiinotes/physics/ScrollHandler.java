package melvovan.xiinotes.physics;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Slides the child out of sight while content scrolls down and back in while it scrolls up.
 */
public class ScrollHandler extends CoordinatorLayout.Behavior<m3.a_2> {

    private void slideOut( final m3.a_2 bottomNavBar) {
        // Moving it by its own height puts it fully below its laid-out position.
        bottomNavBar.animate().translationY(bottomNavBar.getHeight());
    }

    private void slideIn(final m3.a_2 bottomNavBar) {
        bottomNavBar.animate().translationY(0);
    }

    @Override
    public boolean e(final CoordinatorLayout parent, final m3.a_2 child, final View dependency) {
        return dependency instanceof FrameLayout;
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout,
                                  final m3.a_2 child,
                                  final View target,
                                  final int dx,
                                  final int dy,
                                  final int[] consumed) {
        // When dy is 0 the child stays where it is.
        if (dy < 0) {
            slideIn(child);
        } else if (dy > 0) {
            slideOut(child);
        }
    }

    @Override
    public boolean z(final CoordinatorLayout coordinatorLayout,
                                       final m3.a_2 child,
                                       final View directTargetChild,
                                       final View target,
                                       final int nestedScrollAxes) {
        // Only a scroll that is purely vertical matches; a value combining both axes fails this
        // equality.
        return (nestedScrollAxes == View.SCROLL_AXIS_VERTICAL);

    }
}
