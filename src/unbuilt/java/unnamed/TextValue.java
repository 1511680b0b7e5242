/*
 * Wraps a string and compares, hashes and prints by that string alone; a null text makes equals
 * and hashCode throw NullPointerException.
 */
package unnamed;

public final class TextValue {

    public final String text;

    public final boolean equals(Object obj) {
        if (obj instanceof TextValue) {
            return this.text.equals(((TextValue) obj).text);
        }
        return false;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return this.text;
    }

    public TextValue(String str) {
        this.text = str;
    }
}
