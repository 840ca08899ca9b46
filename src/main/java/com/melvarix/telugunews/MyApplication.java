/*
 * Initializes the Audience Network ad SDK once, when the application process starts.
 */
package com.melvarix.telugunews;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		AudienceNetworkAds.initialize(this);
	}
}
