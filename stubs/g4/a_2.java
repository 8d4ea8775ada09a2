// Stand-in for the mobile ads SDK (not served here): an app-open ad.
package g4;

import android.app.Activity;
import android.content.Context;

import e4.AdLoadCallback;
import e4.FullScreenAd;
import e4.e_2;
import e4.j_2;

public class a_2 extends FullScreenAd {

    /** Loads an app-open ad; it reaches the callback on the main looper. */
    public static void a(Context context, String adUnitId, e_2 request, int orientation, a_3 callback) {
        post(() -> callback.b(new a_2()));
    }

    /** Shows the ad over the activity. */
    public void b(Activity activity) {
        present(() -> { });
    }

    public void c(j_2 callback) {
        this.callback = callback;
    }

    public abstract static class a_3 extends AdLoadCallback<a_2> {
    }
}
