/*
 * Creates a NendAdIconLoader from the public spot id and API key. It fills a row with one
 * title-less NendAdIconView per requested icon and registers each view with that loader. start
 * loads and resumes the loader and stop only pauses it, so the loader built in setup is shared by
 * all three methods and setup must come first.
 */
package com.synofen.CalcMaster;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.nend.android.NendAdIconLoader;
import net.nend.android.NendAdIconView;

public class NendIconAdsLayout extends IconAdsLayout {
    public int mSpotId;
    public String mApiKey;
    private NendAdIconLoader mNendIconLoader;

    public NendIconAdsLayout(Activity activity) {
        super(activity);
        mNendIconLoader = null;
    }

    @Override
    public void setup(AdsManager.AdsSpot eSpot, AdsManager.IconAdsSpotInfo pSpotInfo) {
        Context context = getContext();

        mNendIconLoader = new NendAdIconLoader(context, mSpotId, mApiKey);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        if (eSpot == AdsManager.AdsSpot.AdsSpotMainIcon) {
            layout.setGravity(Gravity.CENTER);
        } else {
            layout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }

        int ADNEND_ICON_HORIZONTAL_MARGIN = 20;
        // Spots narrower than 330 use a 10 dp side margin instead of 20; at density 2.0 that is 20
        // px instead of 40.
        if (pSpotInfo.width < 330) {
            ADNEND_ICON_HORIZONTAL_MARGIN = 10;
        }

        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                                                                  FrameLayout.LayoutParams.MATCH_PARENT);
        addView(layout, frameLayoutParams);
        
        // Unlike the other icon layouts, these views keep their own size through WRAP_CONTENT, and
        // only the main spot gets side margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                                                               LinearLayout.LayoutParams.WRAP_CONTENT);
        if (eSpot == AdsManager.AdsSpot.AdsSpotMainIcon) {
            layoutParams.setMargins((int)(ADNEND_ICON_HORIZONTAL_MARGIN * pSpotInfo.metrics.density), 0, (int)(ADNEND_ICON_HORIZONTAL_MARGIN * pSpotInfo.metrics.density), 0);
        }

        for (int i = 0; i < pSpotInfo.numIcons; ++i) {
            NendAdIconView iconView = new NendAdIconView(context);
            iconView.setTitleVisible(false);
            layout.addView(iconView, layoutParams);
            mNendIconLoader.addIconView(iconView);
        }
    }

    @Override
    public void start() {
        // loadAd comes before resume on every start, so each start requests a load and then
        // resumes the loader that stop paused.
        mNendIconLoader.loadAd();
        mNendIconLoader.resume();
    }

    @Override
    public void stop() {
        mNendIconLoader.pause();
    }
}
