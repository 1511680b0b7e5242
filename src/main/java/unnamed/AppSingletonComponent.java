/*
 * Wires the app's singletons by hand. The constructor creates one DoubleCheck provider per
 * dependency, so nothing is built until its first get(), and every later get() returns that same
 * instance. Each lambda pulls its inputs from other providers: the Room database feeds the
 * sub-theme repository; AppAdsManager feeds the open-ad, interstitial and reward repositories;
 * BillingManager feeds BillingRepositoryImpl. getAnalyticsHelper serves callers that only know the
 * AnalyticsProvider interface.
 */
package unnamed;

import androidx.room.Room;

import com.dalriro.facemoji.ios.keyboard.theme.App;
import com.dalriro.facemoji.ios.keyboard.theme.R;
import com.dalriro.facemoji.ios.keyboard.theme.data.AppDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The app's singleton component, the wiring Hilt would generate, written by hand: each provider
 * builds its instance once from the others.
 */
public final class AppSingletonComponent implements AnalyticsProvider {
    public final App app;
    public final Provider databaseProvider;
    public final Provider subThemeRepositoryProvider;
    public final Provider analyticsHelperProvider;
    public final Provider analyticsTrackerProvider;
    public final Provider crashReporterProvider;
    public final Provider remoteConfigProvider;
    public final Provider billingManagerProvider;
    public final Provider openAdsManagerProvider;
    public final Provider appAdsManagerProvider;
    public final Provider billingRepositoryProvider;
    public final Provider interstitialAdRepositoryProvider;
    public final Provider rewardAdRepositoryProvider;

    public AppSingletonComponent(App app) {
        this.app = app;
        // Runs lazily, so the settings.db database is built on the first get() and not when the
        // component is constructed.
        databaseProvider = DoubleCheck.provider(() -> Room.databaseBuilder(app, AppDatabase.class, "settings.db").build());
        subThemeRepositoryProvider = DoubleCheck.provider(() -> new SubThemeRepository(app, ((AppDatabase) databaseProvider.get()).getSubThemeDao()));
        analyticsHelperProvider = DoubleCheck.provider(() -> new AnalyticsHelper(FirebaseAnalytics.getInstance(app)));
        // The same provider object, so the tracker and the helper are one AnalyticsHelper
        // instance.
        analyticsTrackerProvider = analyticsHelperProvider;
        crashReporterProvider = DoubleCheck.provider(CrashReporter::getInstance);
        remoteConfigProvider = DoubleCheck.provider(RemoteConfig::getInstance);
        // The in-app and subscription SKU arrays come from resources. BillingRepositoryImpl reads
        // the same arrays at 493, which is what lets its per-SKU map lookups find the entries this
        // manager creates.
        billingManagerProvider = DoubleCheck.provider(() -> new BillingManager(app, app.getResources().getStringArray(R.array.in_app_sku), app.getResources().getStringArray(R.array.subs_sku)));
        // Gets the BillingManager from its provider, so the repository shares that manager's flows
        // and maps with every other user of billingManagerProvider.
        billingRepositoryProvider = DoubleCheck.provider(() -> new BillingRepositoryImpl(app, (BillingManager) billingManagerProvider.get(),
                ThemeStoreDelegates.INSTANCE.get(app, SubThemeStoreDelegates.PROPERTIES[2]), ThemeStoreDelegates.INSTANCE.get(app, SubThemeStoreDelegates.PROPERTIES[0]),
                app.getResources().getStringArray(R.array.in_app_sku), app.getResources().getStringArray(R.array.subs_sku), app.getResources().getStringArray(R.array.premium_sku), null));
        // Assigned before the three ad providers below. Each of their lambdas reads this field,
        // and a lambda may only read fields already assigned.
        appAdsManagerProvider = DoubleCheck.provider(() -> new AppAdsManager(app));
        openAdsManagerProvider = DoubleCheck.provider(() -> new OpenAdsManager(app, (AppAdsManager) appAdsManagerProvider.get()));
        interstitialAdRepositoryProvider = DoubleCheck.provider(() -> new InterstitialAdRepository(app, (AppAdsManager) appAdsManagerProvider.get(),
                ThemeStoreDelegates.INSTANCE.get(app, SubThemeStoreDelegates.PROPERTIES[4])));
        rewardAdRepositoryProvider = DoubleCheck.provider(() -> new RewardAdRepository(app, (AppAdsManager) appAdsManagerProvider.get()));
    }

    /**
     * The first call creates the helper and fetches the FirebaseAnalytics instance; later calls
     * return the cached object.
     */
    public AnalyticsHelper analyticsHelper() {
        return (AnalyticsHelper) analyticsHelperProvider.get();
    }

    @Override
    public AnalyticsHelper getAnalyticsHelper() {
        return analyticsHelper();
    }
}
