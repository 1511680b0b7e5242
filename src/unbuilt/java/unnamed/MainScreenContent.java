package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.dalriro.facemoji.ios.keyboard.theme.ui.MainActivity;

public final class MainScreenContent implements SuspendFunction2 {
    public final int kind;
    public final MainActivity activity;

    public MainScreenContent(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        boolean forced = false;
        switch (kind) {
            case 0:
                {
                    ComposerScope composer = (ComposerScope) obj;
                    int changed = (Integer) obj2;
                    int stability = MainActivity.stability;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : forced)) {
                        AppUi.render(ThemeResolver.INSTANCE.resolve(activity.themeSettings()), ComposableLambdas.remember(549790623, new MainScreenContent(activity, 1), composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposerScope composer = (ComposerScope) obj;
                    int changed = (Integer) obj2;
                    int stability = MainActivity.stability;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : forced)) {
                        NavigationHost navigationHost = activity.navigationHost();
                        boolean changedFirst = composer.changedInstance(activity);
                        Object rememberedFirst = composer.rememberedValue();
                        EmptyMarker empty = ComposerConstants.EMPTY;
                        if (changedFirst || rememberedFirst == empty) {
                            rememberedFirst = new MainActivityAction(activity, 1);
                            composer.updateRememberedValue(rememberedFirst);
                        }
                        SingleArgFunction primaryAction = (SingleArgFunction) rememberedFirst;
                        boolean changedSecond = composer.changedInstance(activity);
                        Object rememberedSecond = composer.rememberedValue();
                        if (changedSecond || rememberedSecond == empty) {
                            rememberedSecond = new MainActivityAction(activity, 2);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        SingleArgFunction secondaryAction = (SingleArgFunction) rememberedSecond;
                        boolean changedThird = composer.changedInstance(activity);
                        Object rememberedThird = composer.rememberedValue();
                        if (changedThird || rememberedThird == empty) {
                            rememberedThird = new MainScreenContent(activity, 2);
                            composer.updateRememberedValue(rememberedThird);
                        }
                        SuspendFunction2 showInterstitial = (SuspendFunction2) rememberedThird;
                        boolean changedFourth = composer.changedInstance(activity);
                        Object rememberedFourth = composer.rememberedValue();
                        if (changedFourth || rememberedFourth == empty) {
                            rememberedFourth = new MainActivityCallback(activity, 1);
                            composer.updateRememberedValue(rememberedFourth);
                        }
                        AppUtils.showMainScreen(navigationHost, null, primaryAction, secondaryAction, showInterstitial, (NoArgFunction) rememberedFourth, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Shows a loaded interstitial ad and reports false when none can be shown.
                    boolean skipLimits = (Boolean) obj;
                    SingleArgFunction onResult = (SingleArgFunction) obj2;
                    int stability = MainActivity.stability;
                    onResult.getClass();
                    InterstitialAdRepository repository = activity.interstitialAdRepository;
                    if (repository == null) {
                        PropertyChecks.throwUninitialized("interstitialAdRepository");
                        throw null;
                    }
                    if (!AppUi.adsEnabled) {
                        onResult.invoke(Boolean.FALSE);
                    } else {
                        if (!skipLimits) {
                            TaskDispatcher dispatcher = DispatcherHolder.DEFAULT;
                            EmptyContext context = EmptyContext.INSTANCE;
                            if ((Boolean) Blocking.run(context, new AdRepositoryQuery(repository, null, 9))) {
                                if (!(Boolean) Blocking.run(context, new AdRepositoryQuery(repository, null, 6))) {
                                    onResult.invoke(Boolean.FALSE);
                                    return unit;
                                }
                                int limit = ((Number) Blocking.run(context, new AdRepositoryQuery(repository, null, 8))).intValue();
                                if (((Number) Blocking.run(context, new AdRepositoryQuery(repository, null, 7))).intValue() >= limit) {
                                    onResult.invoke(Boolean.FALSE);
                                    return unit;
                                }
                            }
                        }
                        // A loaded ad older than one hour is dropped and reloaded.
                        if (repository.adLoadResult instanceof AdLoaded && System.currentTimeMillis() - repository.loadedAt >= 3600000L) {
                            repository.adLoadResult = AdNotLoaded.INSTANCE;
                            repository.loadAd();
                            onResult.invoke(Boolean.FALSE);
                        } else {
                            Log.d("InterstitialAdRepo", "showInterstitialAds: mAdLoadResult=" + repository.adLoadResult);
                            AdLoadResult result = repository.adLoadResult;
                            if (result instanceof AdLoaded) {
                                if (!repository.canShow()) {
                                    onResult.invoke(Boolean.FALSE);
                                } else {
                                    AdLoadResult loaded = repository.adLoadResult;
                                    loaded.getClass();
                                    InterstitialAdHandle ad = (InterstitialAdHandle) ((AdLoaded) loaded).ad;
                                    InterstitialCallback callback = new InterstitialCallback(repository, onResult, 0);
                                    InterstitialAdImpl adImpl = (InterstitialAdImpl) ad;
                                    try {
                                        if (false) {
                                            throw (RemoteException) null;
                                        }
                                        AdManagerBinder binder = adImpl.binder;
                                        if (binder != null) {
                                            binder.setContentCallback(new ContentCallbackAdapter(callback));
                                        }
                                    } catch (RemoteException e) {
                                        CommonUtils.logError("#007 Could not call remote method.", e);
                                    }
                                    LoadingDialog dialog = new LoadingDialog(activity);
                                    dialog.show();
                                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(activity, dialog, ad, 3), 500L);
                                }
                            } else if (result instanceof AdLoadFailed) {
                                onResult.invoke(Boolean.FALSE);
                                repository.loadAd();
                            } else {
                                onResult.invoke(Boolean.FALSE);
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    ComposerScope composer = (ComposerScope) obj;
                    int changed = (Integer) obj2;
                    int stability = MainActivity.stability;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AppRoot.render(false, ComposableLambdas.remember(-2027556769, new MainScreenContent(activity, 0), composer), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
