/*
 * Tests when the app shows full-screen ads under Robolectric: the app-open ad on a return to the
 * foreground, the interstitial within its stored limits, and the reloading of stale interstitial
 * and rewarded ads. The tests drive the activity lifecycle with ActivityController, let pending
 * work run with StartProgram.settle and ShadowLooper, and close each shown ad with dismiss so the
 * flow can go on. Limits are written straight into the repository's settings DataStore as
 * serialized AdSetting bytes.
 */
package com.dalriro.facemoji.ios.keyboard.theme.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dalriro.facemoji.ios.keyboard.theme.App;
import com.dalriro.facemoji.ios.keyboard.theme.StartProgram;
import com.dalriro.facemoji.ios.keyboard.theme.ui.purchase.PurchaseActivity;
import com.mobile.ads.AdSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.AdLoaded;
import unnamed.CoroutineRunner;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdRepository;
import unnamed.MainScreenContent;
import unnamed.OpenAd;
import unnamed.RewardAdState;
import unnamed.RewardedAd;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * An hour in milliseconds; taking it off an ad's load time makes the ad stale in these tests.
     */
    private static final long HOUR = 3600_000L;

    private static MainActivity start() throws Exception {
        // setup() takes the activity through create, start and resume; settling afterwards lets
        // the ads load, which the tests rely on when they cast adLoadResult to AdLoaded.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartProgram.settle();
        return activity;
    }

    /** What MainScreenContent's showInterstitial (case 2) answers; the shown ad is dismissed. */
    private static List<Boolean> showInterstitial(MainActivity activity) {
        List<Boolean> results = new ArrayList<>();
        Function1<Boolean, Unit> onResult = shown -> {
            results.add(shown);
            return Unit.INSTANCE;
        };
        // Read before the call, so the check below looks at the ad that was loaded when the show
        // was asked for.
        Object loaded = activity.interstitialAdRepository.adLoadResult;
        new MainScreenContent(activity, 2).invoke(false, onResult);
        // Runs 500 ms of main-looper time so that a delayed show can happen before the check.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // An ad shown over this activity is dismissed; when none was shown, nothing is dismissed.
        if (loaded instanceof AdLoaded && ((InterstitialAd) ((AdLoaded) loaded).ad).shownOver == activity) {
            ((InterstitialAd) ((AdLoaded) loaded).ad).dismiss();
        }
        // Runs whatever the dismissal posted, so the answer has reached results before they are
        // returned.
        ShadowLooper.idleMainLooper();
        return results;
    }

    private static void setLimits(InterstitialAdRepository repository, byte[] setting) {
        // The transform ignores the current setting and parses the given bytes, so each call
        // replaces the whole setting; a parse failure fails the test.
        Function2 transform = (data, continuation) -> {
            try {
                return AdSetting.parseFrom(setting);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        };
        CoroutineRunner.run(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.settings.updateData(transform, continuation));
    }

    @Test
    public void theAppOpenAdShowsOnReturnToTheForegroundButNotOverThePurchaseScreen() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        StartProgram.startProviders();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        StartProgram.settle();
        OpenAd ad = app.openAdsManager.openAd;
        // The ad shown at first launch is closed so that the foreground return below starts from
        // no ad on screen.
        ad.dismiss();
        StartProgram.settle();
        main.pause().stop();
        // A second passes while the app is in the background.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.start().resume();
        StartProgram.settle();
        // Read again, because the manager may hold a different ad after the return.
        ad = app.openAdsManager.openAd;
        assertSame(main.get(), ad.shownOver);
        // While the open ad shows, an activity that starts does not become the current one.
        ActivityController<PurchaseActivity> purchase = Robolectric.buildActivity(PurchaseActivity.class).setup();
        // While the open ad shows, building the purchase screen must not change currentActivity.
        assertSame(main.get(), app.currentActivity);
        ad.dismiss();
        StartProgram.settle();

        main.pause().stop();
        purchase.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        purchase.start().resume();
        StartProgram.settle();
        // The purchase screen is in front on this return, so the open ad's shownOver stays null.
        assertNull(app.openAdsManager.openAd.shownOver);
    }

    @Test
    public void theInterstitialShowsWithinItsLimitsAndNotPastThem() throws Exception {
        MainActivity activity = start();
        InterstitialAdRepository repository = activity.interstitialAdRepository;
        // First use: field 8 on, field 9 progress 5, field 10 target 6.
        setLimits(repository, new byte[]{0x40, 1, 0x48, 5, 0x50, 6});
        // Under these first-use limits one ad shows and the request that follows straight after is
        // refused.
        assertEquals(List.of(true), showInterstitial(activity));
        StartProgram.settle();
        assertEquals(List.of(false), showInterstitial(activity));

        // Without the first-use limits, the time between full-screen ads (field 5) still holds.
        setLimits(repository, new byte[]{0x28, (byte) 0xe8, 0x07});
        // A show time of now falls inside the interval, so the request is refused; 0 puts the last
        // show long past, so the next request shows.
        repository.lastShownAt = System.currentTimeMillis();
        assertEquals(List.of(false), showInterstitial(activity));
        repository.lastShownAt = 0L;
        assertEquals(List.of(true), showInterstitial(activity));
    }

    @Test
    public void aStaleInterstitialIsReloadedInsteadOfShownAndNoAdsShowWhenDisabled() throws Exception {
        MainActivity activity = start();
        InterstitialAdRepository repository = activity.interstitialAdRepository;
        Object stale = ((AdLoaded) repository.adLoadResult).ad;
        // Moves the load time an hour back, so the loaded ad counts as stale.
        repository.loadedAt -= HOUR;
        assertEquals(List.of(false), showInterstitial(activity));
        // The stale ad is not shown; a different ad has been loaded in its place.
        assertNotSame(stale, ((AdLoaded) repository.adLoadResult).ad);

        // With ads disabled, the request is refused even though a fresh ad has just loaded.
        activity.getAppAdsManager().adsEnabled.setValue(false);
        assertEquals(List.of(false), showInterstitial(activity));
    }

    @Test
    public void staleAdsReloadOnResume() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        StartProgram.settle();
        MainActivity activity = controller.get();
        Object interstitial = ((AdLoaded) activity.interstitialAdRepository.adLoadResult).ad;
        RewardedAd reward = activity.rewardAdRepository.store.state.getValue().ad;
        activity.interstitialAdRepository.loadedAt -= HOUR;
        // Keeps the same rewarded ad but stamps it an hour old, to match the interstitial.
        activity.rewardAdRepository.store.state.setValue(new RewardAdState(reward, System.currentTimeMillis() - HOUR));

        // Pausing and resuming alone must reload both stale ads.
        controller.pause().resume();
        StartProgram.settle();
        assertNotSame(interstitial, ((AdLoaded) activity.interstitialAdRepository.adLoadResult).ad);
        assertNotSame(reward, activity.rewardAdRepository.store.state.getValue().ad);
        // The rewarded ad has been replaced by a new one, not just cleared.
        assertTrue(activity.rewardAdRepository.store.state.getValue().ad != null);
    }
}
