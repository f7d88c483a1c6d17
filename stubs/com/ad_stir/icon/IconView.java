// Stand-in for the AdStir icon ad SDK's IconView: it loads no ads and shows numIcons solid placeholder icons.
package com.ad_stir.icon;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

public class IconView extends LinearLayout {
    private static final String TAG = "IconView";

    public IconView(Activity activity, String mediaId, int spotNo, int numIcons) {
        super(activity);
        Log.i(TAG, "media " + mediaId + " spot " + spotNo + ": " + numIcons + " icons");
        int size = (int) (75 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < numIcons; ++i) {
            View icon = new View(activity);
            icon.setBackgroundColor(Color.rgb(0xE5, 0x39, 0x35));
            addView(icon, new LayoutParams(size, size));
        }
    }

    public void setInterval(long interval) {
        Log.i(TAG, "interval " + interval);
    }

    public void setCenter(boolean center) {
        Log.i(TAG, "center " + center);
    }
}
