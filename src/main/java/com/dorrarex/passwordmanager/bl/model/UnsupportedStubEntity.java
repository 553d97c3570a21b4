/*
 * Groups several GUIDs into one Entity whose name is a pluralised count string, built once in the
 * constructor.
 */
package com.dorrarex.passwordmanager.bl.model;

import android.content.Context;
import android.content.res.Resources;

import unnamed.AppComponent;
import unnamed.DependencyProvider;

public class UnsupportedStubEntity extends Entity {
    public UnsupportedStubEntity(Guid[] guids) {
        this.guids = guids;
        final Context context = ((AppComponent) DependencyProvider.main()).getContext();
        final Resources res = context.getResources();
        // The count both picks the plural form and fills the format argument, so three GUIDs give
        // the three-item text. A null array throws NullPointerException here.
        final int quantity = guids.length;
        mName = res.getQuantityString(2131886124, quantity, Integer.valueOf(quantity));
    }

    public final Guid[] guids;

    @Override
    public final String toString() {
        return "UnsupportedStubEntity{GuidsNumber=" + guids.length + '}';
    }
}
