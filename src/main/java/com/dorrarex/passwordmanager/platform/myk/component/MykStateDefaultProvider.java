/*
 * A no-argument callback that returns State.createDefault() each time it is invoked.
 */
package com.dorrarex.passwordmanager.platform.myk.component;

import kotlin.jvm.functions.Function0;

public final class MykStateDefaultProvider implements Function0 {

    @Override
    public final Object invoke() {
        return KpmMykRootComponentImpl.State.createDefault();
    }
}
