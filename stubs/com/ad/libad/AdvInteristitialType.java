// Stand-in for the ad library's interstitial network type.
package com.ad.libad;

public enum AdvInteristitialType {
	TYPE_MOBILDECORE
}
