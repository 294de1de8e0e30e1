// Stand-in for the support library's CardView (not served here): a frame with a background colour.
package android.support.v7.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        super(context);
    }

    public void setCardBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}
