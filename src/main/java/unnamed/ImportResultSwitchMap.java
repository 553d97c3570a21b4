/*
 * Holds three lookup arrays that turn importer result constants into small case numbers by
 * ordinal. They serve switch statements over the generic file, PDF and image import results. Each
 * array is sized from its enum's values(), and any constant not listed keeps 0, meaning no case.
 */
package unnamed;

import com.dorrarex.passwordmanager.files.picker.domain.importer.GenericFileImporter$ErrorType;
import com.dorrarex.passwordmanager.files.picker.domain.importer.ImageDocumentImporter$AddResult;
import com.dorrarex.passwordmanager.files.picker.domain.importer.PdfDocumentImporter$AddResult;

public abstract class ImportResultSwitchMap {
    /**
     * Created in its initializer, before the static block runs; only the two limit errors get
     * numbers, 1 for the file size limit and 2 for the storage limit.
     */
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$importer$GenericFileImporter$ErrorType = new int[GenericFileImporter$ErrorType.values().length];
    /**
     * Assigned in the static block: Ok is 1, and the size, format, protected and storage errors
     * are 2 through 5; e.g. ErrorPdfFormat maps to 3.
     */
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$importer$PdfDocumentImporter$AddResult;
    /**
     * Assigned last: Ok is 1, a corrupted image is 2 and the storage limit is 3, so the same
     * number stands for different results in each array.
     */
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$importer$ImageDocumentImporter$AddResult;

    static {
        // Each assignment catches NoSuchFieldError separately, so a constant absent at runtime
        // leaves one slot at 0 without stopping the rest of the initializer.
        try {
            $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$importer$GenericFileImporter$ErrorType[GenericFileImporter$ErrorType.ErrorFileSizeLimit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$importer$GenericFileImporter$ErrorType[GenericFileImporter$ErrorType.ErrorStorageLimit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$importer$PdfDocumentImporter$AddResult = new int[PdfDocumentImporter$AddResult.values().length];
        try {
            $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$importer$PdfDocumentImporter$AddResult[PdfDocumentImporter$AddResult.Ok.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$importer$PdfDocumentImporter$AddResult[PdfDocumentImporter$AddResult.ErrorPdfSizeLimit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$importer$PdfDocumentImporter$AddResult[PdfDocumentImporter$AddResult.ErrorPdfFormat.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$importer$PdfDocumentImporter$AddResult[PdfDocumentImporter$AddResult.ErrorPdfProtected.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$importer$PdfDocumentImporter$AddResult[PdfDocumentImporter$AddResult.ErrorStorageLimit.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$importer$ImageDocumentImporter$AddResult = new int[ImageDocumentImporter$AddResult.values().length];
        try {
            $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$importer$ImageDocumentImporter$AddResult[ImageDocumentImporter$AddResult.Ok.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$importer$ImageDocumentImporter$AddResult[ImageDocumentImporter$AddResult.ErrorImageCorrupted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$importer$ImageDocumentImporter$AddResult[ImageDocumentImporter$AddResult.ErrorStorageLimit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
