/*
 * Maps a playback time in microseconds to byte positions in a chunked stream, using parallel
 * arrays of frame indices (timesUs) and byte offsets. The constructor derives the duration and
 * chunk ids from a StreamHeader whose track type must be 1 or 2. getSeekPoints converts a time to
 * a frame index and searches timesUs, and getPoint turns an entry back into a time and an offset.
 */
package unnamed;

import java.math.RoundingMode;

public final class ChunkSeekTable {
    public final long durationUs;
    public int entryCount;
    public final TrackSink firstFrameBlockMetadata;
    public int lastFrameFirstSampleIndex;
    public long lastFrameOffset;
    public int lastFrameSize;
    public long[] offsets;
    public final int pendingNumberOfSamplesAndSampleRate;
    public int pendingSeekTableOffset;
    public int pendingSeekTableSize;
    public final int secondaryChunkId;
    public final StreamHeader streamMetadata;
    public int[] timesUs;
    public int totalSeekTableEntries;

    public ChunkSeekTable(int i, StreamHeader streamHeader, TrackSink trackSink) {
        this.firstFrameBlockMetadata = trackSink;
        this.streamMetadata = streamHeader;
        int i2 = streamHeader.length;
        int b = streamHeader.getTrackType();
        Checks.checkArgument(b == 1 || b == 2);
        boolean z = b == 2;
        // ASCII digits of i: tens in the low byte, units in the next one.
        int streamDigits = i / 10 + 48 | i % 10 + 48 << 8;
        this.pendingNumberOfSamplesAndSampleRate = (z ? 1667497984 : 1651965952) | streamDigits;
        // Starts as the stream length, the divisor that turns durationUs into a per-frame
        // duration.
        this.pendingSeekTableOffset = i2;
        // length × scale × 1,000,000 / rate, rounded down: length 300, scale 1 and rate 30 give
        // 10,000,000 µs.
        this.durationUs = MediaUtil.scaleLargeValue(i2, streamHeader.scale * 1000000L, streamHeader.rate, RoundingMode.DOWN);
        this.secondaryChunkId = z ? 0x62640000 | streamDigits : -1;
        this.lastFrameOffset = -1L;
        this.offsets = new long[512];
        this.timesUs = new int[512];
    }

    public final SeekPointPair getSeekPoints(long j) {
        if (this.entryCount != 0) {
            // With the figures above, a frame lasts 10,000,000 / 300 = 33,333 µs, so 1,000,000 µs
            // maps to frame 30. A zero divisor makes this long division throw ArithmeticException.
            long j2 = this.durationUs / this.pendingSeekTableOffset;
            int i2 = (int) (j / j2);
            int j3 = MediaUtil.binarySearchFloor(this.timesUs, i2, true, true);
            // An exact match yields one point; otherwise the found entry and the next one are
            // returned, or the found one twice when it is the last array slot.
            if (this.timesUs[j3] == i2) {
                SeekPosition point = getPoint(j3);
                return new SeekPointPair(point, point);
            }
            SeekPosition point2 = getPoint(j3);
            int i = j3 + 1;
            return i < this.offsets.length ? new SeekPointPair(point2, getPoint(i)) : new SeekPointPair(point2, point2);
        }
        // With no entries, both points are time 0 at lastFrameOffset, which the constructor sets
        // to -1.
        SeekPosition start = new SeekPosition(0L, this.lastFrameOffset);
        return new SeekPointPair(start, start);
    }

    public final SeekPosition getPoint(int i) {
        return new SeekPosition(this.durationUs / this.pendingSeekTableOffset * this.timesUs[i], this.offsets[i]);
    }
}
