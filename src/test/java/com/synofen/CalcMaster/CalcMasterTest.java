/*
 * Launches CalcMaster, checks that the title spot holds an astrsk layout with two icons and a 75
 * dp height, then pauses it and expects stopLoading as the astrsk loader's last log.
 */
package com.synofen.CalcMaster;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The app's start: run alone, it launches CalcMaster in Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class CalcMasterTest {
    @Test
    public void startShowsTheTitleIconsAndPauseStopsThem() {
        ActivityController<CalcMaster> controller = Robolectric.buildActivity(CalcMaster.class).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);

        // The cast holds only while the icon_ads_network resource names astrsk.
        AstrskIconAdsLayout layout = (AstrskIconAdsLayout) content.getChildAt(0);
        ViewGroup row = (ViewGroup) layout.getChildAt(0);
        assertEquals(2, row.getChildCount());
        // 75 is the height in dp that CalcMaster passes for the title spot.
        assertEquals((int) (75 * content.getResources().getDisplayMetrics().density), layout.getLayoutParams().height);

        controller.pause();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("IconLoader");
        assertEquals("stopLoading", logs.get(logs.size() - 1).msg);
    }
}
