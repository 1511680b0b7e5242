package unnamed;

import androidx.lifecycle.ViewModel;

/** Holds the shared app state for an activity. */
public final class AppStateViewModel extends ViewModel {
    public final Holder holder = new Holder();

    public AppStateViewModel(AppState appState) {
        // Later assignments to holder.current replace the state for every reader that goes through
        // the holder.
        holder.current = appState;
    }

    public static final class Holder {
        public AppState current;
    }
}
