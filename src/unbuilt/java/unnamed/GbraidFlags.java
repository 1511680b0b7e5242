/*
 * Holds two boolean flags, each created with a default of false from the shared flag factory once,
 * when the class loads.
 */
package unnamed;

public final class GbraidFlags {
    public static final Flag gbraidCampaign;
    public static final Flag stopLgclid;

    static {
        FlagFactory factory = FlagSource.flags;
        gbraidCampaign = factory.createFlag("", false);
        stopLgclid = factory.createFlag("measurement.gbraid_campaign.stop_lgclid", false);
    }
}
