/*
 * Adapts ResultConsumer to the import handlers by classId. Case 0 goes to acceptSubscribe with an
 * ImportBatchMapper; 1, 2 and any other value go to acceptItemResult, acceptResultList and
 * acceptImportError with an ImportAllMapper.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.viewmodel;

import kotlin.jvm.functions.Function1;

import unnamed.ResultConsumer;

public final class ImportResultConsumer implements ResultConsumer {
    public final int classId;
    public final Function1 function;

    public ImportResultConsumer(Function1 function1, int classId) {
        this.classId = classId;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // The stored function's runtime type must match classId, since each branch casts it. For
        // example, classId 1 holding an ImportBatchMapper throws ClassCastException.
        switch (this.classId) {
            case 0:
                ImportDocumentViewModel$importAll$2.acceptSubscribe((ImportBatchMapper) this.function, obj);
                return;
            case 1:
                ImportDocumentViewModel$importAll$2.acceptItemResult((ImportAllMapper) this.function, obj);
                return;
            case 2:
                ImportDocumentViewModel$importAll$2.acceptResultList((ImportAllMapper) this.function, obj);
                return;
            default:
                ImportDocumentViewModel$importAll$2.acceptImportError((ImportAllMapper) this.function, obj);
                return;
        }
    }
}
