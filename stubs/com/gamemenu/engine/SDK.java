// Replacement for the maker's game bridge: keeps the app's AbsSDK for the game to call.
package com.gamemenu.engine;

public class SDK {
	private static AbsSDK sdk;

	public static void init(AbsSDK absSDK) {
		sdk = absSDK;
	}

	public static AbsSDK get() {
		return sdk;
	}
}
