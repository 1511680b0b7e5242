/*
 * Java-callable wrappers around Kotlin's ArraysKt helpers. copyInto takes its offsets first and
 * the arrays last, and reorders them for ArraysKt.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers: copyInto and indexOf. */
public final class ArrayUtils {
    public static void copyInto(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * Returns -1 when the element is absent. Matching uses equality, so a null element finds the
     * first null slot.
     */
    public static int indexOf(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }
}
