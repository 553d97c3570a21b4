/*
 * One function class serving three import callbacks, chosen by classId: 0 handles a single item
 * result, 1 a result list, and any other value an error. Each case passes the view model, the
 * stored index and the argument to the matching ImportDocumentViewModel$importAll$2 handler.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.viewmodel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.ItemImportResult;

public final class ImportAllMapper implements Function1 {
    public final int classId;
    public final ImportDocumentViewModel viewModel;
    public final int index;

    public ImportAllMapper(ImportDocumentViewModel importDocumentViewModel, int index, int classId) {
        this.classId = classId;
        this.viewModel = importDocumentViewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must have the type its classId expects, because each branch casts it. For
        // example, classId 0 given a Throwable throws ClassCastException.
        switch (this.classId) {
            case 0: {
                int i = this.index;
                ItemImportResult result = (ItemImportResult) obj;
                return ImportDocumentViewModel$importAll$2.onItemResult(this.viewModel, i, result);
            }
            case 1: {
                int i = this.index;
                List list = (List) obj;
                return ImportDocumentViewModel$importAll$2.onResultList(this.viewModel, i, list);
            }
            default: {
                int i = this.index;
                Throwable th = (Throwable) obj;
                return ImportDocumentViewModel$importAll$2.onImportError(this.viewModel, i, th);
            }
        }
    }
}
