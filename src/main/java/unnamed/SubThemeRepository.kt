package unnamed

import android.content.Context
import android.database.Cursor
import android.os.SystemClock
import com.dalriro.facemoji.ios.keyboard.theme.R
import com.dalriro.facemoji.ios.keyboard.theme.RewardThemeData
import com.dalriro.facemoji.ios.keyboard.theme.data.entity.SubThemeEntity

/**
 * The keyboard's current sub theme, kept as the one row of the sub_theme table, and the reward
 * data of a theme unlocked by a rewarded ad.
 */
class SubThemeRepository(@JvmField val context: Context, @JvmField val dao: SubThemeDao) {
    /** Set while a theme unlocked by a reward is applied in this process. */
    @JvmField
    var isRewardActive = false

    @JvmField
    val localSource = ThemeLocalSource(context)

    fun querySubThemes(): Cursor = dao.querySubThemes()

    /** Makes the sub theme at [index] of the sub theme resource arrays the current one. */
    fun applySubTheme(index: Int) {
        val res = context.resources
        // The id is always 1 and the table is emptied first, so one row remains. index must be
        // valid in all five arrays, or the array access throws.
        dao.replaceSubTheme(
            SubThemeEntity(
                1L, res.getIntArray(R.array.sub_theme_unique_id)[index], res.getStringArray(R.array.sub_theme_id)[index],
                res.getStringArray(R.array.sub_theme_name)[index], 0, res.getStringArray(R.array.sub_theme_config)[index],
                res.getStringArray(R.array.sub_theme_xml_id)[index], false, false, null, null,
            )
        )
    }

    /** Applies a theme unlocked by a reward and starts its time from now. */
    suspend fun applyRewardTheme(index: Int) {
        // Both clocks are stored so the check can fall back to the wall clock after a restart; the
        // retry count starts again at 0.
        localSource.rewardStore.store.updateData {
            RewardThemeData.newBuilder(it as RewardThemeData).setLastRewardThemeTime(SystemClock.elapsedRealtime())
                .setLastRewardThemeEpoch(System.currentTimeMillis()).setRetryValidationEpochCount(0).build()
        }
        applySubTheme(index)
        // Kept in memory only; a new process starts with false.
        isRewardActive = true
    }

    /** Forgets the reward once its theme has expired. */
    suspend fun endReward() {
        // The default instance has zero times and a zero count.
        localSource.rewardStore.store.updateData { RewardThemeData.getDefaultInstance() }
    }
}
