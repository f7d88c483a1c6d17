// Stand-in for the i-mobile SDK's ImobileIconParams: what ImobileSdkAd.showAd is asked to show.
package jp.co.imobile.sdkads.android;

public class ImobileIconParams {
    int mIconNumber;
    int mIconViewLayoutWidth;

    public void setIconNumber(int iconNumber) {
        mIconNumber = iconNumber;
    }

    public void setIconTitleEnable(boolean iconTitleEnable) {
    }

    public void setIconViewLayoutWidth(int iconViewLayoutWidth) {
        mIconViewLayoutWidth = iconViewLayoutWidth;
    }
}
