/*
 * Fetches a dependency for the content provider from the application's singleton component: the
 * sub theme repository for kind 0, the billing manager for any other kind.
 */
package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.data.contentProvider.SettingsProvider;

import kotlin.jvm.functions.Function0;

/** The provider's lazy lookups in the singleton component: 0 the sub theme repository, 1 the billing manager. */
public final class ProviderInitializer implements Function0 {
    public final SettingsProvider provider;
    public final int kind;

    public ProviderInitializer(SettingsProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The application context must implement ComponentProvider, or the casts in this lookup
        // throw.
        AppSingletonComponent component = (AppSingletonComponent) ComponentLocator.getEntryPoint(provider.getContext(), AnalyticsProvider.class);
        return (kind == 0 ? component.subThemeRepositoryProvider : component.billingManagerProvider).get();
    }
}
