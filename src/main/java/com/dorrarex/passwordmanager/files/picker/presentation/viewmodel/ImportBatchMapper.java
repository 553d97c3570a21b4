/*
 * A function that receives a subscription handle and passes it to the onSubscribe handler of
 * ImportDocumentViewModel$importAll$2, together with the view model, maxByType and the captured
 * list.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.viewmodel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.SubscriptionHandle;

public final class ImportBatchMapper implements Function1 {
    public final ImportDocumentViewModel viewModel;
    public final int maxByType;
    public final List list;

    public ImportBatchMapper(ImportDocumentViewModel importDocumentViewModel, int maxByType, List list) {
        this.viewModel = importDocumentViewModel;
        this.maxByType = maxByType;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = this.list;
        // The argument must be a SubscriptionHandle; anything else fails this cast.
        SubscriptionHandle subscription = (SubscriptionHandle) obj;
        return ImportDocumentViewModel$importAll$2.onSubscribe(this.viewModel, this.maxByType, list, subscription);
    }
}
