/*
 * Growable boolean array; build returns a copy trimmed to the first size elements.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends ArrayBuilder {
    public boolean[] data;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.data, this.size);
    }

    /**
     * Grows to the larger of the request and double the current length: length 4 with request 5
     * gives 8, and with request 20 gives 20.
     */
    @Override
    public final void ensureCapacity(int capacity) {
        boolean[] current = this.data;
        if (current.length < capacity) {
            int length = current.length * 2;
            if (capacity < length) {
                capacity = length;
            }
            this.data = Arrays.copyOf(current, capacity);
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
