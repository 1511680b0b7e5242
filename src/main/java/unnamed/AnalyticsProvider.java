package unnamed;

/** Entry point through which the content provider reaches the singleton component. */
public interface AnalyticsProvider {
    /**
     * Answers the component's single helper, which is built on the first request and reused after.
     */
    AnalyticsHelper getAnalyticsHelper();
}
