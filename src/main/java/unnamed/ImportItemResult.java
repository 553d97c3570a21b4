/*
 * Pairs a BucketImageFileItem with the AddResult of importing it, as two final fields set by
 * either constructor.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.model.DocumentMetadata;
import com.dorrarex.passwordmanager.files.picker.domain.importer.ImageDocumentImporter$AddResult;
import com.dorrarex.passwordmanager.files.picker.domain.model.item.BucketImageFileItem;

public final class ImportItemResult {

    public final ImageDocumentImporter$AddResult result;
    public final BucketImageFileItem item;

    public ImportItemResult(BucketImageFileItem bucketImageFileItem, ImageDocumentImporter$AddResult imageDocumentImporter$AddResult) {
        this.result = imageDocumentImporter$AddResult;
        this.item = bucketImageFileItem;
    }

    /**
     * Yields the same content as the two-argument form; only item and result are kept.
     */
    public ImportItemResult(BucketImageFileItem bucketImageFileItem, DocumentMetadata documentMetadata, ImageDocumentImporter$AddResult imageDocumentImporter$AddResult) {
        this.result = imageDocumentImporter$AddResult;
        this.item = bucketImageFileItem;
    }
}
