/*
 * Registers an inline spot from the public publisher, media and spot id fields, which must be set
 * before setup runs. It then builds a row and asks ImobileSdkAd to show the icons into that row.
 * start and stop resume and halt the spot by its id.
 */
package com.synofen.CalcMaster;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import jp.co.imobile.sdkads.android.ImobileIconParams;
import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class ImobileIconAdsLayout extends IconAdsLayout {
    public String mPublisherId;
    public String mMediaId;
    public String mSpotId;

    public ImobileIconAdsLayout(Activity activity) {
        super(activity);
    }

    @Override
    public void setup(AdsManager.AdsSpot eSpot, AdsManager.IconAdsSpotInfo pSpotInfo) {
        Context context = getContext();

        ImobileSdkAd.registerSpotInline(mActivity, mPublisherId, mMediaId, mSpotId);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        // Title and menu spots override the icon layout width with 160 and 75, while the main spot
        // keeps the spot width from pSpotInfo.
        int iconViewLayoutWidth = pSpotInfo.width;
        if (eSpot == AdsManager.AdsSpot.AdsSpotTitleIcon) {
            iconViewLayoutWidth = 160;
            layout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        } else if (eSpot == AdsManager.AdsSpot.AdsSpotMenuIcon) {
            iconViewLayoutWidth = 75;
            layout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        } else if (eSpot == AdsManager.AdsSpot.AdsSpotMainIcon) {
            layout.setGravity(Gravity.CENTER);
        }

        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT); 
        addView(layout, frameLayoutParams);

        // The spot is started after registration and before showAd, so it is already running when
        // the row is handed over; start() later repeats the same call.
        ImobileSdkAd.start(mSpotId);
        ImobileIconParams params = new ImobileIconParams();
        params.setIconNumber(pSpotInfo.numIcons);
        params.setIconTitleEnable(false);
        params.setIconViewLayoutWidth(iconViewLayoutWidth);
        ImobileSdkAd.showAd(mActivity, mSpotId, layout, params);
    }

    @Override
    public void start() {
        ImobileSdkAd.start(mSpotId);
    }

    @Override
    public void stop() {
        ImobileSdkAd.stop(mSpotId);
    }
}
