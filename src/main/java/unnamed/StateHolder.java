package unnamed;

/** The state an activity holds while it lives; cleared in onDestroy. */
public final class StateHolder {
    /**
     * Null until its owner sets it.
     */
    public Object state;
}
