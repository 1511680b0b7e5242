/*
 * Builds the app's UI state in the constructor. Each action stream (actions, purchase, restore,
 * apply, preview) is an event holder that feeds a loader or transform given this ViewModel. Most
 * results are kept as state fields that start as Loading, false or an empty list. Themes and
 * config come from the ThemeStore, premium status and products from the BillingRepositoryImpl, and
 * settings from a preferences DataStore. Preview and UI state are merged into combinedState. The
 * constructor ends by sending true to the action and purchase holders.
 */
package com.dalriro.facemoji.ios.keyboard.theme.ui;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.play_billing.t2_2;

import ads.OpenAdsManager;

import billing.BillingRepository;
import billing.BillingRepositoryImpl;
import billing.CombinedFlow;

import data.EventTracker;
import data.ThemeSource;

import flows.MappedFlow;

import home.ApplyThemeLoader;
import home.PreviewErrorHandler;
import home.ThemeListTransform;
import home.TriggerTransform;
import home.UiStateErrorHandler;
import home.UiStateLoader;
import home.UiStateStart;

import model.ApplyUiState;

import o4.i_2;

import settings.AppSettingDataSource;
import settings.AppSettingDataSourceImpl;
import settings.AppSettingDataStore;

import sf.a1_2;
import sf.e1_2;
import sf.f0_2;
import sf.g0_2;
import sf.g_2;
import sf.i1_2;
import sf.k1_2;
import sf.p1_2;
import sf.s1_2;
import sf.t1_2;
import sf.u_2;
import sf.z0_2;

import shared.StateCombiner;

import state.Loading;

import tf.n_2;

import themes.ThemeRepository;
import themes.ThemeStore;

import util.FlowUtils;

import ze.f_2;

public final class AppViewModel extends ViewModel {
    public final ThemeRepository repository;
    public final BillingRepository billingRepository;
    public final ThemeSource themeSource;
    public final EventTracker eventTracker;
    public final OpenAdsManager openAdsManager;
    public final s1_2 isProcessing;
    public final s1_2 isProcessingFlow;
    public final e1_2 actionEvents;
    public final z0_2 uiState;
    public final a1_2 configFlow;
    public final s1_2 searchQuery;
    public final z0_2 premiumState;
    public final e1_2 purchaseEvents;
    public final z0_2 purchaseResult;
    public final MappedFlow billingFlow;
    public final z0_2 allThemesState;
    public final e1_2 restoreEvents;
    public final z0_2 restoreResult;
    public final e1_2 themeEvents;
    public final e1_2 applyThemeEvents;
    public final z0_2 applyThemeState;
    public final e1_2 previewEvents;
    public final z0_2 appSettingsState;
    public final rf.e_2 navigationChannel;
    public final g_2 navigationFlow;
    public final z0_2 combinedState;

    public AppViewModel(
            ThemeRepository repository,
            BillingRepository billingRepository,
            ThemeSource themeSource,
            EventTracker eventTracker,
            OpenAdsManager openAdsManager,
            AppSettingDataSource appSettingDataSource
    ) {
        // Only four parameters go through f_2.g; themeSource and eventTracker are stored without
        // that check.
        f_2.g(repository, "repository");
        f_2.g(billingRepository, "billingRepository");
        f_2.g(openAdsManager, "openAdsManager");
        f_2.g(appSettingDataSource, "appSettingDataSource");
        this.repository = repository;
        this.billingRepository = billingRepository;
        this.themeSource = themeSource;
        this.eventTracker = eventTracker;
        this.openAdsManager = openAdsManager;

        Boolean bool = Boolean.FALSE;
        this.isProcessing = t1_2.a(bool);
        // Both fields hold the same object, so a write through either one is seen through the
        // other.
        this.isProcessingFlow = this.isProcessing;

        // Unlike the purchase, restore, apply and preview holders below, which use DROP_LATEST,
        // this one uses DROP_OLDEST.
        this.actionEvents = sf.f1_2.a(1, 1, rf.a_2.DROP_OLDEST);
        // The loader is handed this, so it can reach the ViewModel's other fields when it runs.
        UiStateLoader uiStateLoader = new UiStateLoader(this, null);
        int concurrency = g0_2.a;
        n_2 latestUiState = t2_2.h0(this.actionEvents, new f0_2(uiStateLoader, null, 0));
        UiStateErrorHandler uiStateErrorHandler = new UiStateErrorHandler(2, null);
        ie.c_2 handledUiState = new ie.c_2(latestUiState, uiStateErrorHandler, 3);
        UiStateStart uiStateStart = new UiStateStart(2, null);
        u_2 startedUiState = new u_2(uiStateStart, handledUiState);
        e5.a_2 scope = androidx.lifecycle.z0_2.f(this);
        k1_2 eagerly = i1_2.a;
        // Starts as Loading and is kept in uiStateFlow below, so combinedState can merge it with
        // the preview state.
        this.uiState = t2_2.d0(startedUiState, scope, eagerly, new Loading());
        t1_2.a(new Loading());

        // The repository must be a ThemeStore; another ThemeRepository implementation fails here
        // with ClassCastException.
        ThemeStore themeStore = (ThemeStore) repository;
        a1_2 themes = themeStore.getThemes();
        e5.a_2 themesScope = androidx.lifecycle.z0_2.f(this);
        z0_2 uiStateFlow = this.uiState;
        p1_2 whileSubscribed = i1_2.a(5000L, 2);
        ve.u_2 emptyList = ve.u_2.b;
        // Kept local and consumed only by allThemesState, which passes it through
        // ThemeListTransform and also starts from the empty list.
        z0_2 themesState = t2_2.d0(themes, themesScope, whileSubscribed, emptyList);
        this.configFlow = themeStore.getConfig();
        this.searchQuery = t1_2.a("");

        // Premium status and products are read from fields of BillingRepositoryImpl, so any other
        // BillingRepository fails this cast.
        BillingRepositoryImpl billingRepositoryImpl = (BillingRepositoryImpl) billingRepository;
        e5.a_2 premiumScope = androidx.lifecycle.z0_2.f(this);
        p1_2 premiumStarted = i1_2.a(5000L, 2);
        this.premiumState = t2_2.d0(billingRepositoryImpl.isPremium, premiumScope, premiumStarted, bool);
        rf.a_2 dropLatest = rf.a_2.DROP_LATEST;
        this.purchaseEvents = sf.f1_2.a(1, 1, dropLatest);
        // The purchase, restore and preview streams share TriggerTransform; its third argument (0,
        // 1 or 2) picks which of them it handles.
        this.purchaseResult = t2_2.d0(t2_2.h0(this.purchaseEvents, new TriggerTransform(null, this, 0)), androidx.lifecycle.z0_2.f(this), i1_2.a(5000L, 2), bool);
        this.billingFlow = billingRepositoryImpl.productFlow;
        ThemeListTransform themeListTransform = new ThemeListTransform(2, null);
        this.allThemesState = t2_2.d0(t2_2.h0(themesState, new f0_2(themeListTransform, null, 0)), androidx.lifecycle.z0_2.f(this), i1_2.a(5000L, 2), emptyList);
        this.restoreEvents = sf.f1_2.a(1, 1, dropLatest);
        this.restoreResult = t2_2.d0(t2_2.h0(this.restoreEvents, new TriggerTransform(null, this, 1)), androidx.lifecycle.z0_2.f(this), i1_2.a(5000L, 2), bool);
        // Taken from the store rather than created here, so theme events come from ThemeStore.
        this.themeEvents = themeStore.themeEvents;

        this.applyThemeEvents = sf.f1_2.a(1, 1, dropLatest);
        // Uses 0L and 3 where the other states use 5000L and 2, and starts from the same
        // ApplyUiState as ApplyThemeVM.
        this.applyThemeState = t2_2.d0(FlowUtils.onTrigger(new ApplyThemeLoader(this, null), this.applyThemeEvents), androidx.lifecycle.z0_2.f(this), i1_2.a(0L, 3),
                new ApplyUiState(false, false, new Loading(), false));

        this.previewEvents = sf.f1_2.a(1, 1, dropLatest);
        n_2 latestPreview = t2_2.h0(this.previewEvents, new TriggerTransform(null, this, 2));
        PreviewErrorHandler previewErrorHandler = new PreviewErrorHandler(this, null);
        // The preview state is not stored in a field; it is reachable only through combinedState.
        z0_2 previewState = t2_2.d0(new ie.c_2(latestPreview, previewErrorHandler, 3), androidx.lifecycle.z0_2.f(this), eagerly, new Loading());

        // Settings are read from the preferences DataStore bound to the data source's context
        AppSettingDataSourceImpl settingDataSource = (AppSettingDataSourceImpl) appSettingDataSource;
        n4.b_2 dataStoreDelegate = AppSettingDataStore.dataStore;
        lf.h_2 property = AppSettingDataStore.properties[1];
        sf.k_2 data = ((i_2) dataStoreDelegate.a(settingDataSource.context, property)).getData();
        MappedFlow settingsData = new MappedFlow(data, 12);
        this.appSettingsState = t2_2.d0(new MappedFlow(settingsData, 14), androidx.lifecycle.z0_2.f(this), eagerly, new Loading());

        this.navigationChannel = t2_2.a(Integer.MAX_VALUE, null, 6);
        this.navigationFlow = new g_2(this.navigationChannel, false);
        StateCombiner stateCombiner = new StateCombiner(1, null);
        // Combines the preview state with the UI state through StateCombiner and starts as false.
        this.combinedState = t2_2.d0(new CombinedFlow(previewState, uiStateFlow, stateCombiner, 1), androidx.lifecycle.z0_2.f(this), eagerly, bool);

        // Trigger the initial loads
        Boolean enabled = Boolean.TRUE;
        // Sent last, after every field is set, because the loaders and transforms were given this
        // and may read fields assigned further up.
        actionEvents.l(enabled);
        purchaseEvents.l(enabled);
    }
}
