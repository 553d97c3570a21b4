/*
 * Final subclass of ClassBinding whose one constructor passes all five arguments unchanged to the
 * superclass constructor.
 */
package unnamed;

import java.util.Collection;

public final class ClassInfoBuilder extends ClassBinding {
   public ClassInfoBuilder(Class clazz, Collection beanProps, Collection constructorParams, Mapper mapper, TypeInfo typeInfo) {
      super(clazz, beanProps, constructorParams, mapper, typeInfo);
   }
}
