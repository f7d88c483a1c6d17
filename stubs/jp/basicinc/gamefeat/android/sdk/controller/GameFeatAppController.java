// Stand-in for the GameFeat SDK's GameFeatAppController: it loads no ads, it only logs what it is asked to do.
package jp.basicinc.gamefeat.android.sdk.controller;

import android.app.Activity;
import android.util.Log;

public class GameFeatAppController {
    private static final String TAG = "GameFeatAppController";

    public void init(Activity activity) {
        Log.i(TAG, "init " + activity.getLocalClassName());
    }

    public void setRefreshInterval(int interval) {
        Log.i(TAG, "refresh interval " + interval);
    }

    public void startIconAd() {
        Log.i(TAG, "startIconAd");
    }

    public void stopIconAd() {
        Log.i(TAG, "stopIconAd");
    }
}
