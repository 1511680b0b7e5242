package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' rewarded ad (not served here): a load is answered on the main
 * thread without a network; the reward is earned when the shown ad is watched to its end (watched()).
 */
public final class RewardedAd {
    public final String adUnitId;
    public Activity shownOver;
    public Runnable onUserEarnedReward;

    public RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, LoadCallback callback) {
        LoadCallback.answer(adUnitId, callback, new RewardedAd(adUnitId));
    }

    public void show(Activity activity, Runnable onUserEarnedReward) {
        this.shownOver = activity;
        this.onUserEarnedReward = onUserEarnedReward;
    }

    /**
     * The SDK has no such call; the reward follows the user watching.
     */
    public void watched() {
        shownOver = null;
        onUserEarnedReward.run();
    }
}
