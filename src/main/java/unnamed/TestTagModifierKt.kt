@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Point
import android.util.Log
import android.view.WindowManager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.internal.fido.zzgx
import com.google.protobuf.InvalidProtocolBufferException
import com.dorrarex.passwordmanager.billing.data.PurchaseStoreType
import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.datetime.internal.format.parser.ParseException

@JvmField
val EMPTY_ELEMENT_ARRAY: Array<ArrayElement> = arrayOf()

@JvmField
val DEFAULT_MARKER = IndexedMarker(10)

@JvmField
val NO_VALUE = NamedSymbol("NO_VALUE", 13)

fun asBufferedFlow(flow: FlowSource, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FlowCollectable = when {
	(capacity == Channel.RENDEZVOUS || capacity == Channel.OPTIONAL_CHANNEL) && onBufferOverflow == BufferOverflow.SUSPEND -> flow
	else -> BufferedChannelFlow(capacity, flow, context, onBufferOverflow)
}

fun storeName(purchaseStoreType: PurchaseStoreType): String =
	when (purchaseStoreType) {
		PurchaseStoreType.HUAWEI -> "huawei"
		PurchaseStoreType.GOOGLE_PLAY -> "googleplay"
		else -> throw IllegalArgumentException("Unsupported store $purchaseStoreType")
	}

@Composable
fun retryAction(): DialogActionData =
	DialogActionData(
		action = ErrorActivationAction.Retry,
		text = LocalStrings.current.autoActivationErrorActionRetry
	)

@Composable
fun techSupportAction(): DialogActionData =
	DialogActionData(
		action = ErrorActivationAction.HelpTechSupport,
		text = LocalStrings.current.autoActivationErrorActionTechnicalSupport
	)

fun Context.isPackageInstalled(packageName: String): Boolean {
	return try {
		packageManager.getPackageInfo(packageName, 0)
		true
	} catch (e: PackageManager.NameNotFoundException) {
		false
	}
}

/**
 * Continuation bytes 0x80..0xBF are -128..-65 as signed bytes, so any larger value is a lead byte
 * or ASCII.
 */
fun Byte.isNotContinuationByte() = this > -0x41

/**
 * Runs the parser over [input], backtracking through the alternative branches,
 * and throws [ParseException] with the collected errors if no branch consumes the whole input.
 */
fun matchParser(parser: ParserStructure, input: CharSequence, initialContainer: CopyableContainer): CopyableContainer {
	val errors = ArrayList<ParseError>()
	val states = arrayListOf(ParserState(initialContainer, parser, 0))
	outer@ while (true) {
		val state = states.removeLastOrNull()
		if (state == null) {
			// Every popped state that fails adds an error, so the list is never empty when the
			// stack runs out.
			if (errors.size > 1) {
				errors.sortWith(ParseErrorComparator(22))
			}
			throw ParseException(errors)
		}
		// Sibling branches are pushed with the same output object, so each state works on its own
		// copy and a failed branch leaves no partial fields behind.
		val output = state.output.copy()
		var position = state.inputPosition
		val structure = state.parserStructure
		val operations = structure.operations
		val followedBy = structure.followedBy
		val size = operations.size
		for (index in 0 until size) {
			val result = structure.operations[index].consume(output, input, position)
			if (result is Int) {
				position = result
				continue
			}
			if (result !is ParseError) {
				throw IllegalStateException("Unexpected parse result: $result")
			}
			errors.add(result)
			// A failing operation abandons only this branch, and the loop backtracks to the next
			// pending state.
			continue@outer
		}
		if (followedBy.isEmpty()) {
			if (position == input.length) {
				return output
			}
			// Reaching a leaf with input left over counts as a failure, so other alternatives are
			// still tried.
			errors.add(ParseError(position) { "Input was not consumed completely" })
			continue
		}
		// pushed in reverse so that the first alternative is tried first
		for (index in followedBy.size - 1 downTo 0) {
			states.add(ParserState(output, followedBy[index], position))
		}
	}
}

@Composable
fun Modifier.clearFocusOnTap(): Modifier {
	val focusManager = LocalFocusManager.current
	// Keyed on the focus manager, so a new handler is created when it changes.
	val clearFocus = remember(focusManager) { ClearFocusOnTap(focusManager) }
	return pointerInput(focusManager, clearFocus)
}

fun setDefaultFlags() {
	val editor = AppSettings.edit()
	editor.put(12, true)
	editor.put(13, false)
	editor.commit()
}

fun Context.unbindServiceSafely(conn: ServiceConnection?) {
	// A null connection is a no-op.
	if (conn == null) return
	// Unbinding a connection that is not bound throws IllegalArgumentException. It is logged here
	// and not rethrown.
	runCatching {
		unbindService(conn)
	}.onFailure { th ->
		Log.e("ServiceExt", "unbindServiceSafely", th)
	}
}

/**
 * Bits of [defaultsMask] select the default value for the corresponding argument.
 */
fun <T> createSharedFlowWithDefaults(
	extraBufferCapacity: Int,
	defaultsMask: Int,
	onBufferOverflow: BufferOverflow
): SharedFlowImpl<T> {
	// Bit 1 selects replay 0 (otherwise 1), bit 2 selects extraBufferCapacity 0, and bit 4 selects
	// SUSPEND. Mask 7 yields (0, 0, SUSPEND).
	return createSharedFlow(
		if ((defaultsMask and 1) != 0) 0 else 1,
		if ((defaultsMask and 2) != 0) 0 else extraBufferCapacity,
		if ((defaultsMask and 4) != 0) BufferOverflow.SUSPEND else onBufferOverflow
	)
}

@Composable
fun buyLicenseAction(): DialogActionData =
	DialogActionData(
		action = ErrorActivationAction.BuyLicense,
		text = LocalStrings.current.autoActivationErrorActionBuyLicense
	)

fun newEmptyViewState(): EmptyViewState = EmptyViewState(null)

@Composable
fun getErrorMessage(licenseResultCode: LicenseResultCode): Int = when (licenseResultCode) {
	LicenseResultCode.Success -> LocalStrings.current.autoActivationErrorMessage0
	LicenseResultCode.InvalidRequest -> LocalStrings.current.autoActivationErrorMessage1
	LicenseResultCode.InvalidActivationCodeFormat -> LocalStrings.current.autoActivationErrorMessage2
	LicenseResultCode.OldActivationCodeFormat -> LocalStrings.current.autoActivationErrorMessage3
	LicenseResultCode.MachineTimeIsNotSynchronized -> LocalStrings.current.autoActivationErrorMessage4
	LicenseResultCode.ActivationCodeIsNotFound -> LocalStrings.current.autoActivationErrorMessage5
	LicenseResultCode.ActivationCodeIsBlocked -> LocalStrings.current.autoActivationErrorMessage6
	LicenseResultCode.LicenseTicketSequenceIsBlocked -> LocalStrings.current.autoActivationErrorMessage7
	LicenseResultCode.InvalidActivationRegion -> LocalStrings.current.autoActivationErrorMessage8
	LicenseResultCode.InvalidApplicationLocalization -> LocalStrings.current.autoActivationErrorMessage9
	LicenseResultCode.InvalidApplicationVersion -> LocalStrings.current.autoActivationErrorMessage10
	LicenseResultCode.LicenseExpired -> LocalStrings.current.autoActivationErrorMessage11
	LicenseResultCode.SubscriptionExpired -> LocalStrings.current.autoActivationErrorMessage12
	LicenseResultCode.ActivationCountLimitIsReached -> LocalStrings.current.autoActivationErrorMessage13
	LicenseResultCode.InvalidLicenseTicketSignature -> LocalStrings.current.autoActivationErrorMessage14
	LicenseResultCode.UserDataGatheringIsRequired -> LocalStrings.current.autoActivationErrorMessage15
	LicenseResultCode.UserDataValidationFailed -> LocalStrings.current.autoActivationErrorMessage16
	LicenseResultCode.TicketRefreshmentIsNotRequired -> LocalStrings.current.autoActivationErrorMessage17
	LicenseResultCode.InvalidApplicationId -> LocalStrings.current.autoActivationErrorMessage18
	LicenseResultCode.SubscriptionIsNotActive -> LocalStrings.current.autoActivationErrorMessage19
	LicenseResultCode.InvalidActivationCodeParameters -> LocalStrings.current.autoActivationErrorMessage20
	LicenseResultCode.TrialLicenseAlreadyActivated -> LocalStrings.current.autoActivationErrorMessage21
	LicenseResultCode.WrongUserAccount -> LocalStrings.current.autoActivationErrorMessage22
	LicenseResultCode.ApplicationIsNotRegisteredInMyk -> LocalStrings.current.autoActivationErrorMessage23
	LicenseResultCode.DevicesLimitIsReached -> LocalStrings.current.autoActivationErrorMessage24
	LicenseResultCode.DisTokenDigitalSignatureIsInvalid -> LocalStrings.current.autoActivationErrorMessage25
	LicenseResultCode.UserBindingIsMissing -> LocalStrings.current.autoActivationErrorMessage26
	LicenseResultCode.UserBindingSignatureIsInvalid -> LocalStrings.current.autoActivationErrorMessage27
	LicenseResultCode.UserBindingTokenTimeOfIssueIsInvalid -> LocalStrings.current.autoActivationErrorMessage28
	LicenseResultCode.UserBindingTokenIsExpired -> LocalStrings.current.autoActivationErrorMessage29
	LicenseResultCode.InternalServerError -> LocalStrings.current.autoActivationErrorMessage998
	LicenseResultCode.ServiceIsUnderMaintenance -> LocalStrings.current.autoActivationErrorMessage999
}

@Composable
fun closeAction(): DialogActionData =
	DialogActionData(
		action = ErrorActivationAction.Close,
		text = LocalStrings.current.autoActivationErrorActionClose
	)

fun escapeBytes(input: zzgx): String {
	val builder = StringBuilder(input.zzd())
	for (i in 0 until input.zzd()) {
		val b: Byte = input.zza(i)
		when (b.toInt()) {
			0x07 -> builder.append("\\a")
			0x08 -> builder.append("\\b")
			0x0C -> builder.append("\\f")
			0x0A -> builder.append("\\n")
			0x0D -> builder.append("\\r")
			0x09 -> builder.append("\\t")
			0x0B -> builder.append("\\v")
			0x5C -> builder.append("\\\\")
			0x27 -> builder.append("\\'")
			0x22 -> builder.append("\\\"")
			else -> if (b >= 0x20 && b <= 0x7E) {
				builder.append(b.toChar())
			} else {
				builder.append('\\')
				// ushr on the sign-extended Int still yields the right digits, so 0xFF (-1)
				// becomes \377 and 0x80 becomes \200.
				builder.append((48 + (b.toInt().ushr(6) and 3)).toChar())
				builder.append((48 + (b.toInt().ushr(3) and 7)).toChar())
				builder.append((48 + (b.toInt() and 7)).toChar())
			}
		}
	}
	return builder.toString()
}

@Suppress("CyclomaticComplexMethod")
@Throws(InvalidProtocolBufferException::class)
fun decodeFourBytes(
	byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte, dest: CharArray, destOffset: Int
) {
	// The shift test keeps the plane (low lead bits plus the top bits of byte2) within 1..16,
	// which rejects overlong four-byte forms and code points above U+10FFFF.
	if (byte2.isNotContinuationByte()
		|| (byte2 + 0x70 + byte1.toInt().shl(28)).shr(30) != 0
		|| byte3.isNotContinuationByte() || byte4.isNotContinuationByte()
	) {
		throw InvalidProtocolBufferException.invalidUtf8()
	}

	val codepoint = byte1.toInt().and(0x07).shl(18) or byte2.toInt().and(0x3F).shl(12) or
			byte3.toInt().and(0x3F).shl(6) or
			byte4.toInt().and(0x3F)

	// high surrogate offset already accounts for the supplementary plane start
	dest[destOffset] = ((codepoint ushr 10) + 0xD7C0).toChar()
	// For U+1F600 the high half is 0x7D + 0xD7C0 = 0xD83D and the low half is 0x200 + 0xDC00 =
	// 0xDE00.
	dest[destOffset + 1] = ((codepoint and 0x03FF) + Character.MIN_LOW_SURROGATE.toInt()).toChar()
}

@Throws(InvalidProtocolBufferException::class)
fun decodeTwoBytes(byte1: Byte, byte2: Byte, dest: CharArray, destOffset: Int) {
	// lead bytes below 0xC2 are either continuation bytes or overlong encodings
	if (byte1 < -62 || byte2.isNotContinuationByte()) {
		throw InvalidProtocolBufferException.invalidUtf8()
	}
	// For C3 A9 this gives (0x03 shl 6) or 0x29 = 0xE9.
	dest[destOffset] = (byte1.toInt().and(0x1F).shl(6) or byte2.toInt().and(0x3F)).toChar()
}

fun findFragmentActivity(context: Context?): FragmentActivity? {
	var ctx: Context? = context
	// Walks the wrapper chain. A context that is null or not a ContextWrapper ends the walk with
	// null.
	while (ctx is ContextWrapper) {
		if (ctx is Activity) {
			// The first Activity found is cast to FragmentActivity, and the cast throws if it is
			// any other Activity.
			return ctx as FragmentActivity
		}
		ctx = ctx.baseContext
	}
	return null
}

fun getDisplaySize(context: Context, point: Point) {
	(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
}

fun typesEqual(left: Type, right: Type): Boolean {
	// Checking the classes first means the later casts of right always match the type already
	// tested on left.
	if (left.javaClass != right.javaClass) {
		return false
	}
	// With both flags off, comparison falls back to plain equals.
	if (TypeEqualityConfig.handleParameterizedTypes.value && left is ParameterizedType) {
		val rightParameterized = right as ParameterizedType
		if (!typesEqual(left.rawType, rightParameterized.rawType)) {
			return false
		}
		val leftArguments = left.actualTypeArguments
		val rightArguments = rightParameterized.actualTypeArguments
		if (leftArguments.size != rightArguments.size) {
			return false
		}
		for (index in 0..leftArguments.lastIndex) {
			if (!typesEqual(leftArguments[index], rightArguments[index])) {
				return false
			}
		}
		return true
	}
	if (TypeEqualityConfig.handleGenericArrayTypes.value && left is GenericArrayType) {
		return typesEqual(left.genericComponentType, (right as GenericArrayType).genericComponentType)
	}
	return left == right
}

fun typeHashCode(type: Type): Int {
	// This must follow the same flags as typesEqual, so types it calls equal also hash equally.
	if (TypeEqualityConfig.handleParameterizedTypes.value && type is ParameterizedType) {
		var hash = typeHashCode(type.rawType)
		for (argument in type.actualTypeArguments) {
			hash = hash * 31 + typeHashCode(argument)
		}
		return hash
	}
	if (TypeEqualityConfig.handleGenericArrayTypes.value && type is GenericArrayType) {
		// Adding 53 keeps an array type's hash apart from its component type's hash.
		return typeHashCode(type.genericComponentType) + 53
	}
	return type.hashCode()
}

@Throws(InvalidProtocolBufferException::class)
fun decodeThreeBytes(byte1: Byte, byte2: Byte, byte3: Byte, dest: CharArray, destOffset: Int) {
	// An E0 lead with byte2 below 0xA0 is an overlong form, and an ED lead with byte2 from 0xA0
	// would encode a surrogate (U+D800..U+DFFF). Both are rejected.
	if (byte2.isNotContinuationByte()
		|| (byte1 == 0xE0.toByte() && byte2 < 0xA0.toByte())
		|| (byte1 == 0xED.toByte() && byte2 >= 0xA0.toByte())
		|| byte3.isNotContinuationByte()
	) {
		throw InvalidProtocolBufferException.invalidUtf8()
	}
	// For E2 82 AC this gives 0x2000 or 0x80 or 0x2C = 0x20AC.
	dest[destOffset] = (
			byte1.toInt().and(0x0F).shl(12)
					or byte2.toInt().and(0x3F).shl(6)
					or byte3.toInt().and(0x3F)
			).toChar()
}

// the array size is a power of two, so the mask wraps the index
fun setElementAtMaskedIndex(array: Array<Any?>, index: Long, value: Any?) {
	// Size 8 and index 10 give slot 2. Masking after toInt also keeps truncated or negative
	// indices in range.
	array[index.toInt() and (array.size - 1)] = value
}

fun <T> createSharedFlow(
	replay: Int,
	extraBufferCapacity: Int,
	onBufferOverflow: BufferOverflow
): SharedFlowImpl<T> {
	require(replay >= 0) { "replay cannot be negative, but was $replay" }
	require(extraBufferCapacity >= 0) {
		"extraBufferCapacity cannot be negative, but was $extraBufferCapacity"
	}
	// DROP_OLDEST and DROP_LATEST need at least one buffer slot to drop from.
	require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
		"replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
	}
	val bufferCapacity0 = replay + extraBufferCapacity // bufferCapacity could overflow to negative value
	// replay Int.MAX_VALUE plus extra 1 wraps negative and is clamped to Int.MAX_VALUE.
	val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0 // coerce to MAX_VALUE
	return SharedFlowImpl(replay, bufferCapacity, onBufferOverflow)
}
