/*
 * Function adapter that casts its argument to SidecarDisplayFeature and converts it with
 * SidecarFeatureConverter.toFeature.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarFeatureMapper implements UnaryFunction {
    @Override
    public final Object invoke(Object p0) {
        return SidecarFeatureConverter.toFeature((SidecarDisplayFeature) p0);
    }
}
