package unnamed;

/** Stand-in for Google Mobile Ads' full-screen content callback. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
