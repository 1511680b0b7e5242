/*
 * Builds the main activity's Compose content as a chain of bodies chosen by kind. Any kind other
 * than 0, 1 or 2 wraps a kind 0 lambda in AppRoot. Kind 0 resolves the theme and wraps a kind 1
 * lambda in AppUi. Kind 1 shows the main screen from the activity's navigation host with four
 * remembered callbacks. Kind 2 is one of those callbacks: it takes a skip-limits flag and a result
 * callback, and it either starts showing a loaded interstitial ad or reports false. Every body
 * reads only the activity given at construction, and each nested instance receives that same
 * activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dalriro.facemoji.ios.keyboard.theme.ui.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MainScreenContent implements Function2 {
    /**
     * Chooses the body that invoke runs. Kinds 0, 1 and 2 have their own bodies, and every other
     * value takes the default body.
     */
    public final int kind;
    public final MainActivity activity;

    public MainScreenContent(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The first argument is false only when the low two bits of changed equal 2.
                    // When shouldExecute returns false, skipToGroupEnd skips the group and the
                    // previous output stays in place.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The theme is resolved from the activity's settings on each run that
                        // executes. The remembered kind 1 lambda is drawn inside AppUi, so the
                        // main screen always sits under the resolved theme.
                        AppUi.render(ThemeResolver.INSTANCE.resolve(activity.themeSettings()), (Function2) ComposableLambdaKt.rememberComposableLambda(549790623, true, new MainScreenContent(activity, 1), composer, 54), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        NavigationHost navigationHost = activity.navigationHost();
                        // Each rememberedValue call reads the next slot of this group, so the four
                        // remember blocks must keep this order. A slot is rebuilt when it is still
                        // empty or when changedInstance reports a different activity.
                        boolean changedFirst = composer.changedInstance(activity);
                        Object rememberedFirst = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changedFirst || rememberedFirst == empty) {
                            rememberedFirst = new MainActivityAction(activity, 1);
                            composer.updateRememberedValue(rememberedFirst);
                        }
                        Function1 primaryAction = (Function1) rememberedFirst;
                        boolean changedSecond = composer.changedInstance(activity);
                        Object rememberedSecond = composer.rememberedValue();
                        if (changedSecond || rememberedSecond == empty) {
                            rememberedSecond = new MainActivityAction(activity, 2);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        Function1 secondaryAction = (Function1) rememberedSecond;
                        boolean changedThird = composer.changedInstance(activity);
                        Object rememberedThird = composer.rememberedValue();
                        if (changedThird || rememberedThird == empty) {
                            // This remembered kind 2 instance is the callback the main screen
                            // receives for showing interstitials.
                            rememberedThird = new MainScreenContent(activity, 2);
                            composer.updateRememberedValue(rememberedThird);
                        }
                        Function2 showInterstitial = (Function2) rememberedThird;
                        boolean changedFourth = composer.changedInstance(activity);
                        Object rememberedFourth = composer.rememberedValue();
                        if (changedFourth || rememberedFourth == empty) {
                            rememberedFourth = new MainActivityCallback(activity, 1);
                            composer.updateRememberedValue(rememberedFourth);
                        }
                        AppUtils.showMainScreen(navigationHost, null, primaryAction, secondaryAction, showInterstitial, (Function0) rememberedFourth, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Shows a loaded interstitial ad and reports false when none can be shown.
                    boolean skipLimits = (Boolean) obj;
                    // getClass fails on a null onResult before any ad state is read.
                    Function1 onResult = (Function1) obj2;
                    onResult.getClass();
                    InterstitialAdRepository repository = activity.interstitialAdRepository;
                    // A null repository means the property was never assigned, so the call throws
                    // instead of reporting false.
                    if (repository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAdRepository");
                        throw null;
                    }
                    // When ads are disabled, false is reported and the repository is never
                    // queried.
                    if (!(Boolean) activity.getAppAdsManager().adsEnabled.getValue()) {
                        onResult.invoke(Boolean.FALSE);
                    } else {
                        // A true skipLimits bypasses all four queries and goes straight to the
                        // loaded-ad checks.
                        if (!skipLimits) {
                            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                            // Each query runs through CoroutineRunner.run and its result is used
                            // directly. If query 9 is true, query 6 must also be true and the
                            // count from query 7 must stay below the limit from query 8. For
                            // example, with a limit of 3, a count of 2 continues and a count of 3
                            // reports false. If query 9 is false, no limit is checked.
                            if ((Boolean) CoroutineRunner.run(context, new AdRepositoryQuery(repository, null, 9))) {
                                if (!(Boolean) CoroutineRunner.run(context, new AdRepositoryQuery(repository, null, 6))) {
                                    onResult.invoke(Boolean.FALSE);
                                    return unit;
                                }
                                int limit = ((Number) CoroutineRunner.run(context, new AdRepositoryQuery(repository, null, 8))).intValue();
                                if (((Number) CoroutineRunner.run(context, new AdRepositoryQuery(repository, null, 7))).intValue() >= limit) {
                                    onResult.invoke(Boolean.FALSE);
                                    return unit;
                                }
                            }
                        }
                        // A loaded ad older than one hour is dropped and reloaded.
                        if (repository.adLoadResult instanceof AdLoaded && System.currentTimeMillis() - repository.loadedAt >= 3600000L) {
                            // The state is reset before loadAd, so the stale ad is not shown in
                            // this call. For example, an ad loaded at 1,000 ms and checked at
                            // 3,601,000 ms is 3,600,000 ms old and is dropped.
                            repository.adLoadResult = AdNotLoaded.INSTANCE;
                            repository.loadAd();
                            onResult.invoke(Boolean.FALSE);
                        } else {
                            Log.d("InterstitialAdRepo", "showInterstitialAds: mAdLoadResult=" + repository.adLoadResult);
                            AdLoadResult result = repository.adLoadResult;
                            if (result instanceof AdLoaded) {
                                // A loaded ad still reports false when canShow refuses it.
                                if (!repository.canShow()) {
                                    onResult.invoke(Boolean.FALSE);
                                } else {
                                    InterstitialAd ad = (InterstitialAd) ((AdLoaded) result).ad;
                                    // This branch does not call onResult itself. onResult goes to
                                    // InterstitialCallback, which is set on the ad before anything
                                    // is shown.
                                    InterstitialCallback callback = new InterstitialCallback(repository, onResult, 0);
                                    ad.setFullScreenContentCallback(callback);
                                    LoadingDialog dialog = new LoadingDialog(activity);
                                    dialog.show();
                                    // The ad is not shown here. The loading dialog appears first,
                                    // and after 500 ms DelayedTask receives the activity, the
                                    // dialog and the ad on the main looper.
                                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(activity, dialog, ad, 3), 500L);
                                }
                            } else if (result instanceof AdLoadFailed) {
                                // A failed load reports false and starts a new load, so a later
                                // call may find an ad ready.
                                onResult.invoke(Boolean.FALSE);
                                repository.loadAd();
                            } else {
                                // Any other load state reports false without starting a load.
                                onResult.invoke(Boolean.FALSE);
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // This is the entry of the chain: AppRoot gets false as its first argument
                        // and a remembered kind 0 lambda.
                        AppRoot.render(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-2027556769, true, new MainScreenContent(activity, 0), composer, 54), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
