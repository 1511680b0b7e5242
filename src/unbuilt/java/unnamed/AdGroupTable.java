/*
 * Wraps an array of AdGroup and hands groups out by index, with one shared placeholder group for
 * negative indices. Equality and hashing both depend only on the array's contents, so two tables
 * with equal groups in the same order are equal.
 */
package unnamed;

import java.util.Arrays;

public final class AdGroupTable {
    public static final AdGroupTable EMPTY = new AdGroupTable(new AdGroup[0]);
    public static final AdGroup PLACEHOLDER_GROUP;
    public final AdGroup[] groups;

    static {
        // Template whose arrays are all empty; each array below is copied to max(0, length), which
        // is zero here, so the fills cover no elements and the placeholder gets empty arrays and a
        // first argument of 0.
        AdGroup emptyGroup = new AdGroup(-1, new int[0], new MediaEntry[0], new long[0], new String[0]);
        int[] states = emptyGroup.states;
        int length = states.length;
        int[] statesCopy = Arrays.copyOf(states, Math.max(0, length));
        Arrays.fill(statesCopy, length, statesCopy.length, 0);
        long[] durations = emptyGroup.durationsUs;
        int durationsLength = durations.length;
        long[] durationsCopy = Arrays.copyOf(durations, Math.max(0, durationsLength));
        Arrays.fill(durationsCopy, durationsLength, durationsCopy.length, -9223372036854775807L);
        PLACEHOLDER_GROUP = new AdGroup(0, statesCopy, (MediaEntry[]) Arrays.copyOf(emptyGroup.mediaItems, 0), durationsCopy, (String[]) Arrays.copyOf(emptyGroup.ids, 0));
        String buildInfo = MediaUtil.buildInfo;
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    /**
     * Keeps the caller's array itself, not a copy, so later writes to it show through this table.
     */
    public AdGroupTable(AdGroup[] groups) {
        this.groups = groups;
    }

    /**
     * A negative index such as -1 yields PLACEHOLDER_GROUP; an index at or beyond groups.length
     * still throws ArrayIndexOutOfBoundsException.
     */
    public final AdGroup getAdGroup(int index) {
        if (index < 0) {
            return PLACEHOLDER_GROUP;
        }
        return this.groups[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdGroupTable.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.groups, ((AdGroupTable) obj).groups);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.groups) + 961;
    }

    @Override
    public final String toString() {
        return StringConcat.join("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[", "])");
    }
}
