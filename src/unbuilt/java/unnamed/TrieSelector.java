/*
 * Matches the bytes at the front of a circular list of segments against a trie packed in an int
 * array, without moving the source. Each node starts with two ints: a scan length (negative) or a
 * select count, then the index of an option that ends there, or -1. The node's bytes and next
 * steps follow. A next step of zero or more is the option index to return; a negative one is the
 * negated position of the next node.
 */
package unnamed;

public abstract class TrieSelector {
    static {
        "0123456789abcdef".getBytes(Charsets.UTF_8);
    }

    public static final int select(ByteSource source, Trie options, boolean selectTruncated) {
        Segment head = source.head;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] nodes = options.nodes;
            Segment currentSegment = head;
            int prefixIndex = -1;
            int trieIndex = 0;
            navigate:
            while (true) {
                int scanOrSelect = nodes[trieIndex];
                int possiblePrefixIndex = nodes[trieIndex + 1];
                trieIndex += 2;
                // Keeps the latest option that ends at a node, which is returned if a later byte
                // fails to match.
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
                // A null segment means the input wrapped to head on the previous byte, so the walk
                // stops as truncated.
                if (currentSegment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // Scan node: a run of bytes that must all match
                    int scanLimit = -scanOrSelect + trieIndex;
                    while (true) {
                        nextPos = pos + 1;
                        int b = data[pos] & 0xff;
                        int nextTrieIndex = trieIndex + 1;
                        if (b != nodes[trieIndex]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = nextTrieIndex == scanLimit;
                        if (nextPos == limit) {
                            currentSegment = currentSegment.next;
                            nextPos = currentSegment.pos;
                            data = currentSegment.data;
                            limit = currentSegment.limit;
                            // Returning to head means all input has been read. An unfinished scan
                            // is truncated at once, while a finished one still yields its next
                            // step.
                            if (currentSegment == head) {
                                if (!scanComplete) {
                                    break navigate;
                                }
                                currentSegment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = nodes[nextTrieIndex];
                            break;
                        }
                        pos = nextPos;
                        trieIndex = nextTrieIndex;
                    }
                } else {
                    // Select node: pick one of several possible next bytes
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    // For example, with count 2 at t, the candidate bytes are at t and t+1 and
                    // their next steps at t+2 and t+3, so a match at t+1 reads t+3.
                    int selectLimit = trieIndex + scanOrSelect;
                    while (true) {
                        if (trieIndex == selectLimit) {
                            return prefixIndex;
                        }
                        if (b == nodes[trieIndex]) {
                            nextStep = nodes[trieIndex + scanOrSelect];
                            if (nextPos == limit) {
                                currentSegment = currentSegment.next;
                                nextPos = currentSegment.pos;
                                data = currentSegment.data;
                                limit = currentSegment.limit;
                                if (currentSegment == head) {
                                    currentSegment = null;
                                }
                            }
                            break;
                        }
                        trieIndex++;
                    }
                }
                if (nextStep >= 0) {
                    return nextStep;
                }
                trieIndex = -nextStep;
                pos = nextPos;
            }
            // Reached only when the input ran out before a final option.
            if (selectTruncated) {
                return -2;
            }
            return prefixIndex;
        }
        // An empty source matches nothing.
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }
}
