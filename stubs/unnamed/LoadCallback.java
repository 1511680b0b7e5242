package unnamed;

/** Stand-in for Google Mobile Ads' ad load callback. */
public abstract class LoadCallback {
    public final int kind;

    public LoadCallback(int kind) {
        this.kind = kind;
    }

    public abstract void onAdFailedToLoad(AdError loadAdError);

    public abstract void onAdLoaded(Object ad);
}
