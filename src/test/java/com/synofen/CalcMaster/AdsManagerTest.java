/*
 * Robolectric tests that drive AdsManager against a plain activity and the stub SDKs, then inspect
 * the views it attaches and the stubs' log lines. show places a spot at y 40 dp, 75 dp high, and
 * returns the icon row inside the newest content child. countIcons counts the leaf views under
 * that row. JUnit builds new fields for each test, so layouts stay attached only within one test.
 */
package com.synofen.CalcMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private static final String[] NETWORKS = {"adstir", "astrsk", "gamefeat", "imobile", "nend"};

    /**
     * setup runs the activity through create, start and resume, so its content frame exists for
     * addContentView.
     */
    private final Activity mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ViewGroup mContent = mActivity.findViewById(android.R.id.content);
    /**
     * Expected pixel values are derived with this density and the same int truncation AdsManager
     * uses.
     */
    private final float mDensity = mActivity.getResources().getDisplayMetrics().density;
    private final AdsManager mAdsManager = new AdsManager(mActivity);

    /** The row that the layout shown last puts its icons in. */
    private LinearLayout show(AdsManager.AdsSpot eSpot, String network, int numIcons, int width) {
        mAdsManager.showIconAds(eSpot, network, numIcons, 0, 40, width, 75);
        // The newest layout is the last child because addContentView appends.
        IconAdsLayout layout = (IconAdsLayout) mContent.getChildAt(mContent.getChildCount() - 1);
        return (LinearLayout) layout.getChildAt(0);
    }

    /**
     * A non-group view counts as one icon and a group adds up its children, so wrappers around
     * icons don't change the count.
     */
    private static int countIcons(View view) {
        if (!(view instanceof ViewGroup)) {
            return 1;
        }
        int count = 0;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
            count += countIcons(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    /**
     * The newest message logged under the tag; with no logs for the tag, get(-1) throws.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void eachNetworkShowsItsIconsInTheSpot() {
        // Every network goes into the same main spot, so each pass replaces the layout of the one
        // before.
        for (String network : NETWORKS) {
            LinearLayout row = show(AdsManager.AdsSpot.AdsSpotMainIcon, network, 3, 320);
            assertEquals(network, 3, countIcons(row));
            // The row's parent is the layout, whose params showIconAds set from y 40 and width 320
            // dp.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((View) row.getParent()).getLayoutParams();
            assertEquals(network, (int) (40 * mDensity), params.topMargin);
            assertEquals(network, (int) (320 * mDensity), params.width);
        }
    }

    @Test
    public void mainSpotIsCentredAndTitleAndMenuAlignRight() {
        for (String network : NETWORKS) {
            for (AdsManager.AdsSpot eSpot : AdsManager.AdsSpot.values()) {
                int expected = eSpot == AdsManager.AdsSpot.AdsSpotMainIcon ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                assertEquals(network + " " + eSpot, expected, show(eSpot, network, 2, 320).getGravity());
            }
        }
    }

    @Test
    public void mainSpotSideMarginHalvesBelowWidth330() {
        // adstir and imobile are left out; for these three, the first icon's left margin is 20 dp
        // at spot width 330, 10 dp at 329, and 0 in the title spot.
        for (String network : new String[] {"astrsk", "gamefeat", "nend"}) {
            assertEquals(network, (int) (20 * mDensity), leftMargin(show(AdsManager.AdsSpot.AdsSpotMainIcon, network, 2, 330)));
            assertEquals(network, (int) (10 * mDensity), leftMargin(show(AdsManager.AdsSpot.AdsSpotMainIcon, network, 2, 329)));
            assertEquals(network, 0, leftMargin(show(AdsManager.AdsSpot.AdsSpotTitleIcon, network, 2, 330)));
        }
    }

    private static int leftMargin(LinearLayout row) {
        return ((ViewGroup.MarginLayoutParams) row.getChildAt(0).getLayoutParams()).leftMargin;
    }

    @Test
    public void imobileIconWidthFollowsTheSpot() {
        // With one icon the stub's showAd gives that icon the whole width the layout asked for, so
        // this reads that width per spot: title 160 dp, menu 75 dp, main the full 300 dp.
        assertEquals((int) (160 * mDensity), show(AdsManager.AdsSpot.AdsSpotTitleIcon, "imobile", 1, 300).getChildAt(0).getLayoutParams().width);
        assertEquals((int) (75 * mDensity), show(AdsManager.AdsSpot.AdsSpotMenuIcon, "imobile", 1, 300).getChildAt(0).getLayoutParams().width);
        assertEquals((int) (300 * mDensity), show(AdsManager.AdsSpot.AdsSpotMainIcon, "imobile", 1, 300).getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void showReplacesTheSpotsLayoutAndHideRemovesIt() {
        // Title gets astrsk and menu gamefeat; then nend replaces title, which stops the astrsk
        // loader.
        show(AdsManager.AdsSpot.AdsSpotTitleIcon, "astrsk", 2, 320);
        show(AdsManager.AdsSpot.AdsSpotMenuIcon, "gamefeat", 2, 320);
        show(AdsManager.AdsSpot.AdsSpotTitleIcon, "nend", 2, 320);
        assertEquals("stopLoading", lastLog("IconLoader"));
        // Left are the menu's gamefeat layout and the new nend layout, appended last.
        assertEquals(2, mContent.getChildCount());
        assertTrue(mContent.getChildAt(1) instanceof NendIconAdsLayout);

        mAdsManager.hideIconAds(AdsManager.AdsSpot.AdsSpotTitleIcon);
        // A second hide finds the spot empty and must change nothing.
        mAdsManager.hideIconAds(AdsManager.AdsSpot.AdsSpotTitleIcon);
        assertEquals("pause", lastLog("NendAdIconLoader"));
        assertEquals(1, mContent.getChildCount());
        assertTrue(mContent.getChildAt(0) instanceof GFIconAdsLayout);

        // The unknown network still clears the menu spot first, stopping gamefeat, and then
        // attaches nothing.
        mAdsManager.showIconAds(AdsManager.AdsSpot.AdsSpotMenuIcon, "unknown", 2, 0, 0, 320, 75);
        assertEquals("stopIconAd", lastLog("GameFeatAppController"));
        assertEquals(0, mContent.getChildCount());
    }
}
