package com.dalriro.facemoji.ios.keyboard.theme.ui.purchase;

import android.content.Intent;
import android.os.Bundle;

import unnamed.BackCallbackHandle;
import unnamed.ViewModelFactory;
import unnamed.LazyViewModel;
import unnamed.OnBackPressedCallbackInfo;
import unnamed.StateHolder;
import unnamed.PurchaseViewModel;
import unnamed.Registrations;
import unnamed.WindowHelper;
import unnamed.SuspendBlock;
import unnamed.BackDispatcher;
import unnamed.ActivityComponents;
import unnamed.Lifecycles;
import unnamed.ViewModelFactories;
import unnamed.BaseComponentActivity;
import unnamed.ComposeContent;
import unnamed.ContextAvailableListener;
import unnamed.ComponentHolder;
import unnamed.Coroutines;
import unnamed.PurchaseScreenContent;
import unnamed.IndexedBackCallback;
import unnamed.PurchaseViewModelSupplier;
import unnamed.ClassRefs;
import unnamed.ComposableBlock;
import unnamed.AppState;
import unnamed.AppStateViewModel;
import unnamed.Checks;

/**
 * Purchase screen: renders the Compose content, prepares a result intent and registers a back
 * handler.
 */
public final class PurchaseActivity extends BaseComponentActivity implements ComponentHolder {
    public static final int CLASS_INIT = 0;
    /**
     * Volatile for the double-checked creation in getComponentManager.
     */
    public volatile ActivityComponents componentManager;
    public final Object lock = new Object();
    public boolean componentInjected = false;
    public final LazyViewModel appStateViewModel;
    public final LazyViewModel purchaseViewModel;
    /**
     * Created once in the constructor and filled in onCreate.
     */
    public final Intent resultIntent;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory defaultViewModelFactory() {
        return ViewModelFactories.forActivity(this, super.defaultViewModelFactory());
    }

    public PurchaseActivity() {
        addContextListener(new ContextAvailableListener(this, 1));
        PurchaseViewModelSupplier factory = new PurchaseViewModelSupplier(this, 0);
        this.appStateViewModel = new LazyViewModel(ClassRefs.classOf(AppStateViewModel.class), new PurchaseViewModelSupplier(this, 1), factory, new PurchaseViewModelSupplier(this, 2));
        PurchaseViewModelSupplier factory2 = new PurchaseViewModelSupplier(this, 3);
        this.purchaseViewModel = new LazyViewModel(ClassRefs.classOf(PurchaseViewModel.class), new PurchaseViewModelSupplier(this, 4), factory2, new PurchaseViewModelSupplier(this, 5));
        // Created with the activity, so it is never null by the time onCreate writes to it.
        this.resultIntent = new Intent();
    }

    public final void onCreateInternal(Bundle instance) {
        super.onCreate(instance);
        getComponentManager().initState();
    }

    @Override
    public final void onCreate(Bundle instance) {
        onCreateInternal(instance);
        WindowHelper.setDecorFitsSystemWindows(getWindow(), false);
        PurchaseScreenContent content = new PurchaseScreenContent(this, 0);
        ComposeContent.setContent(this, new ComposableBlock(1648561388, content, true));
        AppState appState = ((AppStateViewModel) this.appStateViewModel.getValue()).holder.current;
        // Fails fast if the shared app state is missing.
        Checks.notNull(appState);
        // Set on every creation, so the flag is always present in this intent.
        this.resultIntent.putExtra("can_show_reward", true);
        Coroutines.launch(Lifecycles.scopeOf(this), null, new SuspendBlock(this, null, 13), 3);
        BackDispatcher onBackPressedDispatcher = backDispatcher();
        // The callback keeps its own list of handles, and the same handle is added to the
        // dispatcher's registrations, which ties the two together.
        IndexedBackCallback callback = new IndexedBackCallback(4, this, false);
        OnBackPressedCallbackInfo callbackInfo = new OnBackPressedCallbackInfo(callback, null);
        BackCallbackHandle handle = new BackCallbackHandle(callback, callbackInfo);
        callback.handles.add(handle);
        Registrations.add(onBackPressedDispatcher.host().registrations, handle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder may be null if state was never initialized.
        StateHolder stateHolder = getComponentManager().stateHolder;
        if (stateHolder != null) {
            stateHolder.state = null;
        }
    }

    /**
     * Same double-checked lazy creation as MainActivity: at most one instance is ever built.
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
}
