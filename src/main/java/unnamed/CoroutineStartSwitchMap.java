/*
 * Maps CoroutineStart ordinals to switch labels 1 to 4 for DEFAULT, ATOMIC, UNDISPATCHED and LAZY;
 * a slot left at 0 matches no case. Each store has its own NoSuchFieldError catch, so a constant
 * missing at run time leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public abstract class CoroutineStartSwitchMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$CoroutineStart;

    static {
        int[] mapping = new int[CoroutineStart.values().length];
        try {
            mapping[CoroutineStart.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CoroutineStart.ATOMIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CoroutineStart.LAZY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlinx$coroutines$CoroutineStart = mapping;
    }
}
