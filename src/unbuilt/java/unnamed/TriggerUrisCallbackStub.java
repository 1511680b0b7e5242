/*
 * Binder callback that delivers trigger URIs to threads waiting on a shared AtomicReference.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends BinderStub implements TriggerUrisCallback {
   public final AtomicReference resultRef;

   /**
    * The source argument is not kept; only the reference shared with the waiting side is.
    */
   public TriggerUrisCallbackStub(CallbackSource source, AtomicReference reference) {
      super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
      this.resultRef = reference;
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
      // Only transaction code 2 is handled. Its payload is a typed list of TriggerUriParcel, and
      // the parcel is checked for full consumption before delivery. Other codes return false.
      if (code == 2) {
         ArrayList uris = data.createTypedArrayList(TriggerUriParcel.CREATOR);
         ParcelChecks.ensureConsumed(data);
         this.onTriggerUris(uris);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onTriggerUris(List uris) {
      AtomicReference reference = this.resultRef;
      // Wakes every thread waiting for the result on the reference.
      synchronized(reference) {
         reference.set(uris);
         reference.notifyAll();
      }
   }
}
