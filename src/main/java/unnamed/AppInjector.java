package unnamed;

/** What App injects itself from: the singleton component. */
public interface AppInjector {
}
