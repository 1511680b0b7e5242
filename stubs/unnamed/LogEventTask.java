package unnamed;

import android.os.Bundle;

/** Stand-in for Firebase Analytics' log-event task: records one event in the client. */
public final class LogEventTask implements Runnable {
    public final MeasurementClient client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;

    public LogEventTask(MeasurementClient client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        synchronized (client) {
            client.eventNames.add(name);
            client.eventParams.add(params);
        }
    }
}
