/*
 * Declares an abstract base type that is both a Component and a Decompose ComponentContext. It has
 * a public STABILITY constant that a static initializer sets to 0.
 */
package com.dorrarex.platform.components.myk.auth.cards.myk.component;

import com.arkivanov.decompose.ComponentContext;
import unnamed.Reflection;
import unnamed.Component;

public abstract class MykCardComponentBase implements Component, ComponentContext {
    public static final int STABILITY;

    static {
        STABILITY = 0;
        Reflection.createKClass(MykCardComponentBase.class).getSimpleName();
    }
}
