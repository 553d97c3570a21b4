/*
 * Tests or maps item import results by classId. Cases 0 and 2 check whether a result is saved or
 * an error and return a Boolean; case 1 and any other value return the incrementSaved or
 * trackImportErrors mapping.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.viewmodel;

import kotlin.jvm.functions.Function1;

import unnamed.ItemImportResult;

public final class ImportTrackingMapper implements Function1 {
    public final int classId;

    public ImportTrackingMapper(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        ItemImportResult importItemResult = (ItemImportResult) obj;
        boolean matches;
        switch (i) {
            case 0:
                matches = ImportDocumentViewModel$incrementSaved$1.isSaved(importItemResult);
                break;
            case 1:
                return ImportDocumentViewModel$incrementSaved$1.mapResult(importItemResult);
            case 2:
                matches = ImportDocumentViewModel$trackImportErrors$1.isError(importItemResult);
                break;
            default:
                return ImportDocumentViewModel$trackImportErrors$1.mapResult(importItemResult);
        }
        // Only the two test branches reach this line, since the mapping branches return directly.
        return Boolean.valueOf(matches);
    }
}
