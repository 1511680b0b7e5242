/*
 * Wraps a layout listener in a weak reference, so registering this wrapper on a view's
 * ViewTreeObserver does not keep the listener reachable. attach must be called to register it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

// Forwards layout callbacks while the listener is alive, otherwise detaches itself from the view.
public final class WeakGlobalLayoutListener extends HolderBase implements ViewTreeObserver.OnGlobalLayoutListener {
   public final WeakReference listenerRef;

   public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
      super(view);
      this.listenerRef = new WeakReference(listener);
   }

   public final void attach(ViewTreeObserver observer) {
      observer.addOnGlobalLayoutListener(this);
   }

   @Override
   public final void onGlobalLayout() {
      ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener)this.listenerRef.get();
      if (listener != null) {
         listener.onGlobalLayout();
      } else {
         // The view is read through HolderBase's ref as a weak reference, so once the view is
         // collected no removal is attempted.
         View view = (View)((WeakReference)this.ref).get();
         ViewTreeObserver observer = null;
         if (view != null) {
            observer = view.getViewTreeObserver();
            // A dead observer is skipped because ViewTreeObserver throws IllegalStateException
            // when a listener is removed from it.
            if (observer != null && !observer.isAlive()) {
               observer = null;
            }
         }

         if (observer != null) {
            observer.removeOnGlobalLayoutListener(this);
         }
      }

   }
}
