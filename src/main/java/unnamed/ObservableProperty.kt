package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.common.collect.Sets
import com.dorrarex.passwordmanager.fcm.FcmActionType
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared base whose [value] is interpreted according to [kind].
 */
@Suppress("UNCHECKED_CAST")
abstract class ValueHolderBase : AnimatableShape, LoaderFactory, PropertyReader {
    @JvmField
    val kind: Int

    @JvmField
    var value: Any? = null

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * The starting value depends on kind, and kind 5 leaves it null. Later methods cast value to
     * the type their kind implies, and a mismatch throws ClassCastException.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // A capacity of 20 matches the cap in enqueueCapped.
            3 -> value = ArrayDeque<PoolKey>(20)
            5 -> {}
            7 -> value = AtomicBoolean(false)
            // javaClass is the runtime subclass, and canonicalName is null for anonymous or local
            // classes.
            8 -> value = javaClass.canonicalName
            9 -> value = Sets.newHashSet<Type>()
            else -> value = kotlin.collections.ufb1d.ᐟ()
        }
    }

    override fun getValue(thisRef: Any?, property: PropertyInfo): Any? {
        return value as Boolean?
    }

    override fun toString(): String {
        return when (kind) {
            // An empty list gives an empty string. For example, [a, b] gives "values=[a, b]".
            1 -> buildString {
                val values = value as List<*>
                if (!values.isEmpty()) {
                    append("values=")
                    append(Arrays.toString(values.toTypedArray()))
                }
            }
            6 -> "ObservableProperty(value=${value as Boolean?})"
            else -> super.toString()
        }
    }

    override fun isStatic(): Boolean {
        val keyframes = value as List<*>
        // True with no keyframes, or with exactly one keyframe that is itself static. Two or more
        // keyframes always give false.
        return keyframes.isEmpty() || keyframes.size == 1 && (keyframes[0] as AnimationKeyframe).isStatic()
    }

    open fun resolveNotificationRoute(intent: Intent): IntentDataHolder {
        val resolver = ((((value as EntityRepository<*>).get() as FirebaseInitializer).logger.get()) as MessagingState).deeplinkResolver
        return IntentDataHolder.of(
            resolver.resolve(
                intent.getStringExtra(FcmActionType.OpenScreen.key),
                intent.getStringExtra(FcmActionType.OpenUrl.key),
            )
        )
    }

    open fun createFragment(): Fragment? {
        return null
    }

    open fun enqueueCapped(key: PoolKey) {
        val queue = value as ArrayDeque<PoolKey>
        // Keys offered after 20 are queued are dropped silently.
        if (queue.size < 20) {
            queue.offer(key)
        }
    }

    open fun setValue(thisRef: Any?, property: PropertyInfo, newValue: Any?) {
        // The old value is read before it is overwritten, so the callback receives both values.
        val oldValue = value as Boolean?
        val updated = newValue as Boolean?
        value = updated
        onValueChanged(property, oldValue, updated)
    }

    override fun build(registry: LoaderRegistry): DataLoader {
        return ImageDataLoader(value as FileSerializer, 2)
    }

    open fun visitTypes(vararg types: Type?) {
        val visitedTypes = value as HashSet<Type>
        for (type in types) {
            // add returns false for a type already seen. Each type is visited once, which also
            // stops endless recursion on self-referencing types.
            if (type != null && visitedTypes.add(type)) {
                try {
                    when (type) {
                        is TypeVariable<*> -> visitTypeVariable(type)
                        is WildcardType -> visitWildcard(type)
                        is ParameterizedType -> visitParameterizedType(type)
                        is Class<*> -> visitClass(type)
                        is GenericArrayType -> visitGenericArray(type)
                        else -> throw AssertionError("Unknown type: $type")
                    }
                } catch (e: Throwable) {
                    // Removed on failure so a later call can visit this type again.
                    visitedTypes.remove(type)
                    throw e
                }
            }
        }
    }

    open fun visitClass(clazz: Class<*>) {
    }

    open fun visitGenericArray(type: GenericArrayType) {
    }

    override fun keyframes(): List<*> {
        return value as List<*>
    }

    open fun visitParameterizedType(type: ParameterizedType) {
    }

    abstract fun visitTypeVariable(variable: TypeVariable<*>)

    abstract fun visitWildcard(type: WildcardType)

    /**
     * Called after the value of the property has changed.
     */
    abstract fun onValueChanged(property: PropertyInfo, oldValue: Boolean?, newValue: Boolean?)

    abstract fun getTypeArguments(): Map<*, *>

    abstract fun getTypeName(): String
}
