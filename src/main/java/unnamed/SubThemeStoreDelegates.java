package unnamed;

/** The other proto DataStores: app settings, reward theme data, in-app purchases, ad settings, interstitial limits. */
public final class SubThemeStoreDelegates {
    public static final ThemeStoreDelegates INSTANCE = ThemeStoreDelegates.INSTANCE;
    /**
     * ThemeLocalSource reads index 1 as the reward file, so reordering changes which file it
     * opens.
     */
    public static final String[] PROPERTIES = {"app_setting.pb", "reward_theme_data.pb", "in_app_purchase.pb", "app_ads_setting.pb", "ad_setting.pb"};
}
