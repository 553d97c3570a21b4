/*
 * Final subclass of PathBuilder2 that adds nothing. Its constructor passes all six arguments
 * unchanged to the superclass.
 */
package unnamed;

import java.util.List;

public final class ListRequest extends PathBuilder2 {
    public ListRequest(FontProgram builder, String key, String serverKey, List productIds, int productDetailsStage, int requestStage) {
        super(builder, key, serverKey, productIds, productDetailsStage, requestStage);
    }
}
