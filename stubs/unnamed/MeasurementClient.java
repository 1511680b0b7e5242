package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase Analytics' measurement client: runs each task and keeps the events. */
public final class MeasurementClient {
    public final List<String> eventNames = new ArrayList<>();
    public final List<Bundle> eventParams = new ArrayList<>();

    public void enqueue(LogEventTask task) {
        task.run();
    }
}
