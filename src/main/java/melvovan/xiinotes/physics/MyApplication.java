package melvovan.xiinotes.physics;

import android.content.Context;

import app.home.AppOpenManager;

import e1.b_2;

import e4.m_2;

public class MyApplication extends b_2 {

    @Override
	protected void attachBaseContext(final Context base) {
		e1.a_2.l(this);
        super.attachBaseContext(base);
		}
    /**
     * Setup starts once per process; the completion callback is empty, so nothing waits for it,
     * and AppOpenManager is created right after.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // init mobile ads sdk
        m_2.a(
            MyApplication.this,
            new k4.c_2() {
                @Override
                public void a(k4.b_2 initializationStatus) {}
            });

        

        // Registers the app open ad manager.
        new AppOpenManager(this);
    }
	}
