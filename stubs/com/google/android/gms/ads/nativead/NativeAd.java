// Stand-in for the mobile ads SDK (not served here): a native ad carrying plain texts and no images.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Destroys the ad; a stand-in holds nothing to release. */
    public void a() {
    }

    /** Advertiser. */
    public String b() {
        return "Stand-in advertiser";
    }

    /** Body. */
    public String c() {
        return "Native ad for unit " + adUnitId;
    }

    /** Call to action. */
    public String d() {
        return "Open";
    }

    /** Headline. */
    public String e() {
        return "Sponsored";
    }

    /** Icon: none. */
    public Image f() {
        return null;
    }

    /** Price: none. */
    public String g() {
        return null;
    }

    /** Star rating: none. */
    public Double h() {
        return null;
    }

    /** Store: none. */
    public String i() {
        return null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable a();
    }
}
