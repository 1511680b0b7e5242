/*
 * Holds the state for applying a single theme, whose id must come from the saved-state entry
 * "themeId". Theme lookup runs over the ThemeStore's theme list together with this ViewModel.
 * Apply requests sent to applyRequests run through ApplyStateLoader into applyState, which starts
 * as an ApplyUiState holding three false flags and Loading.
 */
package com.dalriro.facemoji.ios.keyboard.theme.ui.applyTheme;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.play_billing.t2_2;

import ads.OpenAdsManager;

import applystate.ApplyStateLoader;

import data.ThemeSource;

import model.ApplyUiState;

import sf.e1_2;
import sf.i1_2;
import sf.z0_2;

import state.Loading;

import themelookup.ThemeLookupFlow;

import themes.ThemeRepository;
import themes.ThemeStore;

import util.FlowUtils;

import ze.f_2;

public final class ApplyThemeVM extends ViewModel
{
    public final ThemeRepository repository;
    public final ThemeSource themeRepository;
    public final OpenAdsManager openAdsManager;
    public final ThemeLookupFlow themeCollector;
    public final String themeId;
    public final e1_2 applyRequests;
    public final z0_2 applyState;

    public ApplyThemeVM(ThemeRepository repository, SavedStateHandle savedStateHandle, ThemeSource themeRepository, OpenAdsManager openAdsManager) {
        f_2.g(repository, "repository");
        f_2.g(savedStateHandle, "savedStateHandle");
        f_2.g(openAdsManager, "openAdsManager");
        this.repository = repository;
        this.themeRepository = themeRepository;
        this.openAdsManager = openAdsManager;

        Object themeIdValue = savedStateHandle.get("themeId");
        // A missing "themeId" argument fails construction at once; a value that is not a String
        // fails the cast below with ClassCastException.
        if (themeIdValue == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        this.themeId = (String) themeIdValue;
        // The repository must be a ThemeStore, or this cast throws.
        this.themeCollector = new ThemeLookupFlow(((ThemeStore) repository).getThemes(), this, 1);
        this.applyRequests = sf.f1_2.a(1, 1, rf.a_2.DROP_LATEST);
        this.applyState = t2_2.d0(FlowUtils.onTrigger(new ApplyStateLoader(this, null), this.applyRequests), androidx.lifecycle.z0_2.f(this), i1_2.a(0L, 3), new ApplyUiState(false, false, new Loading(), false));
    }


}
