package unnamed;

/** An Application that holds the singleton component. */
public interface ComponentProvider {
    /**
     * ComponentLocator casts the application context to this type, so the Application must
     * implement it.
     */
    Object component();
}
