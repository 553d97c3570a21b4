/*
 * Holds a collection of module specs and validates them. Duplicate module keys fail at
 * construction. checkModulesGraph checks for repeated module classes, unknown required
 * dependencies and dependency cycles. visitModules walks the specs depth-first, so each
 * configurator reaches the callback after its required and present optional dependencies.
 * getModule reads a lazily built map of modules, so the first call builds every module from its
 * spec's configurator.
 */
package com.dorrarex.platform.wrappers.nativecore.common.locator.impl

import com.dorrarex.platform.wrappers.nativecore.locator.MobileServiceLocatorNativeInstance
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger

import unnamed.ModuleKey
import unnamed.ModuleSpec
import unnamed.ServiceConfigurator
import unnamed.ServiceLocator
import unnamed.ServiceLocatorModule

internal class DefaultModularServiceLocator(
    private val serviceLocatorNativeInstance: MobileServiceLocatorNativeInstance,
    val moduleSpecs: Collection<ModuleSpec>,
) : ServiceLocator {

    private val logger: WrappersLogger = WrappersLogger.getInstance()

    /**
     * Built on first access by calling each spec's configurator once and casting the result; a
     * configurator returning anything that is not a ServiceLocatorModule throws ClassCastException
     * here.
     */
    private val modules: Map<ModuleSpec, ServiceLocatorModule> by lazy {
        moduleSpecs.associateWith { it.configurator() as ServiceLocatorModule }
    }

    init {
        // The native init runs before the key check, so it has already run even when construction
        // then fails on duplicate keys.
        init()

        // check duplicates of modules keys
        val duplicates = moduleSpecs
            .groupBy { it.moduleKey }
            .filterValues { it.size > 1 }

        // Flattening the groups lists every spec sharing a key, e.g. two specs with key K both
        // appear, each on its own tab-indented line; require throws IllegalArgumentException.
        val duplicateMessages = duplicates.values.flatMap { it }

        require(duplicateMessages.isEmpty()) {
            buildString {
                appendLine("Found module specs with same module keys.")
                duplicateMessages.joinTo(this, "\n") { "\t$it" }
                appendLine()
            }
        }
    }

    private companion object {
        private val TAG = DefaultModularServiceLocator::class.simpleName

        /**
         * Post-order depth-first walk: required dependencies first, then optional ones present in
         * the map, then the spec itself. A missing required key makes getValue throw
         * NoSuchElementException. Because a key is marked processed only after its callback, a
         * cycle such as A to B to A recurses until the stack overflows.
         */
        private fun visit(
            processed: HashSet<ModuleKey>,
            callback: (ServiceConfigurator) -> Unit,
            keyToSpecMap: Map<ModuleKey, ModuleSpec>,
            spec: ModuleSpec,
        ) {
            // Skips specs already handed to the callback, so a module shared by several dependents
            // is configured once per walk.
            if (spec.moduleKey in processed) return
            val dependenciesSpecs = spec.dependencies.map { keyToSpecMap.getValue(it) }
            val optionalDependency = spec.optionalDependencies
                .mapNotNull { dependencyModuleKey -> keyToSpecMap[dependencyModuleKey] }

            dependenciesSpecs.forEach { depSpec ->
                visit(
                    processed = processed,
                    callback = callback,
                    keyToSpecMap = keyToSpecMap,
                    spec = depSpec,
                )
            }
            optionalDependency.forEach { optSpec ->
                visit(
                    processed = processed,
                    callback = callback,
                    keyToSpecMap = keyToSpecMap,
                    spec = optSpec,
                )
            }
            callback(spec.configurator())
            processed += spec.moduleKey
        }

        /**
         * Groups specs by the runtime class of their built module; check throws
         * IllegalStateException when two specs produce the same class, because getModule would
         * only ever return the first of them.
         */
        private fun checkUniqueClasses(modules: Map<ModuleSpec, ServiceLocatorModule>) {
            val problemModules = modules.entries
                .groupBy({ it.value::class.java }, { it.key })
                .filterValues { it.size > 1 }

            check(problemModules.isEmpty()) {
                buildString {
                    appendLine("Found modules with same class.")
                    appendLine(problemModules.entries.joinToString("\n") { (moduleClass, specs) ->
                        "${moduleClass.name} used in modules [${specs.joinToString()}]"
                    })
                }
            }
        }

        /*
        * Returns sequence of dependency stacks, each stack is the given stack extended by one dependency.
        * A dependency that is already in the stack is not followed further.
        * Example for input module A:
        *   Returns: [A,B], [A,B,A], [A,C], [A,C,A]
        * where A depends on B and C, B depends on A (cycle), C depends on A
        * */
        private fun getDependenciesStackSequence(
            spec: ModuleSpec,
            keyToSpecMap: Map<ModuleKey, ModuleSpec>,
            initialStack: List<ModuleSpec>,
        ): Sequence<List<ModuleSpec>> = sequence {
            // getValue throws on an unknown required key; checkModulesGraph rejects unknown keys
            // before it reaches this search.
            val requiredDeps = spec.dependencies
                .map { keyToSpecMap.getValue(it) }

            val optionalDeps = spec.optionalDependencies
                .mapNotNull { optionalDep -> keyToSpecMap[optionalDep] }

            (requiredDeps + optionalDeps).forEach { depSpec ->
                val newStack = initialStack + depSpec

                yield(newStack)

                // The repeated spec is still yielded, so [A,B,A] reaches the caller's cycle
                // filter, but recursion stops there and the sequence stays finite.
                if (depSpec !in initialStack) {
                    yieldAll(getDependenciesStackSequence(depSpec, keyToSpecMap, newStack))
                }
            }
        }

    }

    /**
     * Returns the first module, in moduleSpecs order, that is an instance of moduleType, so asking
     * for a supertype returns the first matching subclass.
     */
    fun <T : ServiceLocatorModule> getModule(moduleType: Class<T>): T {
        return modules.values
            .filterIsInstance(moduleType)
            .firstOrNull()
            ?: throw IllegalStateException(
                "Not found service locator module with type:${moduleType.name}, " +
                "known modules:[${modules.values.map { it::class.java }.joinToString { it.name }}]"
            )
    }

    /**
     * The unknown-dependency check must precede the cycle search, because that search resolves
     * required keys with getValue.
     */
    fun checkModulesGraph() {
        logger.d(TAG, "checkModulesGraph start")
        checkUniqueClasses(modules)
        // check that modules don't depends on unknown modules
        val unknownModulesInfo = moduleSpecs.flatMap { spec ->
            val unknownDepModules = spec.dependencies
                .filter { depKey -> moduleSpecs.none { it.moduleKey == depKey } }

            // Pairs each spec with each required key that no spec declares; optional keys may be
            // absent and are not checked.
            unknownDepModules.map { spec to it }
        }

        val unknownModulesByClasses = unknownModulesInfo
            .groupBy({ it.first }, { it.second })

        check(unknownModulesByClasses.isEmpty()) {
            buildString {
                appendLine("Some module specs require unknown modules.")

                unknownModulesByClasses.map { modules ->
                    "\t${modules.key::class.java.name} require unknown modules [${modules.value.joinToString()}]"
                }.joinTo(this, "\n")

                appendLine()
            }
        }

        // find cycles in dependencies between modules
        val keyToSpecMap = moduleSpecs.associateBy { it.moduleKey }
        // Keeps dependency paths that return to their starting spec. For A to B to A, this yields
        // [A,B,A] from A and [B,A,B] from B, so the same cycle is reported once per member.
        val moduleSpecsInCycle = moduleSpecs
            .flatMap { spec ->
                getDependenciesStackSequence(spec, keyToSpecMap, listOf(spec))
                    // select sub lists that have the same head module spec and tail module spec (spec in the end is same with head)
                    .filter { it.size > 1 && it.first() == it.last() }
                    .toList()
            }

        check(moduleSpecsInCycle.isEmpty()) {
            buildString {
                appendLine("Found module specs with dependencies cycles.")
                // Drops the closing repeat, so [A,B,A] prints as A in cycle [A, B].
                moduleSpecsInCycle
                    .joinTo(this, "\n") { modules ->
                        "\t${modules.first().moduleKey} in cycle [${
                            modules.subList(0, modules.size - 1)
                                .joinToString { it.moduleKey.toString() }
                        }]"
                    }
            }
        }

        logger.d(TAG, "checkModulesGraph end")
    }

    /**
     * Uses a fresh processed set on each call, so every call passes each spec's configurator to
     * the callback again, freshly invoked rather than taken from the modules map.
     */
    fun visitModules(callback: (ServiceConfigurator) -> Unit) {
        val keyToSpecMap = moduleSpecs.associateBy { it.moduleKey }
        val processedModuleKeys = hashSetOf<ModuleKey>()
        moduleSpecs.forEach { spec ->
            visit(
                processed = processedModuleKeys,
                callback = callback,
                keyToSpecMap = keyToSpecMap,
                spec = spec,
            )
        }
    }

    /**
     * Declared external, so its body comes from native code bound at runtime; if no native
     * implementation is registered, calling it throws UnsatisfiedLinkError.
     */
    private external fun init()

}
