/*
 * One link in a chain of type-variable resolvers that guards one generic declaration: a variable
 * declared there is returned as it is, and any other variable is passed to parent. Example: when
 * guarding List's E, a request for List's E returns E, while Map's K goes to parent.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class TypeVariableResolver3 extends TypeVariableResolver {
   public final TypeVariable variable;
   /**
    * Must be non-null whenever a variable from another declaration can arrive.
    */
   public final TypeVariableResolver parent;

   public TypeVariableResolver3(TypeVariable variable, TypeVariableResolver parent) {
      this.variable = variable;
      this.parent = parent;
   }

   @Override
   public final Type resolveInternal(TypeVariable variable, TypeVariableResolver3 guarded) {
      // A variable of the guarded declaration is left unresolved.
      return (Type)(variable.getGenericDeclaration().equals(this.variable.getGenericDeclaration())?variable:this.parent.resolveInternal((TypeVariable)variable, guarded));
   }
}
