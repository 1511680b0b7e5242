/*
 * Hosts the app's main Compose screen and ties it to its view models, ads and startup tasks. The
 * constructor registers a context listener, sets up two lazily created view models, a lazy status
 * provider and two activity-result launchers. onCreate then installs the splash screen, runs base
 * creation and component state setup, and marks the view model as created. It also sets
 * edge-to-edge content, starts the event coroutine and adds two completion listeners. onResume
 * refreshes old interstitial and reward ads when ads are enabled, then marks the view model as
 * resumed. A single ActivityComponents, built on first use, backs generatedComponent and the
 * cleanup in onDestroy.
 */
package com.dalriro.facemoji.ios.keyboard.theme.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import unnamed.MainScreenContent;
import unnamed.MainResultCallback;
import unnamed.MainViewModelSupplier;
import unnamed.StateHolder;
import unnamed.RewardAdState;
import unnamed.AnalyticsHelper;
import unnamed.AppAdsManager;
import unnamed.AppInstance;
import unnamed.ActivityComponents;
import unnamed.AppUtils;
import unnamed.RewardAdStore;
import unnamed.IndexedCallback;
import unnamed.ViewModelFactories;
import unnamed.ContextAvailableListener;
import unnamed.InitStatusProvider;
import unnamed.ComponentHolder;
import unnamed.AppService;
import unnamed.AppCoroutine;
import unnamed.ServiceComponent;
import unnamed.AnalyticsTracker;
import unnamed.ReloadRewardAd;
import unnamed.RewardAdRepository;
import unnamed.TaskListener;
import unnamed.MainLazyInitializer;
import unnamed.InterstitialAdRepository;
import unnamed.AdNotLoaded;
import unnamed.MainTaskCallback;
import unnamed.MainViewModel;
import unnamed.NavigationHost;
import unnamed.AppState;
import unnamed.AppStateViewModel;
import unnamed.AdLoaded;

public final class MainActivity extends ComponentActivity implements ComponentHolder {
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * instance to other threads; it stays null until the first call.
     */
    public volatile ActivityComponents componentManager;
    public AppAdsManager appAdsManager;
    public InterstitialAdRepository interstitialAdRepository;
    public RewardAdRepository rewardAdRepository;
    public AnalyticsHelper analyticsHelper;
    /**
     * Lazy, so the status provider is built on the first getValue in onCreate or onResume rather
     * than during construction.
     */
    public final Lazy initStatusProvider;
    public final Object lock = new Object();
    public boolean componentInjected = false;
    public final ViewModelLazy mainViewModel;
    public final ViewModelLazy appStateViewModel;
    public final ActivityResultLauncher purchaseLauncher;
    public final ActivityResultLauncher updateFlowLauncher;
    public NavigationHost navigationHost;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the base factory wrapped by ViewModelFactories.forActivity; view models resolved
        // without an explicit factory get this one.
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public MainActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 0));
        // Each ViewModelLazy receives three suppliers, for the store, factory and creation extras
        // in the order its constructor takes them; nothing is created until getValue.
        this.mainViewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(MainViewModel.class), new MainViewModelSupplier(this, 1), new MainViewModelSupplier(this, 0), new MainViewModelSupplier(this, 2));
        this.appStateViewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(AppStateViewModel.class), new MainViewModelSupplier(this, 4), new MainViewModelSupplier(this, 3), new MainViewModelSupplier(this, 5));
        this.initStatusProvider = LazyKt.lazy(new MainLazyInitializer(this, 0));
        // Both launchers are registered in the constructor because registerForActivityResult must
        // run before the activity reaches STARTED; results go to MainResultCallback with index 0
        // for the StartActivityForResult contract and 1 for the intent-sender one.
        this.purchaseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainResultCallback(this, 0));
        this.updateFlowLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new MainResultCallback(this, 1));
    }

    public final AnalyticsTracker getAnalyticsHelper() {
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper != null) {
            return analyticsHelper;
        }
        // Reached only when the field was never assigned; the throw null after it is never
        // reached, since this call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The splash screen is installed before the base onCreate runs, as the SplashScreen API
        // requires; its keep-on-screen condition is set only after the created flag.
        SplashScreen splash = SplashScreen.Companion.installSplashScreen(this);
        onCreateInternal(savedInstanceState);
        // Marks the view model as created; getMainViewModel builds the view model here if it does
        // not exist yet.
        getMainViewModel().created.setValue(Boolean.TRUE);
        splash.setKeepOnScreenCondition(new IndexedCallback(21));
        // Passing false lets the Compose content draw behind the system bars, edge to edge.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        MainScreenContent content = new MainScreenContent(this, 3);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-431524257, true, content));
        Flow events = getMainViewModel().eventStream;
        // Runs in the lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed; it receives the view model's event stream and this activity.
        AppUtils.launchCoroutineDefault(LifecycleOwnerKt.getLifecycleScope(this), null, new AppCoroutine(events, this, null, this), 3);
        AppState appState = ((AppStateViewModel) this.appStateViewModel.getValue()).holder.current;
        // Fails with an exception if the app state holder has no current state when the screen
        // starts.
        Intrinsics.checkNotNull(appState);
        Task task = ((InitStatusProvider) this.initStatusProvider.getValue()).statusTask();
        MainTaskCallback callback = new MainTaskCallback(this, 5);
        TaskListener listener = new TaskListener(10, callback);
        // The listener runs on the main thread; onResume adds another listener to the same status
        // task, using callback index 4 instead of 5.
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
        AppInstance app = AppInstance.getInstance();
        app.ensureAlive();
        ((AppService) app.components.get(ServiceComponent.class)).fetchTask().addOnCompleteListener(new IndexedCallback(22));
    }

    @Override
    public final void onDestroy() {
        // Calls the base first, then drops the state kept by the component holder; the null check
        // covers a holder that was never set.
        super.onDestroy();
        StateHolder stateHolder = getComponentManager().stateHolder;
        if (stateHolder != null) {
            stateHolder.state = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Ad refreshing is skipped entirely when ads are disabled, but the resumed flag and status
        // listener below still run.
        if (((Boolean) getAppAdsManager().adsEnabled.getValue()).booleanValue()) {
            InterstitialAdRepository interstitial = this.interstitialAdRepository;
            if (interstitial == null) {
                Intrinsics.throwUninitializedPropertyAccessException("interstitialAdRepository");
                throw null;
            }
            // Reload an interstitial that has been held for an hour or more.
            if ((interstitial.adLoadResult instanceof AdLoaded) && System.currentTimeMillis() - interstitial.loadedAt >= 3600000) {
                // Example: an ad loaded at time t and resumed at t + 3,600,000 ms is reloaded,
                // while at t + 3,599,999 ms it is kept; the result is reset to AdNotLoaded before
                // loadAd is called.
                interstitial.adLoadResult = AdNotLoaded.INSTANCE;
                interstitial.loadAd();
            }
            RewardAdRepository reward = this.rewardAdRepository;
            if (reward == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rewardAdRepository");
                throw null;
            }
            RewardAdStore store = reward.store;
            // A reload is requested only when a reward ad is present and reports itself stale; an
            // empty slot is left alone here.
            if (((RewardAdState) store.state.getValue()).ad != null && ((RewardAdState) store.state.getValue()).isStale()) {
                reward.events.tryEmit(ReloadRewardAd.INSTANCE);
            }
        }
        // Runs on every resume, whether or not ads are enabled.
        getMainViewModel().resumed.setValue(Boolean.TRUE);
        Task task = ((InitStatusProvider) this.initStatusProvider.getValue()).statusTask();
        MainTaskCallback callback = new MainTaskCallback(this, 4);
        TaskListener listener = new TaskListener(9, callback);
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public final ActivityComponents getComponentManager() {
        // Double-checked locking: the unsynchronized read keeps later calls cheap, and the second
        // check under the lock keeps two threads from each building an ActivityComponents.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponents(this);
                }
            }
        }
        return this.componentManager;
    }

    public final AppAdsManager getAppAdsManager() {
        AppAdsManager adsManager = this.appAdsManager;
        if (adsManager != null) {
            return adsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appAdsManager");
        throw null;
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }

    public final void onCreateInternal(Bundle savedInstanceState) {
        // Runs the base onCreate, then sets up component state; onCreate calls this before
        // anything that reads the view models.
        super.onCreate(savedInstanceState);
        getComponentManager().initState();
    }

    /** The theme settings the screen is drawn with: the configuration's night mode. */
    public final android.content.res.Configuration themeSettings() {
        return getResources().getConfiguration();
    }

    public final NavigationHost navigationHost() {
        // Built on the first call with the main view model and reused afterward; this check is not
        // synchronized.
        if (this.navigationHost == null) {
            this.navigationHost = new NavigationHost(this, getMainViewModel());
        }
        return this.navigationHost;
    }
}
