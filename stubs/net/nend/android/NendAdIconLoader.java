// Stand-in for the nend SDK's NendAdIconLoader: it loads no ads, it only logs what it is asked to do.
package net.nend.android;

import android.content.Context;
import android.util.Log;

public class NendAdIconLoader {
    private static final String TAG = "NendAdIconLoader";

    public NendAdIconLoader(Context context, int spotId, String apiKey) {
        Log.i(TAG, "spot " + spotId + " key " + apiKey);
    }

    public void addIconView(NendAdIconView iconView) {
    }

    public void loadAd() {
        Log.i(TAG, "loadAd");
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void pause() {
        Log.i(TAG, "pause");
    }
}
