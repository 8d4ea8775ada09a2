// Stand-in for the mobile ads SDK (not served here): a native ad loader and its builder.
package e4;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class d_2 {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener listener;

    private d_2(String adUnitId, NativeAd.OnNativeAdLoadedListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /** Loads a native ad; it reaches the listener on the main looper. */
    public void a(e_2 request) {
        FullScreenAd.post(() -> listener.onNativeAdLoaded(new NativeAd(adUnitId)));
    }

    public static class a_2 {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener listener;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a_2 c(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Takes the ad listener; a stand-in ad is never closed and never fails, so it is not called. */
        public a_2 e(b_2 adListener) {
            return this;
        }

        public d_2 a() {
            return new d_2(adUnitId, listener);
        }
    }
}
