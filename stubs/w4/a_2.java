// Stand-in for the mobile ads SDK (not served here): a rewarded ad.
package w4;

import android.app.Activity;
import android.content.Context;

import e4.FullScreenAd;
import e4.e_2;
import e4.o_2;

public class a_2 extends FullScreenAd {

    /** Loads a rewarded ad; it reaches the callback on the main looper. */
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        post(() -> callback.b(new a_2()));
    }

    /** Shows the ad over the activity; the reward is granted while it is shown. */
    public void b(Activity activity, o_2 rewardListener) {
        present(() -> rewardListener.a(new v4.a_2()));
    }
}
