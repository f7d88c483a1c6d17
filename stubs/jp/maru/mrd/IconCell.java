// Stand-in for the Astrsk icon ad SDK's IconCell: a solid placeholder icon that shows no ad.
package jp.maru.mrd;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class IconCell extends View {
    public IconCell(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x43, 0xA0, 0x47));
    }

    public void setShouldDrawTitle(boolean shouldDrawTitle) {
    }

    public void addToIconLoader(IconLoader<?> loader) {
    }
}
