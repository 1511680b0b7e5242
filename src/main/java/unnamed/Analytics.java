package unnamed;

/** The app's analytics. */
public interface Analytics {
}
