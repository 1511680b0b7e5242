/*
 * Holds a piece of text with start and end times as longs.
 */
package unnamed;

public final class TimeRangeText {
    public final long endTime;

    public final String text;
    public final long startTime;

    public TimeRangeText(long j, long j2, String str) {
        this.text = str;
        this.startTime = j;
        this.endTime = j2;
    }
}
