// Stand-in for the support library's RoundedBitmapDrawable (not served here): a bitmap drawable
// that can be clipped to a circle; a null bitmap draws nothing.
package android.support.v4.graphics.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;

public class RoundedBitmapDrawable extends BitmapDrawable {
    private boolean circular;

    RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public void setCircular(boolean circular) {
        this.circular = circular;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!circular) {
            super.draw(canvas);
            return;
        }
        Path circle = new Path();
        circle.addCircle(getBounds().exactCenterX(), getBounds().exactCenterY(),
                Math.min(getBounds().width(), getBounds().height()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        super.draw(canvas);
        canvas.restore();
    }
}
