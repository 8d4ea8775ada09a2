// Stand-in for the mobile ads SDK (not served here): an interstitial ad.
package o4;

import android.app.Activity;
import android.content.Context;

import e4.FullScreenAd;
import e4.e_2;
import e4.j_2;

public class a_2 extends FullScreenAd {

    /** Loads an interstitial; it reaches the callback on the main looper. */
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        post(() -> callback.b(new a_2()));
    }

    public void b(j_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void d(Activity activity) {
        present(() -> { });
    }
}
