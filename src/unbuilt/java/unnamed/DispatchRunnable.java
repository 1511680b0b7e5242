/*
 * Runnable bound to a CallbackRelay whose run only touches the relay's callback field, whatever
 * kind was chosen at construction.
 */
package unnamed;

import android.os.Bundle;

public final class DispatchRunnable implements Runnable {
   public final int kind;
   public final CallbackRelay owner;

   /**
    * Keeps only the owner and fixes kind at 2; the code, the four ints and the bundle are dropped.
    */
   public DispatchRunnable(CallbackRelay owner, int code, int arg1, int arg2, int arg3, int arg4, Bundle bundle) {
      this.kind = 2;
      this.owner = owner;
   }

   // Every kind only verifies that a callback is present.
   @Override
   public final void run() {
      int kind = this.kind;
      CallbackRelay owner = this.owner;
      switch(kind) {
      case 0:
      case 1:
      case 2:
         owner.callback.getClass();
         break;
      default:
         owner.callback.getClass();
      }

   }

   /**
    * The bundle is dropped here too.
    */
   public DispatchRunnable(CallbackRelay owner, Bundle bundle, int kind) {
      this.kind = kind;
      this.owner = owner;
   }
}
