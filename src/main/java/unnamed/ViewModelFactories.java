/*
 * supply picks one of the three pieces an activity's view-model lookup needs from the kind, so
 * kinds 0 to 5 give two sets of three. forActivity wraps a delegate factory: three app view models
 * are built from providers on the application's component, and every other class goes to the
 * delegate.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalriro.facemoji.ios.keyboard.theme.ui.billing.PurchaseViewModel;

/** The activities' view-model factory: the app's view models from the singleton component, others from the default factory. */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /** What an activity's view models are made with: kind % 3 is 0 the factory, 1 the store, 2 the creation extras. */
    public static Object supply(ComponentActivity activity, int kind) {
        // Example: kind 4 gives 1, the store; kind 5 gives 2, the extras; a negative kind gives a
        // negative remainder and falls to default.
        switch (kind % 3) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }

    public static ViewModelProvider.Factory forActivity(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // Looked up on every create; the application must implement ComponentProvider and
                // return an AppSingletonComponent, or a cast throws.
                AppSingletonComponent component = (AppSingletonComponent) ((ComponentProvider) activity.getApplication()).component();
                // Exact class match with ==, so subclasses go to the delegate.
                if (modelClass == AppStateViewModel.class) {
                    return modelClass.cast(new AppStateViewModel(new AppState((AppAdsManager) component.appAdsManagerProvider.get(), (BillingManager) component.billingManagerProvider.get())));
                }
                if (modelClass == MainViewModel.class) {
                    return modelClass.cast(new MainViewModel((SubThemeRepository) component.subThemeRepositoryProvider.get()));
                }
                if (modelClass == PurchaseViewModel.class) {
                    return modelClass.cast(new PurchaseViewModel((BillingRepository) component.billingRepositoryProvider.get(), (OpenAdsManager) component.openAdsManagerProvider.get()));
                }
                return delegate.create(modelClass, extras);
            }
        };
    }
}
