/*
 * Keeps incoming requests in a shared flow and exposes a state flow built by passing those
 * requests through RequestMapper, which is handed this view model; the state starts from
 * StateDefaults.initial() until a request is mapped.
 */
package com.dalriro.facemoji.ios.keyboard.theme.ui.requestHostApp;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import data.HostAppRepository;

import flowutil.FlowHelpers;

import state.StateDefaults;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import se.f1_2;
import se.i1_2;

import requestflow.RequestMapper;

public final class RequestHostAppViewModel extends ViewModel {
    /**
     * The transformed state built in the constructor is the only reader of this flow within this
     * class.
     */
    public final MutableSharedFlow requests;
    public final StateFlow state;
    public final HostAppRepository repository;

    public RequestHostAppViewModel(HostAppRepository repository) {
        this.repository = repository;
        // With DROP_LATEST, a request emitted while the buffer is full is discarded instead of
        // suspending the emitter.
        this.requests = f1_2.a(1,1, BufferOverflow.DROP_LATEST);
        // Requests are mapped and exposed as state in the view model's scope.
        this.state = f1_2.z(
                FlowHelpers.transform(new RequestMapper(this,null),this.requests),
                a1_2.O(this),
                i1_2.a(0L, 3),
                StateDefaults.initial()
        );
    }
}
