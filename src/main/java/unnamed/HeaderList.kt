/*
 * Keeps one ArrayList used in two ways: as a flat name, value, name, value sequence that build
 * turns into Headers, and as a keyframe list behind the animation properties. Pair-oriented
 * methods assume names sit at even indices with their values right after.
 */
package unnamed

import java.util.Collections

class HeaderList(values: ArrayList<Any?>) : AnimatableShape {
    val values: ArrayList<Any?> = values

    constructor(capacity: Int) : this(ArrayList<Any?>(capacity))

    constructor(kind: Int, flag: Boolean) : this(if (kind == 2) ArrayList<Any?>() else ArrayList<Any?>(20))

    override val keyframes: List<Any?>
        get() = this.values

    override fun isStatic(): Boolean {
        val list = this.values
        // Static only with exactly one keyframe that is itself static; empty and multi-keyframe
        // lists are not static.
        return list.size == 1 && (list[0] as Keyframe).isStatic()
    }

    fun addPair(name: String, value: String) {
        val values = this.values
        values.add(name)
        values.add(value.trim())
    }

    fun addSpread(objects: Any?) {
        if (objects == null) {
            return
        }
        if (objects is Array<*>) {
            if (objects.size > 0) {
                values.ensureCapacity(values.size + objects.size)
                Collections.addAll(values, *objects)
            }
        } else if (objects is Collection<*>) {
            values.addAll(objects)
        } else if (objects is Iterable<*>) {
            for (element in objects) {
                values.add(element)
            }
        } else if (objects is Iterator<*>) {
            var iterator: Any? = null
            val iterator2 = objects
            while (iterator2.hasNext()) {
                iterator = iterator2.next()
                add(iterator)
            }
        } else {
            // Null is ignored, but any type other than an array, collection, iterable or iterator
            // throws.
            throw UnsupportedOperationException("Don't know how to spread " + objects.javaClass)
        }
    }

    fun build(): Headers = Headers(*values.toArray(arrayOfNulls<String>(0)) as Array<String>)

    fun removeAllByName(name: String) {
        var i = 0
        while (i < values.size) {
            if (name.equals(values[i] as String?, ignoreCase = true)) {
                values.removeAt(i)
                values.removeAt(i)
                // After removing the name and its value, stepping back 2 cancels the step forward,
                // so the next pair, now at i, is checked; removing "a" from [A, 1, B, 2] leaves
                // [B, 2] and then tests B.
                i -= 2
            }
            i += 2
        }
    }

    fun add(item: Any?) {
        values.add(item)
    }

    override val animation: BaseKeyframeAnimation<*, *>
        get() {
            val list = values
            // Reads the first element without a check, so the list must not be empty.
            return if ((list[0] as Keyframe).isStatic()) PointKeyframeAnimation(list, 1) else PathKeyframeAnimator(list)
        }
}
