/*
 * Sets up multidex while the base context is attached. Then in onCreate it calls m_2.a with an
 * empty callback and builds an AppOpenManager from the application.
 */
package melvovan.xiinotes.physics;

import android.content.Context;

import app.home.AppOpenManager;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import e4.m_2;

public class MyApplication extends MultiDexApplication {

    @Override
	protected void attachBaseContext(final Context base) {
		MultiDex.install(this);
        super.attachBaseContext(base);
		}
    @Override
    public void onCreate() {
        super.onCreate();

        // init mobile ads sdk
        m_2.a(
            MyApplication.this,
            new k4.c_2() {
                // The callback ignores its argument, so nothing later waits on or reacts to its
                // result.
                @Override
                public void a(k4.b_2 initializationStatus) {}
            });

        

        // Registers the app open ad manager.
        new AppOpenManager(this);
    }
	}
