/*
 * Builds a Retrofit client for ApiService on ConfigApplication.remoteUrl, with Gson turning the
 * JSON response bodies into the model classes.
 */
package api;

import app.home.ConfigApplication;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Reads remoteUrl on each call, so a new value takes effect for the next request. Callbacks
     * run on the main thread.
     */
    public static ApiService getService() {
        // The appended slash meets Retrofit's rule that a base URL end in '/', so paths such as
        // links.json resolve beneath remoteUrl rather than beside it.
        return new Retrofit.Builder()
                .baseUrl(ConfigApplication.remoteUrl + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiService.class);
    }
}
