/*
 * Each invocation builds a new Kodein Singleton binding from the set binder's scope, context type
 * and explicit context. The type handle is formed from TypeCapture(0) and SingletonTarget, and
 * typeFactory creates the instance.
 */
package unnamed

import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

class SingletonBinding(
    private val container: DI.Builder.SetBinder<*>, private val typeFactory: InstanceFactory
) : () -> Any {

    override fun invoke(): Any {
        val scope = container.scope
        val contextType = container.contextType
        val explicitContext = container.explicitContext
        val typeHandle = TypeTokenFactory.fromType(TypeCapture(0).superType)
        val createdType = GenericTypeHandle(typeHandle, SingletonTarget::class.java)
        // The null and true arguments fill the constructor's remaining Singleton parameters.
        return Singleton(scope, contextType, explicitContext, createdType, null, true, typeFactory)
    }
}
