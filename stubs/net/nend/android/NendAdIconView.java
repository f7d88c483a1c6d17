// Stand-in for the nend SDK's NendAdIconView: a solid placeholder icon, 75 dp square, that shows no ad.
package net.nend.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class NendAdIconView extends View {
    public NendAdIconView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x00, 0x89, 0x7B));
    }

    public void setTitleVisible(boolean titleVisible) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (75 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }
}
