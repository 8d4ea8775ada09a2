// Stand-in for the mobile ads SDK (not served here): what its full-screen ads share.
package e4;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    protected j_2 callback;

    /** Hands the result on to the main looper, as the SDK does. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Posts "shown", then whileShown, then "dismissed"; the callback is read when each runs. */
    protected void present(Runnable whileShown) {
        post(() -> {
            if (callback != null) callback.e();
        });
        post(whileShown);
        post(() -> {
            if (callback != null) callback.b();
        });
    }
}
