package com.dalriro.facemoji.ios.keyboard.theme.ui;

import android.os.Build;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.MainScreenContent;
import unnamed.MainResultCallback;
import unnamed.ViewModelFactory;
import unnamed.LazyViewModel;
import unnamed.MainExecutor;
import unnamed.PendingTask;
import unnamed.MainViewModelSupplier;
import unnamed.StateHolder;
import unnamed.RewardAdState;
import unnamed.AnalyticsHelper;
import unnamed.WindowHelper;
import unnamed.LateInit;
import unnamed.AppAdsManager;
import unnamed.AppInstance;
import unnamed.ActivityComponents;
import unnamed.Lifecycles;
import unnamed.RewardAdStore;
import unnamed.IndexedCallback;
import unnamed.ViewModelFactories;
import unnamed.BaseComponentActivity;
import unnamed.ComposeContent;
import unnamed.ContextAvailableListener;
import unnamed.InitStatusProvider;
import unnamed.ComponentHolder;
import unnamed.Coroutines;
import unnamed.ClassRefs;
import unnamed.AppService;
import unnamed.ResultContract;
import unnamed.AppCoroutine;
import unnamed.ServiceComponent;
import unnamed.AnalyticsTracker;
import unnamed.ReloadRewardAd;
import unnamed.EventStream;
import unnamed.RewardAdRepository;
import unnamed.ResultLauncher;
import unnamed.TaskListener;
import unnamed.ComposableBlock;
import unnamed.MainLazyInitializer;
import unnamed.SplashController31;
import unnamed.InterstitialAdRepository;
import unnamed.IdleAdState;
import unnamed.MainTaskCallback;
import unnamed.MainViewModel;
import unnamed.AppState;
import unnamed.SplashController;
import unnamed.AppStateViewModel;
import unnamed.LoadedAdState;
import unnamed.Checks;

/**
 * Main entry screen: installs the splash, renders the Compose content, collects view-model events
 * and refreshes stale ads on resume. Fields marked by LateInit must be set before use or their
 * getters throw.
 */
public final class MainActivity extends BaseComponentActivity implements ComponentHolder {
    public static final int CLASS_INIT = 0;
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * instance to other threads.
     */
    public volatile ActivityComponents componentManager;
    public AppAdsManager appAdsManager;
    public InterstitialAdRepository interstitialAdRepository;
    public RewardAdRepository rewardAdRepository;
    public AnalyticsHelper analyticsHelper;
    public final Lazy initStatusProvider;
    public final Object lock = new Object();
    public boolean componentInjected = false;
    public final LazyViewModel mainViewModel;
    public final LazyViewModel appStateViewModel;
    public final ResultLauncher resultLauncher;
    public final ResultLauncher altResultLauncher;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory defaultViewModelFactory() {
        return ViewModelFactories.forActivity(this, super.defaultViewModelFactory());
    }

    public MainActivity() {
        addContextListener(new ContextAvailableListener(this, 0));
        MainViewModelSupplier factory = new MainViewModelSupplier(this, 0);
        this.mainViewModel = new LazyViewModel(ClassRefs.classOf(MainViewModel.class), new MainViewModelSupplier(this, 1), factory, new MainViewModelSupplier(this, 2));
        MainViewModelSupplier factory2 = new MainViewModelSupplier(this, 3);
        this.appStateViewModel = new LazyViewModel(ClassRefs.classOf(AppStateViewModel.class), new MainViewModelSupplier(this, 4), factory2, new MainViewModelSupplier(this, 5));
        this.initStatusProvider = LazyKt.lazy(new MainLazyInitializer(this, 0));
        ResultContract contract = new ResultContract(1);
        this.resultLauncher = registerForResult(new MainResultCallback(this, 0), contract);
        ResultContract contract2 = new ResultContract(0);
        this.altResultLauncher = registerForResult(new MainResultCallback(this, 1), contract2);
    }

    /**
     * Throws instead of returning null when the field was never assigned, so callers never see
     * null.
     */
    public final AnalyticsTracker getAnalyticsHelper() {
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper != null) {
            return analyticsHelper;
        }
        LateInit.throwUninitialized("analyticsHelper");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashController splash;
        // API 31 and above get their own splash controller; older versions use the base one.
        if (Build.VERSION.SDK_INT >= 31) {
            splash = new SplashController31(this);
        } else {
            splash = new SplashController(this);
        }
        // The splash must be installed before onCreateInternal calls super.onCreate.
        splash.install();
        onCreateInternal(savedInstanceState);
        // Marked only after super.onCreate and component setup have run, so observers never see a
        // created flag ahead of that setup.
        getMainViewModel().created.update(Boolean.TRUE);
        // Registered after install, so the splash stays up while this condition holds.
        splash.keepOnScreenWhile(new IndexedCallback(21));
        // Passing false lets the content draw behind the system bars.
        WindowHelper.setDecorFitsSystemWindows(getWindow(), false);
        MainScreenContent content = new MainScreenContent(this, 3);
        ComposeContent.setContent(this, new ComposableBlock(-431524257, content, true));
        EventStream events = getMainViewModel().eventStream;
        // Tied to the activity's lifecycle scope, so collection of the event stream stops when the
        // activity is destroyed.
        Coroutines.launch(Lifecycles.scopeOf(this), null, new AppCoroutine(events, this, null, this), 3);
        AppState appState = ((AppStateViewModel) this.appStateViewModel.getValue()).holder.current;
        // Fails fast if the shared app state has not been set yet.
        Checks.notNull(appState);
        PendingTask task = ((InitStatusProvider) this.initStatusProvider.getValue()).statusTask();
        MainTaskCallback callback = new MainTaskCallback(this, 5);
        TaskListener listener = new TaskListener(10, callback);
        // The listener runs on the main executor, so its callback may touch views.
        task.addCompleteListener(MainExecutor.INSTANCE, listener);
        // Reading the static field makes sure AppService is initialized before use.
        Object serviceLock = AppService.lock;
        // ensureAlive is called before the component lookup that follows.
        AppInstance app = AppInstance.getInstance();
        app.ensureAlive();
        ((AppService) app.components.get(ServiceComponent.class)).fetchTask().addListener(new IndexedCallback(22));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the held state on destroy; the holder may be null if it was never set up.
        StateHolder stateHolder = getComponentManager().stateHolder;
        if (stateHolder != null) {
            stateHolder.state = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Ad refresh runs only while ads are enabled; the resumed flag and status check below run
        // either way.
        if (((Boolean) getAppAdsManager().adsEnabled.getValue()).booleanValue()) {
            InterstitialAdRepository interstitial = this.interstitialAdRepository;
            if (interstitial == null) {
                LateInit.throwUninitialized("interstitialAdRepository");
                throw null;
            }
            // Reload an interstitial that has been held for an hour or more.
            if ((interstitial.state instanceof LoadedAdState) && System.currentTimeMillis() - interstitial.loadedAt >= 3600000) {
                // Set to idle before load so the repository leaves the loaded state before the
                // reload starts.
                interstitial.state = IdleAdState.INSTANCE;
                interstitial.load();
            }
            RewardAdRepository reward = this.rewardAdRepository;
            if (reward == null) {
                LateInit.throwUninitialized("rewardAdRepository");
                throw null;
            }
            RewardAdStore store = reward.store;
            // A reload is requested only when a reward ad exists and reports itself stale; no ad
            // means nothing to refresh.
            if (((RewardAdState) store.state.getValue()).ad != null && ((RewardAdState) store.state.getValue()).isStale()) {
                reward.events.update(ReloadRewardAd.INSTANCE);
            }
        }
        getMainViewModel().resumed.update(Boolean.TRUE);
        // Checked again on every resume, not only in onCreate, so a status change while paused is
        // picked up.
        PendingTask task = ((InitStatusProvider) this.initStatusProvider.getValue()).statusTask();
        MainTaskCallback callback = new MainTaskCallback(this, 4);
        TaskListener listener = new TaskListener(9, callback);
        task.addCompleteListener(MainExecutor.INSTANCE, listener);
    }

    /**
     * Double-checked locking: the unlocked read avoids the lock once set, and the locked recheck
     * keeps two threads from each building an instance.
     */
    public final ActivityComponents getComponentManager() {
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
        LateInit.throwUninitialized("appAdsManager");
        throw null;
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }

    /**
     * super.onCreate must run before initState, and onCreate calls this only after the splash is
     * installed.
     */
    public final void onCreateInternal(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().initState();
    }
}
