package unnamed;

import android.widget.Toast;

import com.dalriro.facemoji.ios.keyboard.theme.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The main screen's theme actions: 1 applies a sub theme, 2 applies a reward theme once its ad is watched. */
public final class MainActivityAction implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public MainActivityAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // Throws if index is not an Integer.
        int themeIndex = (Integer) index;
        if (kind == 1) {
            activity.getMainViewModel().applySubTheme(themeIndex);
        } else if (!activity.rewardAdRepository.show(activity, () -> activity.getMainViewModel().applyRewardTheme(themeIndex))) {
            Toast.makeText(activity, "No ad is ready yet", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
