// Stand-in for the Astrsk icon ad SDK's IconLoader: it loads no ads, it only logs what it is asked to do.
package jp.maru.mrd;

import android.content.Context;
import android.util.Log;

public class IconLoader<T> {
    private static final String TAG = "IconLoader";

    public IconLoader(String mediaCode, Context context) {
        Log.i(TAG, "media " + mediaCode);
    }

    public void setRefreshInterval(int interval) {
        Log.i(TAG, "refresh interval " + interval);
    }

    public void startLoading() {
        Log.i(TAG, "startLoading");
    }

    public void stopLoading() {
        Log.i(TAG, "stopLoading");
    }
}
