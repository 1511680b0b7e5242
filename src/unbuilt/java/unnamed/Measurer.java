/*
 * Single method that returns a float measured from a rectangle.
 */
package unnamed;

import android.graphics.RectF;

public interface Measurer {
    float measure(RectF rectF);
}
