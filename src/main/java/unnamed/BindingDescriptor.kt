/*
 * Builds readable descriptions of Kodein DI bindings and answers binding queries with fixed
 * defaults. describe and describeFull share one layout: an optional scope or context prefix, the
 * factory name, then braces holding an optional argument type with an arrow and the created type.
 * describe uses simple type names and describeFull uses qualified ones. scope, checkOverridable
 * and getCopierImpl ignore the binding and return null, false and null, and most other members
 * forward to them.
 */
package unnamed

import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.NoScope
import org.kodein.di.bindings.Scope

object BindingDescriptor {
    fun scope(binding: DIBinding<*, *, *>): Scope<*>? = null

    fun checkOverridable(binding: DIBinding<*, *, *>) = false

    fun factoryName(binding: DIBinding<*, *, *>) = binding.factoryName()


    @Suppress("UNUSED_PARAMETER")
    fun getCopierImpl(binding: DIBinding<*, *, *>): DIBinding.Copier<*, *, *>? = null

    /**
     * This returns the short factoryName, while describeFull calls the binding's own
     * factoryFullName.
     */
    fun factoryFullName(binding: DIBinding<*, *, *>) = factoryName(binding)

    fun copier(binding: DIBinding<*, *, *>) = getCopierImpl(binding)

    fun description(binding: DIBinding<*, *, *>) = describe(binding)

    fun fullDescription(binding: DIBinding<*, *, *>) = describeFull(binding)

    fun getScope(binding: DIBinding<*, *, *>) = scope(binding)

    fun isOverridable(binding: DIBinding<*, *, *>) = checkOverridable(binding)

    /**
     * A scope prefix takes priority over a context prefix, and NoScope counts as no scope. For
     * example, a scoped binding with an argument reads as scoped(Scope).factory { Arg -> Created
     * }. An unscoped binding with the default context and no argument reads as just factory {
     * Created }.
     */
    fun describeFull(binding: DIBinding<*, *, *>): String =
        (if (binding.scope is NoScope) null else binding.scope).let { scope ->
            if (scope != null) "scoped(${TypeTokens.typeOf(scope).qualifiedDisplayString()})."
            else if (binding.contextType != DiBindingKey.DIBindingContextType) "contexted<${binding.contextType.qualifiedDisplayString()}>()."
            else ""
        }.let { scopeAndContextDescription ->
            scopeAndContextDescription + binding.factoryFullName() +
                " { " +
                (if (binding.argType != DiBindingKey.noArgType) "${binding.argType.qualifiedDisplayString()} -> " else "") +
                binding.createdType.qualifiedDisplayString() +
                " }"
        }

    fun describe(binding: DIBinding<*, *, *>): String =
        (if (binding.scope is NoScope) null else binding.scope).let { scope ->
            if (scope != null) "scoped(${TypeTokens.typeOf(scope).simpleDisplayString()})."
            else if (binding.contextType != DiBindingKey.DIBindingContextType) "contexted<${binding.contextType.simpleDisplayString()}>()."
            else ""
        }.let { scopeAndContextDescription ->
            scopeAndContextDescription + binding.factoryName() +
                " { " +
                (if (binding.argType != DiBindingKey.noArgType) "${binding.argType.simpleDisplayString()} -> " else "") +
                binding.createdType.simpleDisplayString() +
                " }"
        }

}
