// Stand-in for the ad library's settings object handed to GameSDKADV.
package com.ad.libad;

import com.google.android.gms.ads.AdSize;
import com.ironsource.mobilcore.MobileCore;

public abstract class AbsGameSDKADV {
	public abstract int getGravity();

	public abstract String getidDeviceTest();

	public abstract String getChartBoostAppSignature();

	public abstract String getChartBoostAppId();

	public abstract String getCategory();

	public abstract String getDevHashMobileCore();

	public abstract String getIdDevStartapp();

	public abstract String getIdAppStartapp();

	public abstract TypeAttachBanner getTypeAttachBanner();

	public abstract MobileCore.AD_UNITS getAdUnitsMobileCore();

	public abstract MobileCore.LOG_TYPE getLogTypeMobileCore();

	public abstract String getidAdmob();

	public abstract String getIdPopupAdomb();

	public abstract AdSize getAdSizeAdmob();
}
