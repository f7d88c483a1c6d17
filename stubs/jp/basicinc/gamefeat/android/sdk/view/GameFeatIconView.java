// Stand-in for the GameFeat SDK's GameFeatIconView: a solid placeholder icon that shows no ad.
package jp.basicinc.gamefeat.android.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

public class GameFeatIconView extends View {
    public GameFeatIconView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xFB, 0x8C, 0x00));
    }

    public void setLabelPadding(int left, int top, int right, int bottom) {
    }

    public void addLoader(GameFeatAppController controller) {
    }
}
