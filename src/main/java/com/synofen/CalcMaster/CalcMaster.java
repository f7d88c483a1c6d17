package com.synofen.CalcMaster;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * The main activity. It shows the title spot's icon ads along the top of the screen and starts and
 * stops the shown icon ads with the activity.
 */
public class CalcMaster extends Activity {
    private AdsManager mAdsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdsManager = new AdsManager(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mAdsManager.showIconAds(AdsManager.AdsSpot.AdsSpotTitleIcon, getString(R.string.icon_ads_network), 2,
                                0, 0, (int)(metrics.widthPixels / metrics.density), 75);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdsManager.onResume();
    }

    @Override
    protected void onPause() {
        mAdsManager.onPause();
        super.onPause();
    }
}
