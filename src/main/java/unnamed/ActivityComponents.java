package unnamed;

import androidx.activity.ComponentActivity;

/** An activity's part of the app's component: the app's singleton component and the activity's held state. */
public final class ActivityComponents {
    public final ComponentActivity activity;
    public StateHolder stateHolder;

    public ActivityComponents(ComponentActivity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        // Throws ClassCastException if the application does not implement ComponentProvider.
        return ((ComponentProvider) activity.getApplication()).component();
    }

    /** Holds the activity's creation extras until the activity is destroyed. */
    public void initState() {
        // Each call replaces the holder and drops the extras held before.
        stateHolder = new StateHolder();
        stateHolder.state = activity.getDefaultViewModelCreationExtras();
    }
}
