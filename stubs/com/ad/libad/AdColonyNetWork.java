// Stand-in for the ad library's AdColony video network: a video loads after the delay, showing it is logged.
package com.ad.libad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdColonyNetWork {
	public boolean isShow;
	private boolean ready;

	public AdColonyNetWork(Activity activity, String appId, String zoneId) {
	}

	public void init(long delay) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				ready = true;
			}
		}, delay);
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		Log.i("AdColonyNetWork", "show");
		isShow = true;
	}

	public void onPause() {
	}

	public void onResume() {
		isShow = false;
	}

	public void onDestroy() {
	}
}
