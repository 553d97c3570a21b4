/*
 * Wraps type casts and type checks in callback interfaces. accept checks its argument against a
 * type chosen by mode. The apply overloads cast their inputs and return either the product or a
 * fixed string. The companion offers static nullable casts and instance-of tests for input-method
 * gestures, topics and GNSS status. Only mode is stored, so each result depends on the arguments
 * and mode alone.
 */
package unnamed

import android.adservices.topics.Topic
import android.location.GnssStatus
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture
import com.android.billingclient.api.BillingResult

class GestureAdapter(val mode: Int) :
    KeySelector,
    ConsumerCallback,
    PairFunction {

    constructor(function: Function1<*, *>, mode: Int) : this(mode)

    override fun accept(value: Any?) {
        when (mode) {
            // Every cast here is to a nullable type, so null passes in any mode, but a non-null
            // value of the wrong type throws ClassCastException; for example, mode 13 rejects a
            // List that mode 5 accepts.
            4, 7, 8, 10, 15 -> value as EventPayload?
            5, 11 -> value as List<*>?
            13 -> value as PurchaseDetails?
            else -> value as Throwable?
        }
    }

    /**
     * Throws ClassCastException unless value is a BillingResult and product is a PurchaseDetails;
     * product comes back unchanged.
     */
    override fun apply(value: Any?, product: Any?): Any? {
        value as BillingResult
        return product as PurchaseDetails
    }

    override fun apply(value2: Any?): Any? {
        value2 as Throwable?
        return ""
    }

    companion object {

        /**
         * The as* functions return null for null, while the is* functions below return false for
         * null and never throw.
         */
        @JvmStatic
        fun asSelectGesture(value: Any?) =
            value as SelectGesture?

        @JvmStatic
        fun asRemoveSpaceGesture(value: Any?) =
            value as RemoveSpaceGesture?

        @JvmStatic
        fun asJoinOrSplitGesture(value: Any?) =
            value as JoinOrSplitGesture?

        @JvmStatic
        fun asDeleteGesture(value: Any?) =
            value as DeleteGesture?

        @JvmStatic
        fun asSelectRangeGesture(it: Any?) =
            it as SelectRangeGesture?

        @JvmStatic
        fun asDeleteRangeGesture(value: Any?) =
            value as DeleteRangeGesture?

        @JvmStatic
        fun asTopic(enumValue: Any?) =
            enumValue as Topic?

        @JvmStatic
        fun asGnssStatus(it: Any?) =
            it as GnssStatus?

        @JvmStatic
        fun isSelectGesture(value: Any?) =
            value is SelectGesture

        @JvmStatic
        fun isRemoveSpaceGesture(value: Any?) =
            value is RemoveSpaceGesture

        @JvmStatic
        fun isJoinOrSplitGesture(value: Any?) =
            value is JoinOrSplitGesture

        @JvmStatic
        fun isDeleteGesture(value: Any?) =
            value is DeleteGesture

        @JvmStatic
        fun isSelectRangeGesture(value: Any?) =
            value is SelectRangeGesture

        @JvmStatic
        fun isDeleteRangeGesture(value: Any?) =
            value is DeleteRangeGesture
    }
}
