/*
 * Runs when a theme is opened, branching on the premium service state. If that state is not an
 * enabled ThemeServiceSuccess, it only sets the retry flag. If the current theme is premium while
 * the premium flag is false, it sets the shown flag and clears the pending state. Otherwise it
 * logs an analytics event for premium themes, launches an interstitial coroutine, pushes the
 * interstitial timestamp forward, opens a fixed deep link with store fallbacks, then launches a
 * theme repository coroutine.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.List;

public final class ThemeOpenAction implements Action {
    public final MutableFlag $shownFlag;
    public final AnalyticsLogger $analytics;
    public final InterstitialRepository $interstitialRepo;
    public final Context $context;
    public final ThemeRepository $themeRepo;
    public final StateHolder $premiumState;
    public final StateHolder $themeFlow;
    public final StateHolder $premiumFlag;
    public final StateHolder $premiumPending;
    public final StateHolder $retryFlag;

    public ThemeOpenAction(MutableFlag shownFlag, AnalyticsLogger analytics, InterstitialRepository interstitialRepo, Context context, ThemeRepository themeRepo, StateHolder premiumState, StateHolder themeFlow, StateHolder premiumFlag, StateHolder premiumPending, StateHolder retryFlag) {
        $shownFlag = shownFlag;
        $analytics = analytics;
        $interstitialRepo = interstitialRepo;
        $context = context;
        $themeRepo = themeRepo;
        $premiumState = premiumState;
        $themeFlow = themeFlow;
        $premiumFlag = premiumFlag;
        $premiumPending = premiumPending;
        $retryFlag = retryFlag;
    }

    @Override
    public Object invoke() {
        Context context = $context;

        Object premiumResult = $premiumState.getValue();
        // Anything other than a ThemeServiceSuccess, including null, becomes null and falls
        // through to the retry branch.
        ThemeServiceSuccess success = premiumResult instanceof ThemeServiceSuccess ? (ThemeServiceSuccess) premiumResult : null;
        if (success != null && ((Boolean) success.enabled).booleanValue()) {
            ThemeConfig value = (ThemeConfig)$themeFlow.getValue();
            // A premium theme while the premium flag is false stops here: nothing is logged,
            // launched or opened.
            if (value != null && value.premium && !((Boolean)(Boolean)$premiumFlag.getValue()).booleanValue()) {
                $shownFlag.set(Boolean.TRUE);
                $premiumPending.setValue(false);
            } else {
                ThemeConfig theme = (ThemeConfig)$themeFlow.getValue();
                if (theme != null && theme.premium) {
                    ThemeConfig premiumTheme = (ThemeConfig)$themeFlow.getValue();
                    String themeId;
                    // A missing theme or id is logged as the literal string "null", so the event
                    // always carries a sub_theme_id value.
                    if (premiumTheme == null || (themeId = premiumTheme.themeId) == null) {
                        themeId = "null";
                    }
                    List params = CollectionHelpers.listOf(new EventParam("sub_theme_id", themeId));
                    AnalyticsEvent event = new AnalyticsEvent("apply_premium_theme", params);
                    $analytics.log(event);
                }

                ThemeConfig theme2 = (ThemeConfig)$themeFlow.getValue();
                InterstitialRepository repo = $interstitialRepo;
                // The coroutine is launched only when a theme is present, but the timestamp update
                // and link opening below run either way.
                if (theme2 != null) {
                    ThemeConfig theme3 = theme2;
                    AppUtils.launchCoroutineDefault(CoroutineScopes.scopeOf(repo), null, new LaunchedCoroutine(repo, theme3, null, 4), 3);
                }

                InterstitialState repo2 = repo.adState.state;
                // Forces a NullPointerException on a missing state before its time is written.
                repo2.getClass();

                // Counts as a fresh interstitial showing, with a ten-second margin.
                Log.d("InterstitialAdRepo", "setLastShowTimeToCurrent: ");
                repo2.nextAllowedTime = System.currentTimeMillis() + 10000L;

                String deepLink = "emoji://theme.open/emoji/theme?theme_id=3&type=6";
                String referrer = "com.example.keyboard.emoji.meme";
                try {
                    Uri uri = Uri.parse(deepLink);
                    // These null checks throw NullPointerException, which the
                    // ActivityNotFoundException handler below does not catch, so it leaves invoke.
                    if (context == null) throw new NullPointerException();
                    if (uri == null) throw new NullPointerException();
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setFlags(0x14200000);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No handler for the theme link: open the store listing instead.
                    if (context == null) throw new NullPointerException();
                    Uri uri = Uri.parse("market://details?id=" + referrer);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(0x48080000);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e2) {
                        // Last fallback is the web store page; if it also finds no activity, the
                        // exception escapes invoke and the repository coroutine below is never
                        // launched.
                        Uri uri2 = Uri.parse("http://play.google.com/store/apps/details?id=" + referrer);
                        Intent intent2 = new Intent("android.intent.action.VIEW", uri2);
                        context.startActivity(intent2);
                    }
                }

                // Reached only after some activity start succeeded, so a failed link attempt skips
                // this repository work.
                ThemeRepositoryCoroutine themeTask = new ThemeRepositoryCoroutine(5, $themeRepo, null);
                AppUtils.launchCoroutineDefault(CoroutineScopes.scopeOf($themeRepo), null, themeTask, 3);
            }
        } else {
            // The retry flag is the only effect when the service result is missing, not a success
            // or not enabled.
            $retryFlag.setValue(true);
        }

        // Every path that does not throw returns the unit value.
        return UnitValue.INSTANCE;
    }
}
