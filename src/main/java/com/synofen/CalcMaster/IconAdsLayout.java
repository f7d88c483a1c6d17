/*
 * Base frame for icon ad rows: it keeps the activity for subclasses, which fill themselves in
 * setup and then respond to start and stop.
 */
package com.synofen.CalcMaster;

import android.app.Activity;
import android.widget.FrameLayout;

public abstract class IconAdsLayout extends FrameLayout {
    protected Activity mActivity;

    public IconAdsLayout(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    public abstract void setup(AdsManager.AdsSpot eSpot, AdsManager.IconAdsSpotInfo pSpotInfo);
    public abstract void start();
    public abstract void stop();
}
