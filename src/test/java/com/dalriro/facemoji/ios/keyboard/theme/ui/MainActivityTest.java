/*
 * Tests MainActivity's screen: choosing a sub theme shows the interstitial before the theme is
 * applied, Premium opens PurchaseActivity for a result, and a reward theme is applied only after
 * its ad is watched. currentTheme reads the applied theme from the content provider off the main
 * thread, and the StartProgram helpers read screen text and click views by their label.
 */
package com.dalriro.facemoji.ios.keyboard.theme.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.dalriro.facemoji.ios.keyboard.theme.StartProgram;
import com.dalriro.facemoji.ios.keyboard.theme.ui.purchase.PurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.Executors;

import unnamed.AdLoaded;
import unnamed.InterstitialAd;
import unnamed.RewardedAd;
import unnamed.SubThemeContract;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static String currentTheme(Activity activity) throws Exception {
        // Runs the query on another thread and waits for it, returning the sub_theme_id of the
        // first row.
        return Executors.newSingleThreadExecutor().submit(() -> {
            try (Cursor cursor = activity.getContentResolver().query(SubThemeContract.CONTENT_URI, null, null, null, null)) {
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndexOrThrow("sub_theme_id"));
            }
        }).get();
    }

    @Test
    public void choosingASubThemeShowsTheInterstitialThenAppliesIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartProgram.settle();
        View root = activity.getWindow().getDecorView();
        assertTrue(StartProgram.screenText(root).contains("Default ✓ current"));
        // Taken before the click so the test can check where the ad shows and close it.
        InterstitialAd ad = (InterstitialAd) ((AdLoaded) activity.interstitialAdRepository.adLoadResult).ad;

        StartProgram.click(root, "Dark");
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertSame(activity, ad.shownOver);
        // While the ad is on screen the theme is still the default; applying waits for the ad to
        // close.
        assertEquals("default", currentTheme(activity));
        ad.dismiss();
        StartProgram.settle();

        assertEquals("dark", currentTheme(activity));
        // The screen moves the "✓ current" mark to the new theme.
        assertTrue(StartProgram.screenText(root).contains("Dark ✓ current"));
    }

    @Test
    public void thePurchaseScreenOpensForItsResult() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartProgram.settle();
        StartProgram.click(activity.getWindow().getDecorView(), "Premium");
        // The click started PurchaseActivity with startActivityForResult, so the next
        // result-bearing start is that intent.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PurchaseActivity.class.getName(), started.intent.getComponent().getClassName());

        // With can_show_reward, the reward ad is dropped and a new one loads.
        RewardedAd before = activity.rewardAdRepository.store.state.getValue().ad;
        // Hands back RESULT_OK with can_show_reward, the extra that PurchaseActivity sets on back.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("can_show_reward", true));
        StartProgram.settle();
        RewardedAd after = activity.rewardAdRepository.store.state.getValue().ad;
        assertTrue(before != null && after != null);
        assertNotSame(before, after);
    }

    @Test
    public void aRewardThemeIsAppliedOnceItsAdIsWatched() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartProgram.settle();
        // Taken before the click, since watching this ad is what unlocks the theme.
        RewardedAd ad = activity.rewardAdRepository.store.state.getValue().ad;
        StartProgram.click(activity.getWindow().getDecorView(), "Ocean (watch an ad)");
        StartProgram.settle();
        // The click alone does not apply the reward theme.
        assertEquals("default", currentTheme(activity));
        ad.watched();
        StartProgram.settle();
        assertEquals("ocean", currentTheme(activity));
    }
}
