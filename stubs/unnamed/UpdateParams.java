package unnamed;

/** Stand-in for Play Billing's subscription update parameters. */
public final class UpdateParams {
    public int mode;
    public boolean enabled;
}
