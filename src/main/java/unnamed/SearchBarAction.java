/*
 * Wraps one of four static search-bar calls as a no-argument function. kind selects which call
 * runs, and each call receives the owner and the search bar state.
 */
package unnamed;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;

import kotlin.jvm.functions.Function0;

public final class SearchBarAction implements Function0 {
    public final int kind;
    public final SearchBarState state;
    public final TaskScope owner;

    /**
     * The two-argument form always sets kind to 0.
     */
    public SearchBarAction(TaskScope state, SearchBarState kind) {
        this.kind = 0;
        this.state = kind;
        this.owner = state;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        TaskScope state = this.owner;
        SearchBarState kind = this.state;
        switch (n) {
            case 0:
                return SearchBarDefaults.難經本義(state, kind);
            case 1:
                return SearchBarKt.ᔈ(state, kind);
            case 2:
                return SearchBarKt.ǃ(state, kind);
            // Any kind other than 0, 1 or 2 takes this branch.
            default:
                return SearchBarKt.ˣ(state, kind);
        }
    }

    public SearchBarAction(TaskScope state, SearchBarState title, int kind) {
        this.kind = kind;
        this.owner = state;
        this.state = title;
    }
}
