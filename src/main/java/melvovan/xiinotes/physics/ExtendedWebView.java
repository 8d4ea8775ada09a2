package melvovan.xiinotes.physics;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Reports whether the page content can still scroll sideways in the given direction.
 */
public class ExtendedWebView extends WebView {

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Returns true when the page can still scroll horizontally
     * in the given direction (negative means left).
     */
    public boolean hasHorizontalScrollInDirection(int direction) {
        int offset = computeHorizontalScrollOffset();
        int range = computeHorizontalScrollRange() - computeHorizontalScrollExtent();

        // The range is content width minus visible width, so zero means the content fits and
        // neither direction can scroll.
        if (range == 0) {
            return false;
        }

        if (direction < 0) {
            return offset > 0;
        } else {
            // The last pixel is left out: with a range of 500, an offset of 499 already reports no
            // room to the right.
            return offset < range - 1;
        }
    }
}
