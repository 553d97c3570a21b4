/*
 * Static helpers, most of which append a fixed series of path commands to a Compose PathBuilder.
 * The commands are either absolute (lineTo, horizontalLineTo, verticalLineTo) or relative to the
 * current point. Helpers whose names end in Nodes close the series and return the builder's node
 * list. Beside them sit a few string, analytics and measurement helpers, and doIfAppReady with
 * disposeAppReadySubscription manage one app-ready subscription kept on an AppReadyAware owner.
 * Helpers that take a builder change it in place, so they must be called in drawing order.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.google.android.gms.measurement.internal.zzic
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import kotlin.jvm.internal.Intrinsics

object PathBuilderUtils2 {

    @JvmStatic
    fun lineRelativeLineCloseNodes(builder: PathBuilder, f: Float, f1: Float, f2: Float, f3: Float): List<PathNode> {
        // Example: from (2, 2), lineToRelative(3, 4) reaches (5, 6), lineTo(f2, f3) goes to the
        // absolute point (f2, f3), and close draws back to the start of the subpath.
        builder.lineToRelative(f, f1)
        builder.lineTo(f2, f3)
        builder.close()
        return builder.nodes
    }

    @JvmStatic
    fun verticalRelativeCloseMove(builder: PathBuilder, f: Float, f1: Float, f2: Float) {
        builder.verticalLineToRelative(f)
        builder.close()
        // After close, moveTo begins a new subpath at (f1, f2), so the next command draws from
        // there.
        builder.moveTo(f1, f2)
    }

    @JvmStatic
    fun lineHorizontalRelativeVerticalRelativeClose(builder: PathBuilder, f: Float, f1: Float, f2: Float, f3: Float) {
        builder.lineTo(f, f1)
        builder.horizontalLineToRelative(f2)
        builder.verticalLineToRelative(f3)
        builder.close()
    }

    @JvmStatic
    fun logMeasurementNotice(measurement: zzic, message: String) {
        // This helper and logMeasurementMessage differ only in the middle call, zze here and zzb
        // there, before zza receives the message.
        measurement.zzaV().zze().zza(message)
    }

    @JvmStatic
    fun lineRelativeVerticalRelativeCloseNodes(builder: PathBuilder, f: Float, f1: Float, f2: Float): List<PathNode> {
        builder.lineToRelative(f, f1)
        builder.verticalLineToRelative(f2)
        builder.close()
        return builder.nodes
    }

    @JvmStatic
    fun lineHorizontalVerticalRelativeCloseNodes(
        builder: PathBuilder,
        f: Float,
        f1: Float,
        f2: Float,
        f3: Float,
    ): List<PathNode> {
        builder.lineTo(f, f1)
        builder.horizontalLineTo(f2)
        // Only the last step is relative, and the vertical line starts at y = f1 because
        // horizontalLineTo keeps the y. Example: lineTo(4, 2), then horizontalLineTo(9) reaches
        // (9, 2), and verticalLineToRelative(3) reaches (9, 5).
        builder.verticalLineToRelative(f3)
        builder.close()
        return builder.nodes
    }

    @JvmStatic
    fun verticalRelativeHorizontalRelativeVerticalRelativeClose(builder: PathBuilder, f: Float, f1: Float, f2: Float) {
        builder.verticalLineToRelative(f)
        builder.horizontalLineToRelative(f1)
        builder.verticalLineToRelative(f2)
        builder.close()
    }

    @JvmStatic
    fun lineRelativeHorizontalRelativeVerticalRelative(builder: PathBuilder, f: Float, f1: Float, f2: Float, f3: Float) {
        builder.lineToRelative(f, f1)
        builder.horizontalLineToRelative(f2)
        // There is no close here, so the subpath stays open for further commands.
        builder.verticalLineToRelative(f3)
    }

    @JvmStatic
    fun lineRelativeLineRelativeCloseNodes(
        builder: PathBuilder,
        f: Float,
        f1: Float,
        f2: Float,
        f3: Float,
    ): List<PathNode> {
        builder.lineToRelative(f, f1)
        builder.lineToRelative(f2, f3)
        builder.close()
        return builder.nodes
    }

    @JvmStatic
    fun appendCharToString(c: Char, expression: String, builder: StringBuilder): String {
        builder.append(c)
        val result = builder.toString()
        // The char stays appended in the caller's builder, so repeated calls accumulate.
        Intrinsics.checkNotNullExpressionValue(result, expression)
        return result
    }

    @JvmStatic
    fun concatIntAndChar(s: String, i: Int, c: Char): String {
        // Example: ("id", 7, ';') gives "id7;".
        return StringBuilder(s).append(i).append(c).toString()
    }

    @JvmStatic
    fun horizontalRelativeLineRelativeHorizontal(builder: PathBuilder, f: Float, f1: Float, f2: Float, f3: Float) {
        builder.horizontalLineToRelative(f)
        builder.lineToRelative(f1, f2)
        // Ends on an absolute x and keeps the y reached by the relative line.
        builder.horizontalLineTo(f3)
    }

    @JvmStatic
    fun appendBooleanAndSuffix(builder: StringBuilder, z: Boolean, suffix: String): String {
        builder.append(z)
        builder.append(suffix)
        // Example: a builder holding "on=" with true and ")" gives "on=true)", and the builder
        // keeps that text.
        return builder.toString()
    }

    @JvmStatic
    fun lineLineRelativeCloseNodes(builder: PathBuilder, f: Float, f1: Float, f2: Float, f3: Float): List<PathNode> {
        builder.lineTo(f, f1)
        builder.lineToRelative(f2, f3)
        builder.close()
        return builder.nodes
    }

    @JvmStatic
    fun lineHorizontalVerticalRelative(builder: PathBuilder, f: Float, f1: Float, f2: Float, f3: Float) {
        builder.lineTo(f, f1)
        builder.horizontalLineTo(f2)
        builder.verticalLineToRelative(f3)
    }

    @JvmStatic
    fun verticalRelativeCloseNodes(builder: PathBuilder, f: Float): List<PathNode> {
        builder.verticalLineToRelative(f)
        builder.close()
        return builder.nodes
    }

    @JvmStatic
    fun verticalRelativeHorizontalRelativeCloseNodes(builder: PathBuilder, f: Float, f1: Float): List<PathNode> {
        builder.verticalLineToRelative(f)
        builder.horizontalLineToRelative(f1)
        builder.close()
        return builder.nodes
    }

    @JvmStatic
    fun lineRelativeHorizontalCloseNodes(builder: PathBuilder, f: Float, f1: Float, f2: Float): List<PathNode> {
        builder.lineToRelative(f, f1)
        builder.horizontalLineTo(f2)
        builder.close()
        return builder.nodes
    }

    @JvmStatic
    fun lineHorizontalRelativeVerticalRelativeCloseNodes(
        builder: PathBuilder,
        f: Float,
        f1: Float,
        f2: Float,
        f3: Float,
    ): List<PathNode> {
        builder.lineTo(f, f1)
        builder.horizontalLineToRelative(f2)
        builder.verticalLineToRelative(f3)
        builder.close()
        return builder.nodes
    }

    @JvmStatic
    fun horizontalRelativeLineRelativeHorizontalCloseNodes(
        builder: PathBuilder,
        f: Float,
        f1: Float,
        f2: Float,
        f3: Float,
    ): List<PathNode> {
        builder.horizontalLineToRelative(f)
        builder.lineToRelative(f1, f2)
        builder.horizontalLineTo(f3)
        builder.close()
        return builder.nodes
    }

    @JvmStatic
    fun closeMoveHorizontal(builder: PathBuilder, f: Float, f1: Float, f2: Float) {
        builder.close()
        builder.moveTo(f, f1)
        // Closes the current subpath before moving, so the horizontal line runs from (f, f1) to
        // (f2, f1).
        builder.horizontalLineTo(f2)
    }

    @JvmStatic
    fun verticalRelativeLineRelativeHorizontalRelative(builder: PathBuilder, f: Float, f1: Float, f2: Float, f3: Float) {
        builder.verticalLineToRelative(f)
        builder.lineToRelative(f1, f2)
        builder.horizontalLineToRelative(f3)
    }

    @JvmStatic
    fun logMeasurementMessage(measurement: zzic, message: String) {
        measurement.zzaV().zzb().zza(message)
    }

    @JvmStatic
    fun startMoveHorizontalVerticalRelativeHorizontalRelative(
        f: Float,
        f1: Float,
        f2: Float,
        f3: Float,
        f4: Float,
    ): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(f, f1)
        builder.horizontalLineTo(f2)
        builder.verticalLineToRelative(f3)
        builder.horizontalLineToRelative(f4)
        // Example: (0, 0, 10, 5, -3) moves to (0, 0), goes to (10, 0), down to (10, 5) and left to
        // (7, 5). The path is left open for further commands.
        return builder
    }

    @JvmStatic
    fun horizontalMoveHorizontal(builder: PathBuilder, f: Float, f1: Float, f2: Float, f3: Float) {
        builder.horizontalLineTo(f)
        builder.moveTo(f1, f2)
        // The moveTo between the two horizontal lines leaves a gap, so they draw as separate
        // strokes.
        builder.horizontalLineTo(f3)
    }

    @JvmStatic
    fun trackEventWithoutParams(tracker: AnalyticsTracker, name: String) {
        // The event is sent with an empty parameter map. Any tracker that is not a
        // DefaultAnalyticsTracker fails the cast below.
        val params = emptyMap<Any?, Any?>()
        (tracker as DefaultAnalyticsTracker).trackEvent(name, params)
    }

    @JvmStatic
    fun horizontalRelativeVerticalRelativeCloseNodes(builder: PathBuilder, f: Float, f1: Float): List<PathNode> {
        builder.horizontalLineToRelative(f)
        builder.verticalLineToRelative(f1)
        builder.close()
        return builder.nodes
    }

    @JvmStatic
    fun disposeAppReadySubscription(owner: AppReadyAware) {
        val disposable = owner.getAppReadyDisposable()
        if (disposable != null) {
            disposable.dispose()
        }
        // Clearing the reference after disposing means a second call does nothing more. A null
        // disposable skips straight to clearing.
        owner.setAppReadyDisposable(null)
    }

    /** Runs [onReady] at once if the app is ready, otherwise after its state reports readiness. */
    @JvmStatic
    fun doIfAppReady(
        owner: AppReadyAware,
        onReady: Function0<*>,
        onError: Function0<*>,
        trackError: Function1<*, *>,
    ) {
        // A null context, or one that does not provide app state, runs onReady at once with no
        // subscription.
        val context = owner.getContextProvider().invoke() as Context?
        if (context !is AppStateProvider) {
            onReady.invoke()
            return
        }
        // An app-state provider that is not a BaseKpmApplication fails this cast.
        val application = context as BaseKpmApplication
        if (application.getIsAppReady()) {
            onReady.invoke()
            return
        }
        val appState = application.getAppState()
        // onReady, onError and trackError go to AppStateHandler, which is wrapped as the onNext
        // consumer. Stream errors go through AppStateErrorHandler, and completion does nothing.
        val stateHandler = AppStateHandler(owner, onReady, onError, trackError)
        val onNext = CallbackAdapter2(stateHandler, 8)
        val errorHandler = AppStateErrorHandler(trackError, owner)
        // The subscription is stored on the owner so that disposeAppReadySubscription can cancel
        // it later.
        owner.setAppReadyDisposable(
            appState.subscribe(onNext, CallbackAdapter2(errorHandler, 9), Functions.EMPTY_ACTION) as LambdaObserver<*>
        )
    }

    @JvmStatic
    fun startMoveHorizontalLineRelative(f: Float, f1: Float, f2: Float, f3: Float, f4: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(f, f1)
        builder.horizontalLineTo(f2)
        // Example: (1, 1, 6, 2, 3) moves to (1, 1), goes to (6, 1), then to (9, 3).
        builder.lineToRelative(f3, f4)
        return builder
    }

    @JvmStatic
    fun lineRelativeVerticalCloseNodes(builder: PathBuilder, f: Float, f1: Float, f2: Float): List<PathNode> {
        builder.lineToRelative(f, f1)
        // verticalLineTo takes an absolute y, so the x reached by the relative line is kept.
        builder.verticalLineTo(f2)
        builder.close()
        return builder.nodes
    }
}
