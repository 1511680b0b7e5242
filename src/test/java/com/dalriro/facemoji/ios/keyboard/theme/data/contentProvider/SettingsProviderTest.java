/*
 * Tests the sub-theme content provider through the app's ContentResolver under Robolectric. Each
 * test applies or plants a sub theme, then reads the one row the provider returns and checks its
 * columns, the replacement rules and the analytics events logged. setUp takes the repository, its
 * DAO and reward store from the app's singleton component, so the tests change the state the
 * provider answers from. Provider queries and repository writes go through offMain on another
 * thread, and reward data is written and read with CoroutineRunner.run.
 */
package com.dalriro.facemoji.ios.keyboard.theme.data.contentProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;

import com.dalriro.facemoji.ios.keyboard.theme.App;
import com.dalriro.facemoji.ios.keyboard.theme.RewardThemeData;
import com.dalriro.facemoji.ios.keyboard.theme.data.entity.SubThemeEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import unnamed.AppSingletonComponent;
import unnamed.CoroutineRunner;
import unnamed.MimeTypes;
import unnamed.SubThemeContract;
import unnamed.SubThemeRepository;

@RunWith(RobolectricTestRunner.class)
public class SettingsProviderTest {
    /**
     * One day in milliseconds, 24 × 3,600,000 = 86,400,000; the tests expect a reward theme to
     * expire this long after its recorded reward time.
     */
    private static final long DAY = 24 * 3600_000L;
    private ContentResolver resolver;
    private SubThemeRepository repository;
    /**
     * Tests check membership only, so an event logged by an earlier step of the same test also
     * counts.
     */
    private List<String> events;

    @Before
    public void setUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppSingletonComponent component = (AppSingletonComponent) app.component();
        resolver = app.getContentResolver();
        // Every test relies on writes made through this repository showing up in the provider's
        // next query.
        repository = (SubThemeRepository) component.subThemeRepositoryProvider.get();
        events = component.analyticsHelper().firebaseAnalytics.measurementClient.eventNames;
    }

    /** Runs [call] on another thread, as the keyboard's queries arrive on binder threads. */
    private static <T> T offMain(Callable<T> call) {
        try {
            // The caller blocks on get() until the task ends, so each helper returns only after
            // the query or write is done.
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            // A failed assertion inside the task reaches get() wrapped in an ExecutionException;
            // rethrowing it as AssertionError still fails the test.
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the base URI with no projection, selection or sort order and returns four columns of
     * its row as strings; getColumnIndexOrThrow fails the test if a column is missing.
     */
    private String[] queryRow() {
        return offMain(() -> {
        try (Cursor cursor = resolver.query(SubThemeContract.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            return new String[]{cursor.getString(cursor.getColumnIndexOrThrow("sub_theme_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("expire_at_elapsed_ms")),
                    cursor.getString(cursor.getColumnIndexOrThrow("expire_epoch")),
                    cursor.getString(cursor.getColumnIndexOrThrow("enable_bottom_bar"))};
        }
        });
    }

    /**
     * As the assertions below show, index 1 gives "dark", 2 gives "ocean" and 3 gives "sunset".
     */
    private void apply(int index) {
        offMain(() -> {
            repository.applySubTheme(index);
            return null;
        });
    }

    private void setReward(long elapsed, long epoch, int retries) {
        // The transform ignores the stored data and builds a new record from the three values, so
        // every call replaces the whole reward record.
        Function2 transform = (data, continuation) -> RewardThemeData.newBuilder().setLastRewardThemeTime(elapsed)
                .setLastRewardThemeEpoch(epoch).setRetryValidationEpochCount(retries).build();
        CoroutineRunner.run(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.localSource.rewardStore.updateData(transform, continuation));
    }

    private int retries() {
        // Takes the first value the reward store's flow emits and returns only its retry count.
        return ((RewardThemeData) CoroutineRunner.run(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(repository.localSource.rewardStore.getData(), (kotlin.coroutines.Continuation) continuation)))
                .getRetryValidationEpochCount();
    }

    @Test
    public void queryReturnsTheCurrentThemeWithItsExtraColumns() {
        apply(1);
        String[] row = queryRow();
        assertEquals("dark", row[0]);
        // "dark" carries no reward, so both expiry columns read -1.
        assertEquals("-1", row[1]);
        assertEquals("-1", row[2]);
        // The bottom-bar flag is a 0/1 value that this test does not pin down.
        assertTrue(row[3].equals("0") || row[3].equals("1"));
    }

    @Test
    public void anEmptyTableIsRefilledWithTheDefaultTheme() {
        apply(1);
        offMain(() -> {
            // With the table emptied, the query must still return exactly one row, and that row is
            // the default theme.
            repository.dao.deleteAll();
            return null;
        });
        assertEquals("default", queryRow()[0]);
    }

    @Test
    public void aRowWithAnIllegalUniqueIdIsReplaced() {
        offMain(() -> {
            // The provider is expected to reject this stored row, put the default in its place and
            // log illegal_db_theme.
            repository.dao.replaceSubTheme(new SubThemeEntity(1L, 4, "dark", "Dark", 0, "", "", false, false, null, null));
            return null;
        });
        assertEquals("default", queryRow()[0]);
        assertTrue(events.contains("illegal_db_theme"));
        // A sub theme that is no longer in the resource list is replaced the same way.
        offMain(() -> {
            repository.dao.replaceSubTheme(new SubThemeEntity(1L, 4, "removed", "Removed", 0, "", "", false, false, null, null));
            return null;
        });
        assertEquals("default", queryRow()[0]);
    }

    @Test
    public void aRewardThemeInItsTimeKeepsItsExpiry() {
        // Read before applying, so the expected expiry is exact; for an elapsed time of 10,000 ms
        // the row reads 86,410,000, and the epoch column reads 1000 + 86,400,000 = 86,401,000.
        long elapsed = SystemClock.elapsedRealtime();
        apply(2);
        setReward(elapsed, 1000L, 2);
        String[] row = queryRow();
        assertEquals("ocean", row[0]);
        assertEquals(String.valueOf(elapsed + DAY), row[1]);
        assertEquals(String.valueOf(1000L + DAY), row[2]);
        // A check that passes on the elapsed clock clears the retry count, here from 2 to 0.
        assertEquals(0, retries());
    }

    @Test
    public void afterARestartTheWallClockIsTrustedForThreeChecks() {
        long now = System.currentTimeMillis();
        apply(3);
        // An elapsed reward time an hour ahead of the current one is what this test treats as a
        // restart; with 0 retries the theme stays and one retry is counted.
        setReward(SystemClock.elapsedRealtime() + 3600_000L, now, 0);
        assertEquals("sunset", queryRow()[0]);
        assertEquals(1, retries());
        // With three retries already used, the next check ends the reward and the default theme
        // returns.
        setReward(SystemClock.elapsedRealtime() + 3600_000L, now, 3);
        assertEquals("default", queryRow()[0]);
        assertTrue(events.contains("theme_reward_ended"));
    }

    @Test
    public void anExpiredRewardThemeEndsTheReward() {
        apply(2);
        // Set beforehand so that the assertion below shows the provider clears it.
        repository.isRewardActive = true;
        // One millisecond past a full day, so the reward is just out of time.
        setReward(SystemClock.elapsedRealtime() - DAY - 1, 1000L, 0);
        assertEquals("default", queryRow()[0]);
        assertTrue(events.contains("theme_reward_ended"));
        assertTrue(!repository.isRewardActive);
        // With no reward on record, a reward theme past its time is an illegal purchase state.
        apply(3);
        // Moves Robolectric's elapsed clock more than a day ahead, so the "sunset" theme applied
        // just now is past its time.
        ShadowSystemClock.advanceBy(Duration.ofMillis(DAY + 1));
        assertEquals("default", queryRow()[0]);
        assertTrue(events.contains("illegal_purchase_state"));
    }

    @Test
    public void getTypeAnswersBothPathsAndTheItemQueryIsNull() {
        // The item URI is the base URI with "/1" appended.
        Uri item = Uri.withAppendedPath(SubThemeContract.CONTENT_URI, "1");
        assertEquals(MimeTypes.DIR_TYPE, resolver.getType(SubThemeContract.CONTENT_URI));
        assertEquals(MimeTypes.ITEM_TYPE, resolver.getType(item));
        assertNull(resolver.query(item, null, null, null, null));
        // A path under the same authority that matches neither the base nor the item form throws.
        assertThrows(UnsupportedOperationException.class,
                () -> resolver.getType(Uri.parse("content://com.dalriro.facemoji.ios.keyboard.theme/other")));
    }
}
