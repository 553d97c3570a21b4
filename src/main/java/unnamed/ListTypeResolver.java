/*
 * ObservableProperty whose toListWrapper wraps the stored value, which must be a List, in a
 * ListWrapper2.
 */
package unnamed;

import java.util.List;

public final class ListTypeResolver extends ObservableProperty {
    public ListTypeResolver( final Object value, final int kind ) {
        super(value, kind);
    }

    @Override
    public final ListWrapper2 toListWrapper() {
        return new ListWrapper2((List)this.value);
    }
}
