/*
 * Presents a throwable's stack trace as a read-only list through two reflective methods held by
 * Throwables, one for the depth and one for a single frame. Both are invoked on Throwables.jla and
 * looked up again on every call.
 */
package unnamed;

import com.google.common.base.Throwables;

import java.util.Objects;

import java.lang.reflect.Method;
import java.util.AbstractList;

public final class StackTraceList extends AbstractList<StackTraceElement> {
    public final Throwable throwable;

    public StackTraceList(Throwable t) {
        this.throwable = t;
    }

    @Override
    public final StackTraceElement get(int n) {
        Method method = Throwables.getStackTraceElementMethod;
        // A missing method or target fails here with NullPointerException, before the reflective
        // call is attempted.
        Objects.requireNonNull(method);
        Object obj = Throwables.jla;
        Objects.requireNonNull(obj);
        return (StackTraceElement) Throwables.invokeAccessibleNonThrowingMethod(method, obj, this.throwable, Integer.valueOf(n));
    }

    @Override
    public final int size() {
        Method method = Throwables.getStackTraceDepthMethod;
        Objects.requireNonNull(method);
        Object obj = Throwables.jla;
        Objects.requireNonNull(obj);
        return ((Integer) Throwables.invokeAccessibleNonThrowingMethod(method, obj, this.throwable)).intValue();
    }
}
