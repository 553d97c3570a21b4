/*
 * A serializable item that exposes a title resource id, an icon resource id and a long id.
 */
package com.dorrarex.passwordmanager.ui.base;

import java.io.Serializable;

public interface ActionItem extends Serializable {
    int getTitleResId();

    int getIconResId();

    long getId();
}
