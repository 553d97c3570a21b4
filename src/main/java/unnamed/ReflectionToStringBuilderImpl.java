/*
 * Builds a reflective toString for the wrapped object. Fields of its class, then of each
 * superclass up to Object, are appended in that order through the ToStringStyle into the inherited
 * buffer, and the superclass's toString produces the final text. Within one class, fields are
 * sorted with a comparator over a KeySelector key before they are appended.
 */
package unnamed;

import j$.util.Comparator$_CC;
import java.util.stream.Stream;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;

import org.apache.commons.lang3.builder.ToStringStyle;

public final class ReflectionToStringBuilderImpl extends StyleBuilder {
    public ReflectionToStringBuilderImpl(Object object, ToStringStyle toStringStyle) {
        super(object, toStringStyle);
    }

    @Override
    public final String toString() {
        if (Stream.empty().anyMatch(new SwitchPredicate(2))) {
            ToStringStyle.unregister(this.object);
            throw new IllegalStateException("includeFieldNames and excludeFieldNames must not intersect");
        }
        Class<?> cls = this.object.getClass();
        appendFields(cls);
        // Stops after Object, whose getSuperclass is null; interface fields never appear because
        // only the superclass chain is walked.
        while (cls.getSuperclass() != null) {
            cls = cls.getSuperclass();
            appendFields(cls);
        }
        return super.toString();
    }

    public final void appendFields(Class cls) {
        boolean isArray = cls.isArray();
        StringBuffer stringBuffer = this.buffer;
        ToStringStyle toStringStyle = this.style;
        Object obj = this.object;
        // An array is written once as element detail through reflectionAppendArrayDetail, and its
        // fields are not scanned.
        if (isArray) {
            toStringStyle.reflectionAppendArrayDetail(stringBuffer, null, obj);
            return;
        }
        Field[] declaredFields = cls.getDeclaredFields();
        Comparator comparator = Comparator$_CC.comparing(new KeySelector(13));
        if (declaredFields != null) {
            Arrays.sort(declaredFields, comparator);
        }
        // Private fields must be made accessible before field.get can read them; an
        // IllegalAccessException is rethrown as IllegalStateException.
        AccessibleObject.setAccessible(declaredFields, true);
        for (Field field : declaredFields) {
            String name = field.getName();
            boolean include;
            // Skip synthetic ('$'), transient and static fields
            if (field.getName().indexOf(36) == -1 && !Modifier.isTransient(field.getModifiers())
                    && !Modifier.isStatic(field.getModifiers())) {
                if (ArrayUtil.isEmpty(null)) {
                    // A field annotated with ExcludeFromToString is left out.
                    include = !field.isAnnotationPresent(ExcludeFromToString.class);
                } else if (Arrays.binarySearch(null, field.getName()) >= 0) {
                    include = true;
                } else {
                    include = false;
                }
            } else {
                include = false;
            }
            if (include) {
                try {
                    // The last argument is true unless the field carries SummaryInToString, which
                    // selects full detail or a summary from the style.
                    toStringStyle.append(stringBuffer, name, field.get(obj), Boolean.valueOf(!field.isAnnotationPresent(SummaryInToString.class)));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
