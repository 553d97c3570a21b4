/*
 * Static helpers that answer questions about a NoArgDIBinding by delegating to DiBindingDefaults,
 * except for the context type, which is constant.
 */
package unnamed;

import org.kodein.di.bindings.DIBinding;
import org.kodein.di.bindings.NoArgDIBinding;
import org.kodein.di.bindings.Scope;

public abstract class DiBindingUtils {
   public static DIBinding.Copier getCopier(NoArgDIBinding binding) {
      return DiBindingDefaults.copier(binding);
   }

   /**
    * Each delegating helper passes binding through unchanged, so how null is handled is left to
    * DiBindingDefaults.
    */
   public static String getScopeName(NoArgDIBinding binding) {
      return DiBindingDefaults.scopeName(binding);
   }

   public static String getTag(NoArgDIBinding binding) {
      return DiBindingDefaults.describe(binding);
   }

   public static Scope getScope(NoArgDIBinding binding) {
      return DiBindingDefaults.defaultScope(binding);
   }

   public static boolean isSingleton(NoArgDIBinding binding) {
      return DiBindingDefaults.isOverridable(binding);
   }

   /**
    * Ignores binding, so every call, null included, gets the same DefaultContextType.INSTANCE.
    */
   public static ContextType getBindingType(NoArgDIBinding binding) {
      return DefaultContextType.INSTANCE;
   }

   public static String getFactoryName(NoArgDIBinding binding) {
      return DiBindingDefaults.factoryName(binding);
   }

   /**
    * Returns the same value as getBindingType for any binding.
    */
   public static ContextType getContextType(NoArgDIBinding binding) {
      return getBindingType(binding);
   }
}
