/*
 * A splash screen that adds nothing to SplashActivity.
 */
package com.syvazo.newsnip;

import com.ad.splash.SplashActivity;

public class SPoewsSniActivity extends SplashActivity {

}
