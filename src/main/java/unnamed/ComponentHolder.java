package unnamed;

/** An Android class with a generated component of its own. */
public interface ComponentHolder {
    /**
     * Callers cast the result to the component type they expect.
     */
    Object generatedComponent();
}
