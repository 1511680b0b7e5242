/*
 * Tracks a bound tabs service. On connect it stores the client, asks the service to warm up and
 * opens a session whose callback refers back to this object. On disconnect both the client and the
 * session are cleared.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoteServiceConnection extends TabsServiceConnection {
    public TabsClient connection;
    public TabsSession subscription;
    public ConnectionHelper helper;
    public Context context;
    public final AtomicBoolean connected = new AtomicBoolean(false);

    @Override
    public final void onConnected(TabsClient binding) {
        this.connection = binding;
        try {
            ((TabsService) binding.service).warmup();
        } catch (RemoteException e) {
        }
        // A RemoteException from warmup is swallowed, so the session is still opened.
        this.subscription = binding.newSession(new SessionCallback(this));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.connection = null;
        this.subscription = null;
    }

}
