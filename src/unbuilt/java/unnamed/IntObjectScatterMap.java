/*
 * Looks up, compares, hashes and prints an open-addressing map from int keys to objects stored in
 * three parallel arrays. The metadata array packs one byte per slot eight to a long, and the keys
 * and values arrays use the same slot index. Lookups hash the key, use its low seven bits as a
 * fingerprint tested against eight metadata bytes at once, and use the higher bits as the probe
 * start. equals, hashCode and toString instead walk the metadata group by group and visit only
 * slots whose byte is below 128. Nothing here writes the arrays, mask or size, and every method
 * assumes they agree.
 */
package unnamed;

public abstract class IntObjectScatterMap {
    /**
     * Eight slot bytes per long; a byte below 128 marks a full slot and holds that key's seven-bit
     * fingerprint.
     */
    public long[] metadata;
    public int[] keys;
    public Object[] values;
    /**
     * Slot offsets wrap by and-ing with this value.
     */
    public int mask;
    /**
     * Entry count; equals compares it first and toString uses it to place separators.
     */
    public int size;

    public final boolean containsKey(int key) {
        // Scramble the key, then fold its low half into the high half; the low 7 bits of the
        // result become the fingerprint and the bits above pick the first slot.
        int hashCode = Integer.hashCode(key) * -862048943;
        int hash = hashCode ^ hashCode << 16;
        int hashLow = hash & 0x7f;
        int mask = this.mask;
        int probeOffset = hash >>> 7 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            // Read the 8 metadata bytes of the group starting at probeOffset
            int slot = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[slot] >>> shift;
            // A group may straddle two longs, so its high bytes come from the next word; when
            // shift is 0, a Java long shift by 64 moves nothing, so the sign-extended mask turns
            // to 0 and drops the next word. For example, probeOffset 13 gives slot 1 and shift 40:
            // three bytes come from metadata[1] and five from metadata[2].
            long group = metadata[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
            // XOR with the fingerprint copied into all eight bytes turns every matching byte into
            // zero.
            long matched = hashLow * 72340172838076673L ^ group;
            // Zero-byte test: sets the top bit of each byte that may be zero; a false hit is
            // possible, and the key comparison below rejects it.
            long candidates = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    // Trailing zeros divided by 8 give the byte within the group; for example, 23
                    // trailing zeros is byte 2, so the slot is probeOffset + 2 wrapped by mask.
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & mask;
                    if (keys[index] != key) {
                        // Clears the lowest candidate bit and tries the next one.
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group: continue probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        // Each miss widens the step by another group: offsets advance by 8, then
                        // 16, then 24 and so on, wrapped by mask.
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    // An empty slot in this group ends the search, so the key is absent.
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Same probe as containsKey; returns null both for an absent key and for a key mapped to null.
     */
    public final Object get(int key) {
        int hashCode = Integer.hashCode(key) * -862048943;
        int hash = hashCode ^ hashCode << 16;
        int hashLow = hash & 0x7f;
        int mask = this.mask;
        int probeOffset = hash >>> 7 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            // Read the 8 metadata bytes of the group starting at probeOffset
            int slot = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[slot] >>> shift;
            long group = metadata[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matched = hashLow * 72340172838076673L ^ group;
            long candidates = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & mask;
                    if (keys[index] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group: continue probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return values[index];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntObjectScatterMap)) {
            return false;
        }
        IntObjectScatterMap otherMap = (IntObjectScatterMap) other;
        // With equal sizes, checking only this map's entries against the other map is enough.
        if (otherMap.size != size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        // Groups 0 through metadata.length - 2 are scanned; with fewer than two longs nothing is
        // scanned and the maps count as equal.
        int last = metadata.length - 2;
        if (last >= 0) {
            int i = 0;
            while (true) {
                long group = metadata[i];
                // Skip groups without any full slot
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // Slots to read in this group: 8 for each group before last, where i - last is
                    // negative; at i == last the shift yields 1, giving 7 slots, after which the
                    // scan ends.
                    int slotCount = 8 - (~(i - last) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Each pass tests the lowest byte, then the group is shifted right by 8 to
                        // bring up the next one.
                        if ((0xffL & group) < 128L) {
                            int index = (i << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            if (value == null) {
                                // For a null value, get alone cannot tell a null entry from a
                                // missing key, so containsKey is checked too.
                                if (otherMap.get(key) != null || !otherMap.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(otherMap.get(key))) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (i == last) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int last = metadata.length - 2;
        if (last >= 0) {
            int i = 0;
            int hash = 0;
            while (true) {
                long group = metadata[i];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(i - last) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & group) < 128L) {
                            int index = (i << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            int keyHash = Integer.hashCode(key);
                            // Entries are added together, so the result does not depend on slot
                            // order, and equal maps with different layouts hash alike.
                            hash += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (i == last) {
                    return hash;
                }
                i++;
            }
        }
        // With no groups to scan the hash is 0, the same as a scan that finds no entries.
        return 0;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int last = metadata.length - 2;
        if (last >= 0) {
            int i = 0;
            int written = 0;
            while (true) {
                long group = metadata[i];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(i - last) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & group) < 128L) {
                            int index = (i << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            sb.append(key);
                            sb.append("=");
                            // A map holding itself as a value prints (this) instead of recursing
                            // without end.
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            written++;
                            // The separator goes only between entries, using size to know when the
                            // last one has been written.
                            if (written < size) {
                                sb.append(", ");
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        return sb.append('}').toString();
    }
}
