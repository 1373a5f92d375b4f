/*
 * Hosts the Unity player and routes the game's AbsSDK callbacks to three ad wrappers. onCreate
 * builds GameSDKADV from the anonymous absGameSDKADV settings object, then creates the AdColony
 * and Unity Ads wrappers. The lifecycle overrides forward only to wrappers that are non-null.
 * onShowInteristitial and activeVideo share two flags that allow at most one video ad per
 * two-minute window. Otherwise the GameSDKADV interstitial is used.
 */
package com.syvazo.newsnip;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;

import com.ad.libad.AbsGameSDKADV;
import com.ad.libad.AdColonyNetWork;
import com.ad.libad.AdUnityAdNetWork;
import com.ad.libad.AdvInteristitialType;
import com.ad.libad.GameSDKADV;
import com.ad.libad.TypeAttachBanner;
import com.core.io.Utils;
import com.gamemenu.engine.AbsSDK;
import com.gamemenu.engine.SDK;
import com.google.android.gms.ads.AdSize;
import com.ironsource.mobilcore.MobileCore;
import com.unity3d.player.UnityPlayerNativeActivity;

public class MainActivity extends UnityPlayerNativeActivity implements AbsSDK {
	private AdColonyNetWork adColonyNetWork;
	/**
	 * GameSDKADV reads its network IDs and banner placement from this object; the field
	 * initializer guarantees it exists before onCreate passes it in.
	 */
	private AbsGameSDKADV absGameSDKADV = new AbsGameSDKADV() {

		@Override
		public int getGravity() {
			return Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		}

		@Override
		public String getidDeviceTest() {
			return "YOUR_TEST_DEVICE_ID";
		}

		@Override
		public String getChartBoostAppSignature() {
			return "";
		}

		@Override
		public String getChartBoostAppId() {
			return "";
		}

		@Override
		public String getCategory() {
			return "Arcade";
		}

		@Override
		public String getDevHashMobileCore() {
			return "YOUR_MOBILECORE_DEV_HASH";
		}

		@Override
		public String getIdDevStartapp() {
			return null;
		}

		@Override
		public String getIdAppStartapp() {
			return null;
		}

		@Override
		public TypeAttachBanner getTypeAttachBanner() {
			return TypeAttachBanner.TYPE_CONTENT_VIEW;
		}

		@Override
		public MobileCore.AD_UNITS getAdUnitsMobileCore() {
			return MobileCore.AD_UNITS.INTERSTITIAL;
		}

		@Override
		public MobileCore.LOG_TYPE getLogTypeMobileCore() {
			return MobileCore.LOG_TYPE.PRODUCTION;
		}

		@Override
		public String getidAdmob() {
			return "YOUR_ADMOB_BANNER_ID";
		}

		@Override
		public String getIdPopupAdomb() {
			return "YOUR_ADMOB_INTERSTITIAL_ID";
		}

		@Override
		public AdSize getAdSizeAdmob() {
			return AdSize.BANNER;
		}

	};

	/**
	 * Links pointing at certain other apps open the "more games" screen instead.
	 */
	@Override
	public void startActivity(Intent intent) {
		// Intents with no data, or with data containing neither substring, start normally; an
		// exception while reading the data is printed and the intent still starts.
		if (intent != null) {
			try {
				String data = intent.getDataString();
				if (!TextUtils.isEmpty(data)) {
					if (data.contains("thunterkiller3d")) {
						onShowMore();
						return;
					} else if (data.contains("guangze.")) {
						onShowMore();
						return;
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.startActivity(intent);
	}

	@Override
	public void onStart() {
		super.onStart();
		// gameSDKADV stays null if setup in onCreate threw, so every lifecycle forwarder checks it
		// first.
		if (gameSDKADV != null) {
			gameSDKADV.onStart();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (gameSDKADV != null) {
			gameSDKADV.onStop();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (gameSDKADV != null) {
			gameSDKADV.onPause();
		}
		if (adColonyNetWork != null) {
			adColonyNetWork.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (gameSDKADV != null) {
			gameSDKADV.onResume();
		}
		if (adColonyNetWork != null) {
			adColonyNetWork.onResume();
		}

		// The Unity Ads wrapper is forwarded only onResume and onDestroy, never pause or stop.
		if (adUnityAdNetWork != null) {
			adUnityAdNetWork.onResume();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (gameSDKADV != null) {
			gameSDKADV.onDestroy();
		}
		if (adColonyNetWork != null) {
			adColonyNetWork.onDestroy();
		}
		if (adUnityAdNetWork != null) {
			adUnityAdNetWork.onDestroy();
		}
	}

	private GameSDKADV gameSDKADV;
	private AdUnityAdNetWork adUnityAdNetWork;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// All setup shares one try block, so an exception here leaves every later wrapper
			// null.
			SDK.init(this);

			gameSDKADV = new GameSDKADV(this, absGameSDKADV);

			gameSDKADV.startEngineSDK(6000);
			gameSDKADV.initMobileCoreAndStartApp(4000);

			adColonyNetWork = new AdColonyNetWork(this,
					"YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
			adColonyNetWork.init(10 * 1000L);

			adUnityAdNetWork = new AdUnityAdNetWork(this, "YOUR_UNITY_ADS_GAME_ID");
			adUnityAdNetWork.init(20 * 1000L);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onExit() {
		// Back-press handling runs before the MobileCore-type interstitial is requested.
		if (gameSDKADV != null) {
			gameSDKADV.onBackPress();
		}
		if (gameSDKADV != null) {
			gameSDKADV.showInteristitial(0, AdvInteristitialType.TYPE_MOBILDECORE);
		}
	}

	@Override
	public void onRate() {
		Utils.rate(this);
	}

	@Override
	public void onShare() {
		onShowMore();
	}

	@Override
	public void onGameOver() {

	}

	@Override
	public void onGamePause() {
		onShowInteristitial();
	}

	@Override
	public void onGameResume() {

	}

	@Override
	public void onGameNextLevel() {

	}

	/**
	 * isActiveVideo permits a video ad; isActiveFirstVideo is true until the first cooldown
	 * starts.
	 */
	boolean isActiveVideo = false;
	boolean isActiveFirstVideo = true;

	/**
	 * Blocks video ads and re-enables them after a delay.
	 */
	private void activeVideo() {
		try {
			// Both branches wait 120000 ms (two minutes); isActiveVideo is cleared before posting,
			// so videos stay blocked until the Runnable runs.
			long timedelay = 120000;
			if (isActiveFirstVideo) {
				isActiveFirstVideo = false;
				timedelay = 120000;
			}
			isActiveVideo = false;
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					if (!isActiveVideo) {
						isActiveVideo = true;
					}
				}
			}, timedelay);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onShowInteristitial() {
		// First call: isActiveFirstVideo is true, so activeVideo clears isActiveVideo and this
		// call falls to the GameSDKADV interstitial; a call two minutes later plays AdColony if
		// ready, else Unity Ads, restarting the wait.
		if (isActiveFirstVideo) {
			activeVideo();
		}

		if (isActiveVideo) {
			// A network is skipped while its isShow field is true or isReady() returns false.
			if (adColonyNetWork != null && !adColonyNetWork.isShow
					&& adColonyNetWork.isReady()) {
				activeVideo();
				adColonyNetWork.show();
			} else if (adUnityAdNetWork != null && !adUnityAdNetWork.isShow
					&& adUnityAdNetWork.isReady()) {
				activeVideo();
				adUnityAdNetWork.ShowVideoUnityAd();
			} else if (gameSDKADV != null) {
				gameSDKADV.showInteristitial(0);
			}
		} else if (gameSDKADV != null) {
			gameSDKADV.showInteristitial(0);
		}
	}

	/**
	 * Ignores the cooldown flags and isShow fields, trying AdColony then Unity Ads, and does
	 * nothing if neither is ready.
	 */
	public void showVideo() {
		if (adColonyNetWork != null && adColonyNetWork.isReady()) {
			adColonyNetWork.show();
		} else if (adUnityAdNetWork != null && adUnityAdNetWork.isReady()) {
			adUnityAdNetWork.ShowVideoUnityAd();
		}
	}

	/**
	 * The position is ignored; only the no-argument overload shows a banner.
	 */
	@Override
	public void onShowBanner(int position) {

	}
	@Override
	public void onShowBanner() {
		if (gameSDKADV != null) {
			gameSDKADV.showBanner(0);
		}
	}

	@Override
	public void onHideBanner() {
		if (gameSDKADV != null) {
			gameSDKADV.hideBanner();
		}
	}

	@Override
	public void onShowMore() {
		if (gameSDKADV != null) {
			gameSDKADV.showMore();
		}
	}

	@Override
	public void onShowAd(String type) {
		// The type string is ignored; every request takes the same interstitial-or-video choice.
		onShowInteristitial();
	}

}
