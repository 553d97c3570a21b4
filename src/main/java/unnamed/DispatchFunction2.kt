/*
 * Maps one argument to a result by an integer kind fixed at construction, so one class serves as
 * thirty single-argument functions, each held as a shared instance in the companion. Kinds return
 * null, drop the last element of a list, test a view's type or text, or resolve a
 * LazyServiceLocator from a DirectDI and ask it for a module class. Kinds that cast their input do
 * so without checking, so a mismatched argument throws.
 */
package unnamed

import android.widget.TextView

import kotlin.jvm.functions.Function1

import org.kodein.di.DirectDI
import org.kodein.di.instance

/**
 * kind selects the branch in invoke and never changes; any value outside 0 to 28 falls to the last
 * branch.
 */
internal class DispatchFunction2(private val kind: Int): Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val o = p1
        return when (kind) {
            // Kind 0, like kinds 3 to 9, 11, 12 and 14 to 19, ignores its argument and returns
            // null.
            0 -> null
            1 -> {
                // A list of two or more elements loses its last element (Decompose's stack pop:
                // ʵ() was the R8 name of dropLast(1)), and an empty or single-element list is
                // returned as is. Input that is not a List throws ClassCastException.
                val list = o as List<*>
                ( if (list.size > 1) list else null )?.let { list ->
                    list.dropLast(1)
                } ?: list
            }

            // Same rule as kind 1: for example [a, b, c] gives [a, b], while [a] or [] comes back
            // unchanged.
            2 -> {
                val list = o as List<*>
                ( if (list.size > 1) list else null )?.let { list ->
                    list.dropLast(1)
                } ?: list
            }

            3 -> null
            4 -> null
            5 -> null
            6 -> null
            7 -> null
            8 -> null
            9 -> null
            // Kinds 10 and 13 repeat the same list rule.
            10 -> {
                val list = o as List<*>
                ( if (list.size > 1) list else null )?.let { list ->
                    list.dropLast(1)
                } ?: list
            }

            11 -> null
            12 -> null
            13 -> {
                val list = o as List<*>
                ( if (list.size > 1) list else null )?.let { list ->
                    list.dropLast(1)
                } ?: list
            }

            14 -> null
            15 -> null
            16 -> null
            17 -> null
            18 -> null
            19 -> null
            // A plain type test, so null or any other object gives false instead of throwing.
            20 -> {
                o is BaseItemViewHolder
            }

            21 -> {
                // Unlike kinds 22 and 23 this casts without testing, so a non-TextView throws; the
                // result is true when the text is null or empty.
                val view = o as TextView
                (view.text.isNullOrEmpty())
            }

            // Kinds 22 and 23 perform the same test.
            22 -> {
                o is TextView
            }

            23 -> {
                o is TextView
            }

            24 -> {
                // Kinds 24 to 28 and the last branch differ only in the module class requested
                // from the LazyServiceLocator resolved from the DirectDI container.
                val aware = o as DirectDI

                aware.instance<LazyServiceLocator>().findModule(LocatorModule::class.java)
            }

            25 -> {
                val aware = o as DirectDI

                aware.instance<LazyServiceLocator>().findModule(NativeCoreModule2::class.java)
            }

            26 -> {
                val aware = o as DirectDI

                aware.instance<LazyServiceLocator>().findModule(NativeCoreModule4::class.java)
            }

            27 -> {
                val aware = o as DirectDI

                aware.instance<LazyServiceLocator>().findModule(NetworkNotifierLocatorModule::class.java)
            }

            28 -> {
                val aware = o as DirectDI

                aware.instance<LazyServiceLocator>().findModule(NetworkModule::class.java)
            }

            else -> {
                // Reached by kind 29 and any other unlisted value, including negatives.
                val aware = o as DirectDI

                aware.instance<LazyServiceLocator>().findModule(AnalyticsModule::class.java)
            }
        }
    }
    /**
     * One shared instance per kind from 0 to 29, so each kind is available without allocating a
     * new object.
     */
    companion object {
        val variant0 = DispatchFunction2(0)

        val variant1 = DispatchFunction2(1)

        val variant2 = DispatchFunction2(2)

        val variant3 = DispatchFunction2(3)

        val variant4 = DispatchFunction2(4)

        val variant5 = DispatchFunction2(5)

        val variant6 = DispatchFunction2(6)

        val variant7 = DispatchFunction2(7)

        val variant8 = DispatchFunction2(8)

        val variant9 = DispatchFunction2(9)

        val variant10 = DispatchFunction2(10)

        val variant11 = DispatchFunction2(11)

        val variant12 = DispatchFunction2(12)

        val variant13 = DispatchFunction2(13)

        val variant14 = DispatchFunction2(14)

        val variant15 = DispatchFunction2(15)

        val variant16 = DispatchFunction2(16)

        val variant17 = DispatchFunction2(17)

        val variant18 = DispatchFunction2(18)

        val variant19 = DispatchFunction2(19)

        val variant20 = DispatchFunction2(20)

        val variant21 = DispatchFunction2(21)

        val variant22 = DispatchFunction2(22)

        val variant23 = DispatchFunction2(23)

        val variant24 = DispatchFunction2(24)

        val variant25 = DispatchFunction2(25)

        val variant26 = DispatchFunction2(26)

        val variant27 = DispatchFunction2(27)

        val variant28 = DispatchFunction2(28)

        val variant29 = DispatchFunction2(29)
    }
}
