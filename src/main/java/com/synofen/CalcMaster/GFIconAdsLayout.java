/*
 * Lays out a row of GameFeatIconView icons that all register with one GameFeatAppController, which
 * setup creates and initialises with the activity. start and stop then switch icon ads on and off
 * through that controller, so setup has to come first.
 */
package com.synofen.CalcMaster;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;

public class GFIconAdsLayout extends IconAdsLayout {
    private GameFeatAppController mGfAppController;

    public GFIconAdsLayout(Activity activity) {
        super(activity);
        mGfAppController = null;
    }

    @Override
    public void setup(AdsManager.AdsSpot eSpot, AdsManager.IconAdsSpotInfo pSpotInfo) {
        Context context = getContext();

        // A new controller is created on every setup call, replacing the reference that start and
        // stop use.
        mGfAppController = new GameFeatAppController();
        mGfAppController.init(mActivity);
        mGfAppController.setRefreshInterval(20);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        if (eSpot == AdsManager.AdsSpot.AdsSpotMainIcon) {
            layout.setGravity(Gravity.CENTER);
        } else {
            layout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }

        int ADGF_ICON_WIDTH = 75;
        int ADGF_ICON_HEIGHT = 75;
        int ADGF_ICON_HORIZONTAL_MARGIN = 20;
        // When the spot width is below 330 the horizontal margin drops from 20 to 10 dp.
        if (pSpotInfo.width < 330) {
            ADGF_ICON_HORIZONTAL_MARGIN = 10;
        }

        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT); 
        addView(layout, frameLayoutParams);
        
        // Each icon is 75 dp square, converted to pixels by density. At density 2.0 that is 150
        // px, and on the main spot a 20 dp margin adds 40 px on each side.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(ADGF_ICON_WIDTH * pSpotInfo.metrics.density), (int)(ADGF_ICON_HEIGHT * pSpotInfo.metrics.density));
        if (eSpot == AdsManager.AdsSpot.AdsSpotMainIcon) {
            layoutParams.setMargins((int)(ADGF_ICON_HORIZONTAL_MARGIN * pSpotInfo.metrics.density), 0, (int)(ADGF_ICON_HORIZONTAL_MARGIN * pSpotInfo.metrics.density), 0);
        }

        // Each view is added to the row first and is attached to the controller after that.
        for (int i = 0; i < pSpotInfo.numIcons; ++i) {
            GameFeatIconView iconView = new GameFeatIconView(context);
            iconView.setLabelPadding(-1000, -1000, 0, 0);
            layout.addView(iconView, layoutParams);
            iconView.addLoader(mGfAppController);
        }
    }

    @Override
    public void start() {
        mGfAppController.startIconAd();
    }

    @Override
    public void stop() {
        mGfAppController.stopIconAd();
    }
}
