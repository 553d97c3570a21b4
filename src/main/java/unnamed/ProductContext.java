/*
 * Value class holding an optional product id for an ExternalPRequestContext. It returns the id,
 * prints it, and compares equal to any ExternalPRequestContext whose getter returns an equal id,
 * including when both ids are null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.datatransport.cct.internal.ExternalPRequestContext;

public final class ProductContext extends ExternalPRequestContext {

    @Nullable
    public final Integer originAssociatedProductId;

    public ProductContext(@Nullable Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    @Nullable
    public Integer getOriginAssociatedProductId() {
        return originAssociatedProductId;
    }

    @Override
    public String toString() {
        return "ExternalPRequestContext{" +
                "originAssociatedProductId=" + originAssociatedProductId +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExternalPRequestContext) {
            ExternalPRequestContext that = (ExternalPRequestContext) o;
            // Compares through the getter, so another ExternalPRequestContext subclass with the
            // same id also matches.
            return (originAssociatedProductId == null ? that.getOriginAssociatedProductId() == null : originAssociatedProductId.equals(that.getOriginAssociatedProductId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the constant 1000003 and XORs in the id's hash, or 0 for null; for example,
        // a null id yields 1000003, so equal ids always hash alike.
        int h$ = 1000003;
        h$ ^= (originAssociatedProductId == null) ? 0 : originAssociatedProductId.hashCode();
        return h$;
    }

}
