// Stand-in for the i-mobile SDK's ImobileSdkAd: it loads no ads. It logs what it is asked to do, and showAd
// puts the asked number of solid placeholder icons into the given layout, sharing the asked width (dp).
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ImobileSdkAd {
    private static final String TAG = "ImobileSdkAd";

    public static void registerSpotInline(Activity activity, String publisherId, String mediaId, String spotId) {
        Log.i(TAG, "register publisher " + publisherId + " media " + mediaId + " spot " + spotId);
    }

    public static void start(String spotId) {
        Log.i(TAG, "start " + spotId);
    }

    public static void stop(String spotId) {
        Log.i(TAG, "stop " + spotId);
    }

    public static void showAd(Activity activity, String spotId, ViewGroup layout, ImobileIconParams params) {
        Log.i(TAG, "showAd " + spotId);
        float width = params.mIconViewLayoutWidth * activity.getResources().getDisplayMetrics().density;
        for (int i = 0; i < params.mIconNumber; ++i) {
            View icon = new View(activity);
            icon.setBackgroundColor(Color.rgb(0x8E, 0x24, 0xAA));
            layout.addView(icon, new LinearLayout.LayoutParams((int) (width / params.mIconNumber), ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
