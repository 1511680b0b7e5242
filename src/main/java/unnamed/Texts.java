package unnamed;

import kotlin.text.StringsKt;

/** Cuts a text to its first n characters. */
public final class Texts {
    public static String truncate(int n, String text) {
        // A text shorter than n comes back whole; a negative n throws.
        return StringsKt.take(text, n);
    }
}
