package unnamed

import android.content.Context

/** The proto DataStores the sub theme repository reads. */
class ThemeLocalSource(context: Context) {
    @JvmField
    val subThemeStore: ThemeSettingsStore = ThemeStoreDelegates.INSTANCE.get(context, ThemeStoreDelegates.PROPERTIES[0])

    /**
     * Both stores come from ThemeStoreDelegates.INSTANCE, so they share its per-file cache with
     * every other user of these files.
     */
    @JvmField
    val rewardStore: ThemeSettingsStore = SubThemeStoreDelegates.INSTANCE.get(context, SubThemeStoreDelegates.PROPERTIES[1])
}
