/*
 * Exception that hands its two integer codes and message unchanged to its superclass.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzha;

public final class AdErrorException extends zzha {
   public AdErrorException(int first, int second, String message) {
      super(first, second, message);
   }
}
