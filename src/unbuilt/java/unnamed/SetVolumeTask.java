/*
 * Runnable that records a new volume on the controller's VolumeObserver and pushes it to each
 * registered ad session. It does so by calling setDeviceVolume in that session's web view, passing
 * the volume and the session id.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;

public final class SetVolumeTask implements Runnable {
   public final float volume;
   public final IndexedTask host;

   public SetVolumeTask(IndexedTask host, float volume) {
      this.volume = volume;
      this.host = host;
   }

   @Override
   public final void run() {
      VolumeObserver observer = ((VolumeController)this.host.target).observer;
      float volume = observer.volume = this.volume;
      SessionRegistry registry = observer.registry;
      // A missing registry is filled with the shared SessionRegistry.INSTANCE and kept for later
      // runs.
      if (registry == null) {
         registry = SessionRegistry.INSTANCE;
         observer.registry = registry;
      }

      // The loop walks a read-only view of the registry's sessions, not a copy.
      Iterator iterator = Collections.unmodifiableCollection(registry.sessions).iterator();

      // Pushes the new volume to every active session's web view.
      while(iterator.hasNext()) {
         SessionBridge bridge = ((AdSession)iterator.next()).bridge;
         ScriptBridge bridgeModule = ScriptBridge.DEFAULT;
         WebView view = bridge.getWebView();
         bridgeModule.callScript(view, "setDeviceVolume", new Object[]{volume, bridge.sessionId});
      }

   }
}
