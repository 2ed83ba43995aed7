/*
 * Holds the paints and colours for drawing shadows. shadowPaint gets an ambient black at alpha 68,
 * with lighter penumbra and umbra alphas alongside. The corner and edge fill paints are dithered.
 * Static arrays hold gradient colour slots and their stop positions.
 */
package shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {

	public static final int[] gradientColors = new int[3];
	public static final float[] gradientPositions = {0.0F, 0.5F, 1.0F};
	public static final int[] cornerColors = new int[4];
	public static final float[] cornerPositions = {0.0F, 0.0F, 0.5F, 1.0F};
	public final Path path = new Path();
	public final Paint transparentPaint = new Paint();
	public final Paint shadowPaint = new Paint();
	/**
	 * Alpha runs from 0 to 255, so 68 is about 27% opaque; the umbra alpha of 0 is fully
	 * transparent.
	 */
	public final int ambientColor = ColorUtils.setAlphaComponent(Color.BLACK, 68);
	public final int penumbraColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);
	public final int umbraColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);
	public final Paint cornerShadowPaint;

	{
		this.shadowPaint.setColor(this.ambientColor);
		this.transparentPaint.setColor(Color.TRANSPARENT);
		this.cornerShadowPaint = new Paint(Paint.DITHER_FLAG);
		this.cornerShadowPaint.setStyle(Paint.Style.FILL);
	}
	/**
	 * Initializers run in textual order, so this copy must come after the block that assigns
	 * cornerShadowPaint; any earlier and the field would still be unassigned.
	 */
	public final Paint edgeShadowPaint = new Paint(this.cornerShadowPaint);

}
