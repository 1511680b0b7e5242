/*
 * Handles MainActivity's activity results by kind: kind 0 reads the purchase screen's reply and
 * asks the reward ad repository to reload, and every other kind logs any update flow result other
 * than RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalriro.facemoji.ios.keyboard.theme.ui.MainActivity;

/**
 * MainActivity's results: 0 from the purchase screen (with can_show_reward, a new reward ad is
 * loaded), 1 from the update flow.
 */
public final class MainResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;
    public final int kind;

    public MainResultCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (kind == 0) {
            // A missing intent or an absent extra counts as false, so only an explicit
            // can_show_reward of true triggers the reload.
            if (result.getData() != null && result.getData().getBooleanExtra("can_show_reward", false)) {
                activity.rewardAdRepository.events.tryEmit(ReloadRewardAd.INSTANCE);
            }
        } else if (result.getResultCode() != Activity.RESULT_OK) {
            Log.w("MainActivity", "Update flow failed: " + result.getResultCode());
        }
    }
}
