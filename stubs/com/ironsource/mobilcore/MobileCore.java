// Stand-in for the MobileCore ad SDK: only the settings types that the app names.
package com.ironsource.mobilcore;

public class MobileCore {
	public enum AD_UNITS {
		INTERSTITIAL
	}

	public enum LOG_TYPE {
		PRODUCTION
	}
}
