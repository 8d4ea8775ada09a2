package app.home;

import android.app.Application;

/**
 * Mutable static URLs; any code may reassign them, and every reader then sees the new value.
 */
public class ConfigApplication extends Application {

    public static String remoteUrl =  "https://learning-portal.example/rtetreere435";
    public static String homeUrl =  "https://home-site.example";
    public static String offlineIndexUrl = "file:///android_asset/offline/index.html";

}
