// Stand-in for the mobile ads SDK (not served here): its entry point.
package e4;

import android.content.Context;

public class m_2 {
    /** Initialises the SDK; the listener hears of it on the main looper. */
    public static void a(Context context, k4.c_2 listener) {
        FullScreenAd.post(() -> listener.a(new k4.b_2()));
    }
}
