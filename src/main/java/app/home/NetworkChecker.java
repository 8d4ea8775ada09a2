/*
 * Reads the active network from ConnectivityManager on every call, so the answer reflects the
 * current state; isOnline only delegates to isConnected.
 */
package app.home;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Answers whether the device has a connected network, and holds the native ad for the exit dialog.
 */
public class NetworkChecker {

    public static NativeAd nativeAd;

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, for example after ApiServer.goOffline clears it, this is null,
        // which the next line counts as offline.
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isConnected(context);
    }
}
