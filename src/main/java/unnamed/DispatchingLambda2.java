/*
 * Captures the arguments of one of four calls and runs that call when invoke supplies the final
 * argument. Depending on the kind, that final argument is a database, an animation scope or layout
 * coordinates. Each constructor fixes the kind through its parameter types: 0 for the string,
 * ContentValues and array group, 1 for four animation specs, and 2 and 3 for a bounds calculator
 * with int states. invoke casts obj to the type its kind needs and returns the target's result.
 */
package unnamed;

import android.content.ContentValues;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.Ref;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class DispatchingLambda2 implements Function1 {
    // Selects which captured call invoke() forwards to; set by the constructor used.
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Used by every kind, at a call position that the kind decides.
     */
    public final int intArg;

    /**
     * Takes the material bounds calculator rather than the material3 one, which is what separates
     * this kind 3 constructor from the kind 2 one.
     */
    public DispatchingLambda2(Ref ref, androidx.compose.material.WindowBoundsCalculator windowBoundsCalculator, int i, MutableIntState mutableIntState, MutableIntState mutableIntState2) {
        this.kind = 3;
        this.firstArg = ref;
        this.secondArg = windowBoundsCalculator;
        this.intArg = i;
        this.thirdArg = mutableIntState;
        this.fourthArg = mutableIntState2;
    }

    public DispatchingLambda2(WindowBoundsCalculator windowBoundsCalculator, int i, MutableState mutableState, MutableIntState mutableIntState, MutableIntState mutableIntState2) {
        this.kind = 2;
        this.firstArg = windowBoundsCalculator;
        this.intArg = i;
        this.secondArg = mutableState;
        this.thirdArg = mutableIntState;
        this.fourthArg = mutableIntState2;
    }

    /**
     * The second String is stored in secondArg and the ContentValues in thirdArg. Case 0 reads
     * them back so that the call receives them in this constructor's parameter order.
     */
    public DispatchingLambda2(String str, int i, ContentValues contentValues, String str2, Object[] objArr) {
        this.kind = 0;
        this.firstArg = str;
        this.intArg = i;
        this.thirdArg = contentValues;
        this.secondArg = str2;
        this.fourthArg = objArr;
    }

    public DispatchingLambda2(FiniteAnimationSpec finiteAnimationSpec, FiniteAnimationSpec finiteAnimationSpec2, FiniteAnimationSpec finiteAnimationSpec3, int i, FiniteAnimationSpec finiteAnimationSpec4) {
        this.kind = 1;
        this.firstArg = finiteAnimationSpec;
        this.secondArg = finiteAnimationSpec2;
        this.thirdArg = finiteAnimationSpec3;
        this.intArg = i;
        this.fourthArg = finiteAnimationSpec4;
    }

    @Override
    public final Object invoke(Object obj) {
        // There is no case 3. Kind 3 is served by the default branch, which, like kind 2, expects
        // layout coordinates as obj.
        switch (this.kind) {
            case 0:
                // obj must be the database; a value of any other type throws ClassCastException
                // before the call is made.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.ː((String) this.firstArg, this.intArg, (ContentValues) this.thirdArg, (String) this.secondArg, (Object[]) this.fourthArg, (SupportSQLiteDatabase) obj);
            case 1:
                return DatePickerKt.ᔇ((FiniteAnimationSpec) this.firstArg, (FiniteAnimationSpec) this.secondArg, (FiniteAnimationSpec) this.thirdArg, this.intArg, (FiniteAnimationSpec) this.fourthArg, (AnimatedContentTransitionScope) obj);
            case 2:
                return ExposedDropdownMenuKt.難經本義((WindowBoundsCalculator) this.firstArg, this.intArg, (MutableState) this.secondArg, (MutableIntState) this.thirdArg, (MutableIntState) this.fourthArg, (LayoutCoordinates) obj);
            default:
                return ExposedDropdownMenu_androidKt.יּ((Ref) this.firstArg, (androidx.compose.material.WindowBoundsCalculator) this.secondArg, this.intArg, (MutableIntState) this.thirdArg, (MutableIntState) this.fourthArg, (LayoutCoordinates) obj);
        }
    }
}
