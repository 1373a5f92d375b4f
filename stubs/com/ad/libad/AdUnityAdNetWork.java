// Stand-in for the ad library's Unity Ads video network: a video loads after the delay, showing it is logged.
package com.ad.libad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdUnityAdNetWork {
	public boolean isShow;
	private boolean ready;

	public AdUnityAdNetWork(Activity activity, String gameId) {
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

	public void ShowVideoUnityAd() {
		Log.i("AdUnityAdNetWork", "show");
		isShow = true;
	}

	public void onResume() {
		isShow = false;
	}

	public void onDestroy() {
	}
}
