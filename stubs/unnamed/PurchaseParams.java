package unnamed;

import java.util.ArrayList;

/** Stand-in for Play Billing's billing flow parameters. */
public final class PurchaseParams {
    public UpdateParams updateParams;
    public ArrayList<BuiltProductParams> productParamsList;

    public PurchaseParams(int kind, boolean built) {
    }
}
