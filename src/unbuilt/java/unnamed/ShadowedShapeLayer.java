/*
 * Draws a layer's solid-colored rectangle, sized by the model's solid width and height, with an
 * optional drop shadow. getBounds reports that rectangle through the inherited boundsMatrix.
 * drawLayer maps the rectangle's four corners through the caller's matrix and fills the resulting
 * path. The paint, point buffer and path are allocated once and reused on every draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShadowedShapeLayer extends DrawingLayer {
    public final RectF bounds;
    public final LayerPaint paint;
    public final float[] points;
    public final Path path;
    public final LayerModel shape;

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        LayerModel layerModel = this.shape;
        float f = layerModel.solidWidth;
        float f2 = layerModel.solidHeight;
        this.bounds.set(0.0f, 0.0f, f, f2);
        this.boundsMatrix.mapRect(this.bounds);
        rectF.set(this.bounds);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i, DropShadow dropShadow) {
        LayerModel shape = this.shape;
        int alpha = Color.alpha(shape.solidColor);
        // A fully transparent solid color draws nothing and leaves the paint as it was.
        if (alpha == 0) {
            return;
        }
        this.paint.setColor(shape.solidColor);
        LayerPaint layerPaint = this.paint;
        ValueAnimation opacity = this.transform.opacity;
        // Combines the color alpha, the layer opacity in percent (100 when absent) and the parent
        // alpha i. For example, 255, 50 and 255 give 127.5, which is truncated to 127.
        int paintAlpha = (int) (alpha / 255.0f * (opacity == null ? 100 : ((Integer) opacity.getValue()).intValue()) / 100.0f * (i / 255.0f) * 255.0f);
        layerPaint.setAlpha(paintAlpha);
        if (dropShadow != null) {
            if (Color.alpha(dropShadow.color) > 0) {
                LayerPaint shadowPaint = this.paint;
                // Clamping to Float.MIN_VALUE keeps the radius positive when the shadow's radius
                // is 0.
                float max = Math.max(dropShadow.radius, Float.MIN_VALUE);
                float f = dropShadow.dx;
                float f2 = dropShadow.dy;
                int i3 = dropShadow.color;
                shadowPaint.setShadowLayer(max, f, f2, i3);
            } else {
                this.paint.clearShadowLayer();
            }
        } else {
            this.paint.clearShadowLayer();
        }
        // The shadow settings are applied before this check, so they stay on the paint even when
        // nothing is drawn.
        if (paintAlpha <= 0) {
            return;
        }
        float[] fArr = this.points;
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        float f3 = shape.solidWidth;
        fArr[2] = f3;
        fArr[3] = 0.0f;
        fArr[4] = f3;
        float f4 = shape.solidHeight;
        fArr[5] = f4;
        fArr[6] = 0.0f;
        fArr[7] = f4;
        // Mapping the corners instead of drawing a rect lets a rotation or skew in the matrix
        // produce the right quadrilateral.
        matrix.mapPoints(fArr);
        this.path.reset();
        float[] fArr2 = this.points;
        this.path.moveTo(fArr2[0], fArr2[1]);
        this.path.lineTo(fArr2[2], fArr2[3]);
        this.path.lineTo(fArr2[4], fArr2[5]);
        this.path.lineTo(fArr2[6], fArr2[7]);
        this.path.lineTo(fArr2[0], fArr2[1]);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    public ShadowedShapeLayer(SceneDrawable drawable, LayerModel shape) {
        super(drawable, shape);
        this.shape = shape;
        this.bounds = new RectF();
        this.paint = new LayerPaint();
        this.points = new float[8];
        this.path = new Path();
        // Alpha starts at 0 and is reset by every draw that reaches the opacity calculation.
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(shape.solidColor);
    }
}
