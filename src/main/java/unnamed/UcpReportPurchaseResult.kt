/*
 * Purchase report outcome with hand-written equality over all six fields. hashCode folds the
 * fields in the same order as equals, starting from success and multiplying by 31 at each step.
 */
package unnamed

class UcpReportPurchaseResult(
	val orderId: String,
	val activationCode: String,
	val success: Boolean,
	val errorCode: Int,
	val reason: String,
	val status: Int
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is UcpReportPurchaseResult) return false
		if (success != other.success) return false
		if (errorCode != other.errorCode) return false
		if (orderId != other.orderId) return false
		if (status != other.status) return false
		if (activationCode != other.activationCode) return false
		return reason == other.reason
	}

	override fun hashCode(): Int {
		var result = success.hashCode()
		// Int fields are added as they are; e.g. success true hashes to 1231, so errorCode 5 gives
		// 1231*31+5 = 38166.
		result = result * 31 + errorCode
		result = result * 31 + orderId.hashCode()
		result = result * 31 + status
		result = result * 31 + activationCode.hashCode()
		return result * 31 + reason.hashCode()
	}

	override fun toString(): String {
		return "UcpReportPurchaseResult(success=$success, errorCode=$errorCode, orderId=$orderId, " +
			"status=$status, activationCode=$activationCode, reason=$reason)"
	}
}
