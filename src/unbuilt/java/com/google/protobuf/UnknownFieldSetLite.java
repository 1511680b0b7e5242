/*
 * Holds protobuf fields that a message did not recognise, as parallel arrays of wire tags and
 * values. mergeFieldFrom decodes one field and appends it through storeField, which checks
 * mutability and grows the arrays with ensureCapacity. Groups become nested sets that are read,
 * sized and written recursively. getSerializedSize caches its total, and writeTo emits the entries
 * in stored order.
 */
package com.google.protobuf;

import java.util.Arrays;

import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.CodedOutputStream;
import unnamed.MessageUtil;
import unnamed.Mutability;
import unnamed.TaggedWrapper;

public final class UnknownFieldSetLite {

  /**
   * Shared empty, frozen set with zero-length arrays; UnknownFieldSetLiteSchema replaces it with a
   * fresh mutable set before any field is added.
   */
  public static final UnknownFieldSetLite DEFAULT_INSTANCE =
      new UnknownFieldSetLite(0, new int[0], new Object[0], false);

  // Modification allowed only if isMutable is true.
  public int count;
  /**
   * Wire tag per entry; only indexes below count are live, and the rest is spare capacity.
   */
  public int[] tags;
  /**
   * Value per entry, cast by wire type: Long for varint and fixed64, Integer for fixed32,
   * ByteString for length-delimited, a nested set for groups.
   */
  public Object[] objects;

  public boolean isMutable;

  /** Construct an empty, mutable {@link UnknownFieldSetLite}. */
  public UnknownFieldSetLite() {
    this(0, new int[8], new Object[8], true);
  }

  /** Construct the {@link UnknownFieldSetLite} over the given arrays. */
  public UnknownFieldSetLite(
      int count, int[] tags, Object[] objects, boolean isMutable) {
    // The arrays are kept as given, not copied.
    this.count = count;
    this.tags = tags;
    this.objects = objects;
    this.isMutable = isMutable;
  }


  /**
   * Create a new UnknownFieldSetLite which contains all fields of {@code first} followed by all
   * fields of {@code second}.
   */
  public static UnknownFieldSetLite merge(UnknownFieldSetLite first, UnknownFieldSetLite second) {
    // Neither input is changed; the result is mutable and holds first's entries, then second's, in
    // order.
    final int count = first.count + second.count;
    // copyOf keeps first's live entries and pads to the combined length, leaving room for second's
    // at offset first.count.
    final int[] mergedTags = Arrays.copyOf(first.tags, count);
    System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
    final Object[] mergedObjects = Arrays.copyOf(first.objects, count);
    System.arraycopy(second.objects, 0, mergedObjects, first.count, second.count);
    return new UnknownFieldSetLite(count, mergedTags, mergedObjects, true);
  }

  public final void checkMutable() {
    if (!isMutable) {
      Mutability.reportImmutable();
    }
  }

  public final void ensureCapacity(int minCapacity) {
    if (minCapacity > tags.length) {
      // Growth is one and a half times count, raised to minCapacity and to at least eight: count 8
      // with 8 slots and minCapacity 9 gives 12; count 0 with zero-length arrays gives 8.
      int newCapacity = count + (count / 2);
      if (newCapacity < minCapacity) {
        newCapacity = minCapacity;
      }
      if (newCapacity < 8) {
        newCapacity = 8;
      }
      tags = Arrays.copyOf(tags, newCapacity);
      objects = Arrays.copyOf(objects, newCapacity);
    }
  }

  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < count; i++) {
      int tag = tags[i];
      // The field number sits above the three wire-type bits of the tag.
      int fieldNumber = tag >>> 3;

      // The low three bits give the wire type: tag 26 is field 3 with type 2, length-delimited.
      switch (tag & 7) {
        case 0: // varint
          size +=
              CodedOutputStream.e(fieldNumber)
                  + CodedOutputStream.g((Long) objects[i]);
          break;
        case 5: // fixed32
          size +=
              CodedOutputStream.e(fieldNumber)
                  + 4;
          break;
        case 1: // fixed64
          size +=
              CodedOutputStream.e(fieldNumber)
                  + 8;
          break;
        case 2: // length-delimited
          size +=
              CodedOutputStream.b(fieldNumber, (ByteString) objects[i]);
          break;
        case 3: // start group
          // A group has a start and an end tag, so e(fieldNumber) counts twice around the child
          // set's own size.
          size +=
              CodedOutputStream.e(fieldNumber) * 2
                  + ((UnknownFieldSetLite) objects[i]).getSerializedSize();
          break;
        default:
          // mergeFieldFrom stores only types 0, 1, 2, 3 and 5, so any other type throws here.
          throw new IllegalStateException(InvalidProtocolBufferException.c());
      }
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Reads one field whose tag was already consumed; returns true to keep reading, false when the
   * tag closes a group.
   */
  public final boolean mergeFieldFrom(final int tag, final CodedInputStream input) {
    try {
      checkMutable();
      int fieldNumber = tag >>> 3;

      switch (tag & 7) {
        case 0: // varint
          storeField(tag, input.t());
          return true;
        case 1: // fixed64
          storeField(tag, input.p());
          return true;
        case 2: // length-delimited
          storeField(tag, input.l());
          return true;
        case 3: // start group
          final UnknownFieldSetLite subFieldSet = new UnknownFieldSetLite();
          int subTag;
          // Reads child fields until tag 0 or until the child returns false on its end-group tag;
          // for field 5 the start tag is 43 and the closing tag expected is 44.
          do {
            subTag = input.E();
          } while (subTag != 0 && subFieldSet.mergeFieldFrom(subTag, input));
          // The group must be closed by the matching end-group tag.
          input.a(fieldNumber << 3 | 4);
          storeField(tag, subFieldSet);
          return true;
        case 4: // end group
          if (input.b == 0) {
            input.a(0);
          }
          return false;
        case 5: // fixed32
          storeField(tag, input.o());
          return true;
        default:
          throw InvalidProtocolBufferException.c();
      }
    } catch (Throwable thrown) {
      // Any failure, including the InvalidProtocolBufferException above, leaves unchanged rather
      // than wrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || !(obj instanceof UnknownFieldSetLite)) {
      return false;
    }
    final UnknownFieldSetLite other = (UnknownFieldSetLite) obj;
    // Entries are compared position by position, so the same fields in another order are unequal;
    // nested group sets compare recursively.
    if (count != other.count) {
      return false;
    }

    // Compare tags up to count; the back of the arrays may hold unused slots.
    final int[] tags = this.tags;
    final int[] otherTags = other.tags;
    for (int i = 0; i < count; i++) {
      if (tags[i] != otherTags[i]) {
        return false;
      }
    }

    // Then compare the stored values.
    final Object[] objects = this.objects;
    final Object[] otherObjects = other.objects;
    for (int i = 0; i < count; i++) {
      if (!objects[i].equals(otherObjects[i])) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    final int initialValue = 17;
    int result = initialValue;
    result = (31 * result) + count;
    final int[] tags = this.tags;
    int tagsHash = initialValue;
    for (int i = 0; i < count; i++) {
      tagsHash = (31 * tagsHash) + tags[i];
    }
    result = (31 * result) + tagsHash;
    final Object[] objects = this.objects;
    int objectsHash = initialValue;
    for (int i = 0; i < count; i++) {
      objectsHash = (31 * objectsHash) + objects[i].hashCode();
    }
    result = (31 * result) + objectsHash;
    return result;
  }

  /**
   * Appends after the last entry; duplicate tags stay as separate entries in arrival order.
   */
  public final void storeField(final int tag, final Object value) {
    checkMutable();
    ensureCapacity(count + 1);
    tags[count] = tag;
    objects[count] = value;
    count++;
  }

  public final void writeTo(final TaggedWrapper taggedWrapper) {
    if (count == 0) {
      return;
    }
    for (int i = 0; i < count; i++) {
      final int tag = tags[i];
      final Object value = objects[i];
      // The wrapper's payload must be a CodedOutputStream.
      final CodedOutputStream w = (CodedOutputStream) taggedWrapper.payload;
      int fieldNumber = tag >>> 3;
      switch (tag & 7) {
        case 0: // varint
          w.C(fieldNumber, (Long) value);
          break;
        case 5: // fixed32
          w.n(fieldNumber, (Integer) value);
          break;
        case 1: // fixed64
          w.p(fieldNumber, (Long) value);
          break;
        case 2: // length-delimited
          w.l(fieldNumber, (ByteString) value);
          break;
        case 3: // group, written between start and end tags
          w.z(fieldNumber, 3);
          ((UnknownFieldSetLite) value).writeTo(taggedWrapper);
          w.z(
              fieldNumber,
              4);
          break;
        default:
          // An unrecognised wire type reports an error and stops, leaving later entries unwritten.
          MessageUtil.reportError(InvalidProtocolBufferException.c());
          return;
      }
    }
  }

  // Rethrows checked exceptions from the input without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Memoized serialized size, -1 until computed.
  public int memoizedSerializedSize = -1;
}
