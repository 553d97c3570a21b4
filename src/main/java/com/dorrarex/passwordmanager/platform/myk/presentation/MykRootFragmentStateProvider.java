/*
 * A callback that, when invoked, packs three things into one Triple: the host, the fragment's
 * arguments and a new object bound to the fragment.
 */
package com.dorrarex.passwordmanager.platform.myk.presentation;

import com.dorrarex.passwordmanager.platform.myk.model.KpmMykArgs;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;

import unnamed.lm0;

public final class MykRootFragmentStateProvider implements Function0 {
    public final lm0 host;
    public final MykRootFragment fragment;

    public MykRootFragmentStateProvider(lm0 host, MykRootFragment fragment) {
        this.fragment = fragment;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        MykRootFragment fragment = this.fragment;
        // The arguments are read from fragment.component when invoked, not when this object is
        // built. The cast throws if the value is anything other than KpmMykArgs.
        return new Triple(
                this.host, (KpmMykArgs) fragment.component.getValue(),
                new MykRootFragment$onCreateView$1$1$1$component$2$1$1(fragment));
    }
}
