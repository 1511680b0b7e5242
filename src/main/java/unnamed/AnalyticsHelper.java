package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs the app's events to Firebase Analytics. */
public final class AnalyticsHelper implements Analytics, AnalyticsTracker {
    public final FirebaseAnalytics firebaseAnalytics;

    /**
     * The component hands out this one instance as both the helper and the tracker.
     */
    public AnalyticsHelper(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }
}
