/*
 * Stores arguments for a later Compose call and replays them when invoke receives a Composer and
 * changed flags. Two constructors fill the same generic fields: the carousel one sets mode 0 and
 * the search bar one sets mode 1. invoke casts each field back to the type its mode put there, so
 * state, content, shape and colors hold different things per mode.
 */
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda22 implements Function2 {
    public final Object state;
    public final float extentA;
    public final Object shape;
    public final int extraFlags;
    public final int id;
    public final int mode;
    public final Object colors;
    public final float extentB;
    /**
     * In mode 0 this holds the fling behavior, shape holds the content padding and colors holds
     * the item content. In mode 1 this holds the input field lambda.
     */
    public final Object content;
    public final Modifier modifier;

    public ComposeLambda22(SearchBarState state, Function2 content, Modifier modifier, Shape shape, SearchBarColors colors, float extentA, float extentB, int id, int extraFlags) {
        super();
        this.mode = 1;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.extentA = extentA;
        this.extentB = extentB;
        this.id = id;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // mode is final and only ever 0 or 1, so every value other than 0 takes the search bar
        // branch.
        switch (this.mode) {
        case 0:
            CarouselState carouselState = (CarouselState) this.state;
            TargetedFlingBehavior flingBehavior = (TargetedFlingBehavior) this.content;
            PaddingValues contentPadding = (PaddingValues) this.shape;
            ComposeLambda4 itemContent = (ComposeLambda4) this.colors;
            // The carousel call takes its arguments in its own order: extentA sits second, before
            // modifier, and extentB fourth.
            return CarouselKt.ᗮ(carouselState, this.extentA, this.modifier, this.extentB, flingBehavior, contentPadding, itemContent, this.id, this.extraFlags, composer, changed);
        default:
            SearchBarState searchBarState = (SearchBarState) this.state;
            Function2 inputField = (Function2) this.content;
            Shape barShape = (Shape) this.shape;
            SearchBarColors barColors = (SearchBarColors) this.colors;
            // In the search bar call both extents follow the colors, so swapping extentA and
            // extentB in a constructor would swap them in the call.
            return SearchBarKt.ᒽ(searchBarState, inputField, this.modifier, barShape, barColors, this.extentA, this.extentB, this.id, this.extraFlags, composer, changed);
        }
    }

    public ComposeLambda22(CarouselState state, float extentA, Modifier modifier, float extentB, TargetedFlingBehavior flingBehavior, PaddingValues contentPadding, ComposeLambda4 itemContent,
            int id, int extraFlags) {
        super();
        this.mode = 0;
        this.state = state;
        this.extentA = extentA;
        this.modifier = modifier;
        this.extentB = extentB;
        this.content = flingBehavior;
        this.shape = contentPadding;
        this.colors = itemContent;
        this.id = id;
        this.extraFlags = extraFlags;
    }
}
