/*
 * Keeps at most one icon ad layout per spot and lays it over the activity's content. showIconAds
 * first clears the spot. It then builds a layout for the named network through createIconAdsLayout
 * and sets it up with the spot, icon count, width and display metrics. Finally it attaches the
 * layout with pixel size and margins, records it and starts it. hideIconAds stops and detaches a
 * spot's layout, and onResume and onPause start or stop every layout still recorded in the shared
 * map.
 */
package com.synofen.CalcMaster;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.EnumMap;

/**
 * Shows and hides the icon ads of each spot. The game's screens call it with positions and sizes
 * in dp; a layout per spot is created for the named network and laid over the activity's content.
 */
public class AdsManager {
    private static final String TAG = "CalcMaster";

    /**
     * The spots a screen can show icon ads in; each spot keys at most one entry in
     * mIconAdsLayouts.
     */
    public enum AdsSpot {
        AdsSpotTitleIcon,
        AdsSpotMenuIcon,
        AdsSpotMainIcon
    }

    /**
     * What a layout's setup receives about its spot: the caller's icon count, the spot width and
     * the activity's display metrics for turning dp into pixels.
     */
    public static class IconAdsSpotInfo {
        public int numIcons;
        /** Spot width in dp. */
        public int width;
        public DisplayMetrics metrics;
    }

    private Activity mActivity;
    /**
     * Holds a layout from the end of showIconAds until hideIconAds, so onResume and onPause reach
     * only layouts that are shown.
     */
    private EnumMap<AdsSpot, IconAdsLayout> mIconAdsLayouts = new EnumMap<AdsSpot, IconAdsLayout>(AdsSpot.class);

    public AdsManager(Activity activity) {
        mActivity = activity;
    }

    public void showIconAds(AdsSpot eSpot, String network, int numIcons, int x, int y, int width, int height) {
        // Clearing first stops and detaches any layout already in the spot, so showing twice never
        // leaves two views; it runs even when the network turns out unknown, which leaves the spot
        // empty.
        hideIconAds(eSpot);
        IconAdsLayout layout = createIconAdsLayout(network);
        if (layout == null) {
            Log.w(TAG, "[Ads] Unknown icon ads network: " + network);
            return;
        }

        IconAdsSpotInfo pSpotInfo = new IconAdsSpotInfo();
        pSpotInfo.numIcons = numIcons;
        pSpotInfo.width = width;
        pSpotInfo.metrics = mActivity.getResources().getDisplayMetrics();
        // The layout is set up before it is attached and before start is called.
        layout.setup(eSpot, pSpotInfo);

        float density = pSpotInfo.metrics.density;
        // Sizes and positions arrive in dp and are scaled by density, then truncated: at density
        // 2.0, a 320 by 75 dp spot becomes 640 by 150 px.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int)(width * density), (int)(height * density));
        layoutParams.leftMargin = (int)(x * density);
        layoutParams.topMargin = (int)(y * density);
        // addContentView appends the layout over the activity's content, after any views already
        // there.
        mActivity.addContentView(layout, layoutParams);
        mIconAdsLayouts.put(eSpot, layout);
        layout.start();
    }

    public void hideIconAds(AdsSpot eSpot) {
        // remove gives null when the spot shows nothing, so hiding an empty spot does nothing.
        IconAdsLayout layout = mIconAdsLayouts.remove(eSpot);
        if (layout != null) {
            // Stopped before it leaves its parent, the content frame addContentView put it in.
            layout.stop();
            ((ViewGroup)layout.getParent()).removeView(layout);
        }
    }

    public void onResume() {
        // Only recorded layouts restart; hidden ones were removed from the map.
        for (IconAdsLayout layout : mIconAdsLayouts.values()) {
            layout.start();
        }
    }

    public void onPause() {
        for (IconAdsLayout layout : mIconAdsLayouts.values()) {
            layout.stop();
        }
    }

    /**
     * The layout of the network with its ids set from res/values/ads.xml, or null for an unknown
     * network.
     */
    private IconAdsLayout createIconAdsLayout(String network) {
        Resources res = mActivity.getResources();
        // Names match exactly and case-sensitively; gamefeat is the one network that reads no ids
        // from resources.
        if ("adstir".equals(network)) {
            AdStirIconAdsLayout layout = new AdStirIconAdsLayout(mActivity);
            layout.mMediaId = res.getString(R.string.adstir_media_id);
            layout.mSpotNo = res.getInteger(R.integer.adstir_spot_no);
            return layout;
        } else if ("astrsk".equals(network)) {
            AstrskIconAdsLayout layout = new AstrskIconAdsLayout(mActivity);
            layout.mMediaCode = res.getString(R.string.astrsk_media_code);
            return layout;
        } else if ("gamefeat".equals(network)) {
            return new GFIconAdsLayout(mActivity);
        } else if ("imobile".equals(network)) {
            ImobileIconAdsLayout layout = new ImobileIconAdsLayout(mActivity);
            layout.mPublisherId = res.getString(R.string.imobile_publisher_id);
            layout.mMediaId = res.getString(R.string.imobile_media_id);
            layout.mSpotId = res.getString(R.string.imobile_spot_id);
            return layout;
        } else if ("nend".equals(network)) {
            NendIconAdsLayout layout = new NendIconAdsLayout(mActivity);
            layout.mSpotId = res.getInteger(R.integer.nend_spot_id);
            layout.mApiKey = res.getString(R.string.nend_api_key);
            return layout;
        }
        return null;
    }
}
