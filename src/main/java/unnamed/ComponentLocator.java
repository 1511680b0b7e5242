package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Entry-point lookup on the application's component, and the list builders its callers use. */
public final class ComponentLocator {
    /**
     * Throws ClassCastException if the application is not a ComponentProvider or its component is
     * not an entryPoint.
     */
    public static Object getEntryPoint(Context context, Class entryPoint) {
        return entryPoint.cast(((ComponentProvider) context.getApplicationContext()).component());
    }

    /**
     * Fixed-size list backed by values.
     */
    public static List listOf(Object[] values) {
        return Arrays.asList(values);
    }

    public static List singletonList(Object value) {
        return Collections.singletonList(value);
    }
}
