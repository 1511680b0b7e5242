package unnamed;

/** The app's event tracker. */
public interface AnalyticsTracker {
}
