/*
 * Runs each module binding's dependency registrar in dependency order. A binding's required
 * dependencies, then its optional ones, are configured depth first before the binding itself. The
 * context's variant picks which registration phase runs. A processed-type set shared across one
 * configureModules call makes each type register at most once.
 */
package unnamed;

import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class ModuleConfigurator {
    // Configures the required and optional modules first, then this one, and marks it as done.
    public static void configureModule(ClassBinding module, HashMap nameToModuleMap, HashSet processedTypeSet, NativeCoreContext context) {
        // A type that is already configured returns at once, so shared dependencies and later
        // top-level visits are skipped.
        if (processedTypeSet.contains(module.type)) {
            return;
        }
        List<ClassBinding> required = new ArrayList<>();
        // Dependency classes that have no binding in the map are ignored.
        for (Class rt : (Collection<Class>) module.setter) {
            ClassBinding layer = (ClassBinding) nameToModuleMap.get(rt);
            if (layer != null) {
                required.add(layer);
            }
        }
        List<ClassBinding> optional = new ArrayList<>();
        for (Class rt : (Collection<Class>) module.filter) {
            ClassBinding layer = (ClassBinding) nameToModuleMap.get(rt);
            if (layer != null) {
                optional.add(layer);
            }
        }
        for (ClassBinding requiredLayer : required) {
            configureModule(requiredLayer, nameToModuleMap, processedTypeSet, context);
        }
        for (ClassBinding optionalLayer : optional) {
            configureModule(optionalLayer, nameToModuleMap, processedTypeSet, context);
        }
        // Example: if A requires B and B requires C, configuring A registers C, then B, then A.
        DependencyRegistrar dependencyRegistrar = (DependencyRegistrar) module.dataType.invoke();
        switch (context.variant) {
            case 0:
                WrappersLogger.logDebug("t45", "configureModules phase 1: " + dependencyRegistrar);
                dependencyRegistrar.phase1RegisterPureDependencies(context.pointer);
                break;
            default:
                WrappersLogger.logDebug("t45", "configureModules phase 2: " + dependencyRegistrar);
                dependencyRegistrar.phase2RegisterDependentDependencies(context.pointer);
                break;
        }
        // A type is recorded only after its dependencies return, so the bindings must not depend
        // on each other in a cycle, or the recursion never ends.
        processedTypeSet.add(module.type);
    }

    public static void configureModules(Collection<ClassBinding> modules, NativeCoreContext context) {
        HashMap nameToModuleMap = new HashMap<>();
        for (ClassBinding module : modules) {
            // With duplicate types, the map keeps the last binding, and that binding is the one
            // used when the type is reached as a dependency.
            nameToModuleMap.put(module.type, module);
        }
        HashSet processedTypeSet = new HashSet<>();
        for (ClassBinding module : modules) {
            configureModule(module, nameToModuleMap, processedTypeSet, context);
        }
    }
}
