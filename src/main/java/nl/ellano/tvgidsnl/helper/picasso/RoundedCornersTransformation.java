/*
 * Picasso calls transform with each decoded bitmap and caches the result under the string from
 * key, so instances with equal radius and margin share cached output. transform fills a rounded
 * rectangle from the source through a clamping shader, drawing into a new ARGB_8888 bitmap, then
 * recycles the source.
 */
package nl.ellano.tvgidsnl.helper.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds all four corners with the given radius (px), drawing the
 * image inset by margin (px) on every side.
 */
public class RoundedCornersTransformation implements Transformation {

    private final int radius;
    private final int margin;

    public RoundedCornersTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The output keeps the source size, so the margin becomes a transparent border: a 100×80
        // source with margin 4 is drawn from (4,4) to (96,76).
        new Canvas(bitmap).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        source.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ")";
    }
}
