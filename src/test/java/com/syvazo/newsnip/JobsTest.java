/*
 * Robolectric tests that start the app from its launcher intent and check what game bridge calls
 * lead to, judged by the log lines the stubbed ad classes write. launch() follows the splash
 * screen into MainActivity and stores the controller and the bridge in fields, so every test calls
 * it first. logs and last read ShadowLog by tag, and tests clear ShadowLog between steps so these
 * helpers see only new lines. waitMinutes moves the main looper clock forward, which runs delayed
 * posts such as the video networks' ready flags.
 */
package com.syvazo.newsnip;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.gamemenu.engine.AbsSDK;
import com.gamemenu.engine.SDK;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * Kept so tests can drive MainActivity through pause, resume, stop and destroy after launch.
	 */
	private ActivityController<MainActivity> controller;
	private AbsSDK game;

	/** Job 1: starts the app as the launcher does. */
	private MainActivity launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.syvazo.newsnip");
		// setup() runs create, start and resume, and the checks below require the splash to finish
		// itself and hand over to MainActivity.
		SPoewsSniActivity splash = Robolectric.buildActivity(SPoewsSniActivity.class, launcher).setup().get();
		assertTrue(splash.isFinishing());
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		// Robolectric only records the started intent, so MainActivity has to be built here from
		// that intent.
		controller = Robolectric.buildActivity(MainActivity.class, started).setup();
		// Read after setup, because the bridge must have been registered while MainActivity was
		// set up, and launchStartsTheGame checks that it is that activity.
		game = SDK.get();
		return controller.get();
	}

	private static List<String> logs(String tag) {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}

	private static String last(String tag) {
		List<String> lines = logs(tag);
		// Gives null when the tag has no lines, which the assertNull checks rely on.
		return lines.isEmpty() ? null : lines.get(lines.size() - 1);
	}

	private static void waitMinutes(int minutes) {
		// Advancing 2 minutes runs every task posted with a delay of up to 120000 ms.
		ShadowLooper.idleMainLooper(minutes, TimeUnit.MINUTES);
	}

	@Test
	public void launchStartsTheGame() {
		assertSame(launch(), game);
		assertEquals(asList("startEngineSDK 6000", "initMobileCoreAndStartApp 4000", "onStart", "onResume"),
				logs("GameSDKADV"));
	}

	@Test
	public void adOnRequestBlocksVideosThenPrefersAdColony() {
		launch();
		// The first request gives an interstitial, because no video network is ready yet.
		game.onShowAd("menu");
		assertEquals("showInteristitial 0", last("GameSDKADV"));
		waitMinutes(2);
		game.onShowAd("menu");
		assertEquals("show", last("AdColonyNetWork"));
		ShadowLog.clear();
		// A request right after a shown video falls back to an interstitial.
		game.onShowAd("menu");
		assertEquals("showInteristitial 0", last("GameSDKADV"));
		waitMinutes(2);
		game.onShowAd("menu");
		assertEquals(asList("show"), logs("AdUnityAdNetWork"));
		ShadowLog.clear();
		waitMinutes(2);
		game.onShowAd("menu");
		assertEquals("showInteristitial 0", last("GameSDKADV"));
		// After a pause and resume, the next request reaches AdColony again and Unity Ads stays
		// unused.
		controller.pause().resume();
		game.onShowAd("menu");
		assertEquals("show", last("AdColonyNetWork"));
		assertNull(last("AdUnityAdNetWork"));
		ShadowLog.clear();
		// A game pause also shows an interstitial.
		game.onGamePause();
		assertEquals("showInteristitial 0", last("GameSDKADV"));
	}

	@Test
	public void showVideoIgnoresTheBlock() {
		MainActivity main = launch();
		game.onShowAd("menu");
		// One minute is enough for AdColony to be ready, and the request just before does not stop
		// showVideo.
		waitMinutes(1);
		main.showVideo();
		assertEquals("show", last("AdColonyNetWork"));
	}

	@Test
	public void banner() {
		launch();
		game.onShowBanner();
		assertEquals("showBanner 0", last("GameSDKADV"));
		game.onHideBanner();
		assertEquals("hideBanner", last("GameSDKADV"));
	}

	@Test
	public void moreGamesAndShare() {
		launch();
		// launch() leaves lifecycle lines in the log, so they are cleared to leave only these two
		// calls.
		ShadowLog.clear();
		game.onShowMore();
		game.onShare();
		// Share shows more games too, hence two showMore lines.
		assertEquals(asList("showMore", "showMore"), logs("GameSDKADV"));
	}

	@Test
	public void rateOpensThisAppsStorePage() {
		MainActivity main = launch();
		game.onRate();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The store link is built from the package name.
		assertEquals("market://details?id=com.syvazo.newsnip", intent.getDataString());
	}

	@Test
	public void exitEndsTheGameThenShowsMobileCore() {
		MainActivity main = launch();
		game.onExit();
		assertTrue(main.isFinishing());
		// Exit finishes MainActivity and then shows a MobileCore interstitial.
		assertEquals("showInteristitial 0 TYPE_MOBILDECORE", last("GameSDKADV"));
	}

	@Test
	public void linksToCertainAppsShowMoreGames() {
		MainActivity main = launch();
		// These links are caught: each gives showMore and starts no activity.
		for (String link : new String[] {"market://details?id=com.thunterkiller3d", "http://guangze.cn/a"}) {
			ShadowLog.clear();
			main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
			assertEquals("showMore", last("GameSDKADV"));
			assertNull(shadowOf(main).getNextStartedActivity());
		}
		// A link that has the word only in its path, and a send intent, pass through as the same
		// Intent object, so the match is not on the whole string.
		for (Intent other : new Intent[] {new Intent(Intent.ACTION_VIEW, Uri.parse("http://a.cn/guangze")),
				new Intent(Intent.ACTION_SEND)}) {
			main.startActivity(other);
			assertSame(other, shadowOf(main).getNextStartedActivity());
		}
	}

	@Test
	public void lifecycleReachesGameSdk() {
		launch();
		ShadowLog.clear();
		controller.pause().resume().pause().stop().destroy();
		// Each lifecycle step reaches the ad manager once, in order.
		assertEquals(asList("onPause", "onResume", "onPause", "onStop", "onDestroy"), logs("GameSDKADV"));
	}
}
