/*
 * Builds a row of IconCell views that share one IconLoader keyed by the public media code, which
 * must be set before setup runs. start and stop then begin and halt loading for all the cells.
 * setup creates the loader, so it must run before start or stop.
 */
package com.synofen.CalcMaster;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;

public class AstrskIconAdsLayout extends IconAdsLayout {
    public String mMediaCode;

    private IconLoader<Integer> mIconLoader;

    public AstrskIconAdsLayout(Activity activity) {
        super(activity);
        mIconLoader = null;
    }

    @Override
    public void setup(AdsManager.AdsSpot eSpot, AdsManager.IconAdsSpotInfo pSpotInfo) {
        Context context = getContext();

        mIconLoader = new IconLoader<Integer>(mMediaCode, context);
        mIconLoader.setRefreshInterval(20);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        if (eSpot == AdsManager.AdsSpot.AdsSpotMainIcon) {
            layout.setGravity(Gravity.CENTER);
        } else {
            layout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }

        int ADSTRSK_ICON_WIDTH = 75;
        int ADSTRSK_ICON_HEIGHT = 75;
        int ADSTRSK_ICON_HORIZONTAL_MARGIN = 20;
        // Spots narrower than 330 get a 10 dp horizontal margin instead of 20, and margins apply
        // only to the main spot.
        if (pSpotInfo.width < 330) {
            ADSTRSK_ICON_HORIZONTAL_MARGIN = 10;
        }

        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT); 
        addView(layout, frameLayoutParams);
        
        // Sizes are in dp, scaled by density and then truncated. At density 1.5 each cell is
        // (int)112.5 = 112 px square, and a 20 dp margin becomes 30 px on each side.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(ADSTRSK_ICON_WIDTH * pSpotInfo.metrics.density), (int)(ADSTRSK_ICON_HEIGHT * pSpotInfo.metrics.density));
        if (eSpot == AdsManager.AdsSpot.AdsSpotMainIcon) {
            layoutParams.setMargins((int)(ADSTRSK_ICON_HORIZONTAL_MARGIN * pSpotInfo.metrics.density), 0, (int)(ADSTRSK_ICON_HORIZONTAL_MARGIN * pSpotInfo.metrics.density), 0);
        }

        // One cell is added per requested icon, all using the same params; with numIcons of 0 the
        // row stays empty.
        for (int i = 0; i < pSpotInfo.numIcons; ++i) {
            IconCell iconView = new IconCell(context);
            iconView.setShouldDrawTitle(false);
            layout.addView(iconView, layoutParams);
            iconView.addToIconLoader(mIconLoader);
        }
    }

    @Override
    public void start() {
        mIconLoader.startLoading();
    }

    @Override
    public void stop() {
        mIconLoader.stopLoading();
    }
}
