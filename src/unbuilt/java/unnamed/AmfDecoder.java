/*
 * Decodes a binary value format from a ParsableBuffer. The caller supplies the one-byte type code,
 * and decodeValue reads the payload that follows, recursing for each member of objects, counted
 * maps and arrays. Unknown type codes give null, which containers leave out.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class AmfDecoder extends HolderBase {
   public long count;
   public long[] timestamps;
   public long[] values;

   public AmfDecoder(int kind, Object target) {
      super(kind, target);
   }

   public static Serializable decodeValue(int type, ParsableBuffer buffer) {
      switch(type) {
      // The eight raw bytes are reinterpreted as an IEEE 754 double.
      case 0:
         return Double.longBitsToDouble(buffer.readLong());
      case 1:
         // Only a byte of exactly 1 reads as true.
         return Boolean.valueOf(buffer.readUnsignedByte() == 1);
      case 2:
         return readString(buffer);
      case 3:
         HashMap map = new HashMap();

         // Entries run until a value type of 9 marks the end of the object.
         while(true) {
            // The key comes before its type byte, so the end marker's key is read and then
            // discarded.
            String key = readString(buffer);
            int valueType = buffer.readUnsignedByte();
            if (valueType == 9) {
               return map;
            }

            Serializable value = decodeValue(valueType, buffer);
            if (value != null) {
               map.put(key, value);
            }
         }
      case 8:
         return readMap(buffer);
      case 10:
         // Null elements are skipped, so the list may hold fewer than length items.
         int length = buffer.readInt();
         ArrayList list = new ArrayList(length);

         for(int i = 0; i < length; ++i) {
            Serializable element = decodeValue(buffer.readUnsignedByte(), buffer);
            if (element != null) {
               list.add(element);
            }
         }

         return list;
      case 11:
         // The cast truncates the double millisecond count, and the two trailing bytes are skipped
         // unread.
         Date date = new Date((long)Double.longBitsToDouble(buffer.readLong()));
         buffer.skip(2);
         return date;
      default:
         return null;
      }
   }

   public static String readString(ParsableBuffer buffer) {
      // Strings have an unsigned 16-bit length prefix and are read straight from the backing array.
      int length = buffer.readShort() & 0xFFFF;
      int position = buffer.position;
      buffer.skip(length);
      return new String(buffer.data, position, length);
   }

   public static HashMap readMap(ParsableBuffer buffer) {
      // The entry count comes first as a 32-bit int, and no end marker follows.
      int size = buffer.readInt();
      HashMap map = new HashMap(size);

      for(int i = 0; i < size; ++i) {
         String key = readString(buffer);
         Serializable value = decodeValue(buffer.readUnsignedByte(), buffer);
         if (value != null) {
            map.put(key, value);
         }
      }

      return map;
   }
}
