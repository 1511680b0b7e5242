/*
 * Requires a "skus" entry in the saved state. When it is present, the string and a "," separator
 * go to i_2.v0 and the constructor returns; when it is absent, it throws IllegalStateException.
 */
package com.dalriro.facemoji.ios.keyboard.theme.ui.newPurchaseCongratulation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.List;

import nf.i_2;

import ze.f_2;

public final class PurchaseCongratulationViewModel extends ViewModel {

    public PurchaseCongratulationViewModel(SavedStateHandle savedStateHandle) {
        f_2.g(savedStateHandle, "savedStateHandle");
        String str = (String) savedStateHandle.get("skus");
        // The result is null only when the entry is missing, so only that case reaches the throw.
        List skus = str != null ? i_2.v0(str, new String[]{","}) : null;
        if (skus != null) {
            return;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }
}
