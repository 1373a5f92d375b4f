// Stand-in for the ad library's network manager: reaches no network, logs each call.
package com.ad.libad;

import android.app.Activity;
import android.util.Log;

public class GameSDKADV {
	private final Activity activity;

	public GameSDKADV(Activity activity, AbsGameSDKADV settings) {
		this.activity = activity;
	}

	private void log(String call) {
		Log.i("GameSDKADV", call);
	}

	public void startEngineSDK(int delay) {
		log("startEngineSDK " + delay);
	}

	public void initMobileCoreAndStartApp(int delay) {
		log("initMobileCoreAndStartApp " + delay);
	}

	public void onStart() {
		log("onStart");
	}

	public void onStop() {
		log("onStop");
	}

	public void onPause() {
		log("onPause");
	}

	public void onResume() {
		log("onResume");
	}

	public void onDestroy() {
		log("onDestroy");
	}

	public void onBackPress() {
		log("onBackPress");
		activity.finish();
	}

	public void showInteristitial(int delay) {
		log("showInteristitial " + delay);
	}

	public void showInteristitial(int delay, AdvInteristitialType type) {
		log("showInteristitial " + delay + " " + type);
	}

	public void showBanner(int position) {
		log("showBanner " + position);
	}

	public void hideBanner() {
		log("hideBanner");
	}

	public void showMore() {
		log("showMore");
	}
}
