/*
 * Fills this frame with a horizontal row that holds a single IconView from the ad library, set up
 * from the public media id and spot number fields, which must be assigned before setup runs. start
 * and stop do nothing here, so any refresh is driven by the interval set on the view itself.
 */
package com.synofen.CalcMaster;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.ad_stir.icon.IconView;

public class AdStirIconAdsLayout extends IconAdsLayout {
    public String mMediaId;
    public int mSpotNo;

    public AdStirIconAdsLayout(Activity activity) {
        super(activity);
    }

    @Override
    public void setup(AdsManager.AdsSpot eSpot, AdsManager.IconAdsSpotInfo pSpotInfo) {
        Context context = getContext();

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // Title and menu spots align the row to the vertical center at the right edge, and the
        // main spot centers it; any other spot keeps the layout's default gravity.
        if (eSpot == AdsManager.AdsSpot.AdsSpotTitleIcon) {
            layout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        } else if (eSpot == AdsManager.AdsSpot.AdsSpotMenuIcon) {
            layout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        } else if (eSpot == AdsManager.AdsSpot.AdsSpotMainIcon) {
            layout.setGravity(Gravity.CENTER);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(layout, layoutParams);
 
        IconView iconView = new IconView(mActivity, mMediaId, mSpotNo, pSpotInfo.numIcons);
        iconView.setInterval(30L);
        iconView.setCenter(true);
        iconView.setGravity(Gravity.RIGHT);
        layout.addView(iconView, layoutParams);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
