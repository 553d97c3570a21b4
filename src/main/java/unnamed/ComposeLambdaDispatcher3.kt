/*
 * Adapts one four-argument function to several call sites, choosing the work by caseIndex and
 * casting captured and the four arguments to the types that branch needs. Index 0 is a composable
 * body: it resolves a string resource from the captured LoadingStringsAction, reads the theme's
 * typography and colors from the composer, and renders centred text, wrapping each step in trace
 * events while tracing is on. Indexes 1 and 2 forward to a static helper with captured passed
 * first, and any index other than 0, 1 or 2, negative ones included, reaches the SelectionManager
 * branch. A mismatched argument type fails with ClassCastException.
 */
package unnamed

import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.style.TextAlign
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

/**
 * captured and caseIndex are fixed at construction; invoke reads them on every call and never
 * changes them.
 */
class ComposeLambdaDispatcher3(@JvmField val captured: Any?, @JvmField val caseIndex: Int) : FourArgFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The four parameters are renamed so each branch casts only the ones it uses; branch 0
        // never reads arg0.
        @Suppress("UNUSED_VARIABLE") val arg0 = p1
        @Suppress("UNUSED_VARIABLE") val arg1 = p2
        @Suppress("UNUSED_VARIABLE") val arg2 = p3
        @Suppress("UNUSED_VARIABLE") val arg3 = p4
        when (caseIndex) {
            0 -> {
                val loadingStrings = captured as LoadingStringsAction
                val index = arg1 as Int
                // arg2 and arg3 are the composer and the changed bitmask a composable lambda
                // receives; changed reaches only the trace call, while Text gets 0.
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // Each traceEventStart here is paired with a traceEventEnd under its own
                // isTraceInProgress check; this outer span closes after Text, just before the
                // branch returns.
                if (isTraceInProgress()) {
                    traceEventStart(896962287, changed, -1,
                        "com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.LoadingContent.<anonymous>.<anonymous> (AccountBasedActivationScreen.kt:171)")
                }
                // arg1 picks the entry of loadingStrings.ids to show; the entry is read as a
                // Number and narrowed with toInt before the resource lookup.
                val text = StringResources_androidKt.stringResource((loadingStrings.ids[index] as Number).toInt(), composer, 0)
                val textAlign = TextAlign.Center
                if (isTraceInProgress()) {
                    traceEventStart(-1152023942, 0, -1,
                        "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-typography> (Theme.kt:88)")
                }
                // Typography and colors are read as composition locals, so the text follows
                // whatever UiKit theme values the enclosing composition provides.
                val typography = composer.consume(UiKitThemeLocals.localTypography) as UiKitTypography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val style = typography.body
                if (isTraceInProgress()) {
                    traceEventStart(-703116517, 0, -1,
                        "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-colors> (Theme.kt:85)")
                }
                val colors = composer.consume(UiKitThemeLocals.localColors) as UiKitColors
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Text gets the resolved string, the textPrimary color, Center alignment and the
                // body style; the other parameters are passed as null or zero.
                TextKt.Text_Nvy7gAk(text, null, colors.textPrimary, null, 0L, null, null, null, 0L, null,
                    textAlign, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130042)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The composable branch has no result, so it returns Unit.
                return Unit
            }
            // Forwards to the static helper on AndroidParagraphIntrinsics with captured first and
            // the arguments cast to font family, weight, style and synthesis; its result is
            // returned unchanged.
            1 -> return AndroidParagraphIntrinsics.`難經本義`(captured as AndroidParagraphIntrinsics, arg0 as FontFamily, arg1 as FontWeight, arg2 as FontStyle, arg3 as FontSynthesis)
            // Same forwarding pattern: captured must be a SupportSQLiteQuery, followed by the
            // database, cursor driver, a String and the SQLiteQuery.
            2 -> return FrameworkSQLiteDatabase.`ᔇ`(captured as SupportSQLiteQuery, arg0 as SQLiteDatabase, arg1 as SQLiteCursorDriver, arg2 as String, arg3 as SQLiteQuery)
            else -> return SelectionManager.`ᔈ`(captured as SelectionManager, arg0 as Boolean, arg1 as LayoutCoordinates, arg2 as Offset, arg3 as SelectionAdjustment)
        }
    }
}
