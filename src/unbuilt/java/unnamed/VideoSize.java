/*
 * Immutable width, height and pixelRatio with value-based equals and hashCode; DEFAULT holds ratio
 * 1.0 and a 0 by 0 size.
 */
package unnamed;

public final class VideoSize {
   public static final VideoSize DEFAULT = new VideoSize(1.0F, 0, 0);
   public final int height;
   public final float pixelRatio;
   public final int width;

   static {
      String name = MediaUtil.NAME;
      Integer.toString(0, 36);
      Integer.toString(1, 36);
      Integer.toString(3, 36);
   }

   /**
    * The ratio comes first, ahead of width and height.
    */
   public VideoSize(float pixelRatio, int width, int height) {
      this.width = width;
      this.height = height;
      this.pixelRatio = pixelRatio;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoSize)) {
         return false;
      } else {
         VideoSize size = (VideoSize)other;
         if (this.width != size.width || this.height != size.height || this.pixelRatio != size.pixelRatio) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // The seed 217 is 7 times 31. DEFAULT hashes to ((0+217)*31+0)*31 = 208537, plus the 1.0F
      // bit pattern 1065353216, giving 1065561753.
      int hash = ((this.width + 217) * 31 + this.height) * 31;
      return Float.floatToRawIntBits(this.pixelRatio) + hash;
   }
}
