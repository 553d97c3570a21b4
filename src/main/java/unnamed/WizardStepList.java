package unnamed;

import java.util.Vector;

/**
 * The wizard's step queue (WizardFragment.queue). Each entry holds a step number (count) and is
 * shown only while enabled: its StateElement decides when it has one, its enabled flag otherwise.
 * currentIndex is -2 until WizardFragment sets it up, -1 before the first entry and size() past
 * the last. A countable queue keeps the step it stands on in the wizard settings (key 0), from
 * which WizardFragment resumes it.
 */
public final class WizardStepList {
    public final boolean countable;
    public final Vector<StateHolder2> items = new Vector<>();
    public int currentIndex = -2;

    public WizardStepList(boolean countable) {
        this.countable = countable;
    }

    /** A step that is always shown. */
    public void addStep(int step) {
        addItem(step, true, 0, true, null);
    }

    /**
     * Adds a step; with a StateElement the element decides whether it is shown, without one the
     * enabled flag does. The second argument is read by nothing.
     */
    public void addItem(int step, boolean flag, int index, boolean enabled, StateElement state) {
        StateHolder2 holder = new StateHolder2();
        holder.count = step;
        holder.index = index;
        holder.enabled = enabled;
        holder.state = state;
        items.add(holder);
    }

    private static boolean isEnabled(StateHolder2 holder) {
        return holder.state != null ? holder.state.isEnabled() : holder.enabled;
    }

    private boolean isValid(int index) {
        return index >= 0 && index < items.size();
    }

    /**
     * Moves currentIndex off disabled entries: forward to the next enabled entry (from before the
     * first one, the first enabled entry), backward to the previous one (-1 when there is none).
     */
    public void refresh(boolean forward) {
        int size = items.size();
        if (forward) {
            if (currentIndex < 0) {
                currentIndex = 0;
            }
            while (currentIndex < size && !isEnabled(items.get(currentIndex))) {
                currentIndex++;
            }
        } else {
            if (currentIndex >= size) {
                currentIndex = size - 1;
            }
            while (currentIndex >= 0 && !isEnabled(items.get(currentIndex))) {
                currentIndex--;
            }
        }
    }

    /** The step number currentIndex stands on, or -1 when it stands on no entry. */
    public int getStepNumber() {
        return isValid(currentIndex) ? items.get(currentIndex).count : -1;
    }

    /** The step to show now: the current one (see nextStepIndex(boolean)). */
    public int nextStepIndex() {
        return nextStepIndex(false);
    }

    /**
     * With advance, moves to the next enabled entry first. Returns its step number, or -1 when no
     * step remains. A countable queue stores the step in the wizard settings.
     */
    public int nextStepIndex(boolean advance) {
        if (advance) {
            currentIndex++;
        }
        refresh(true);
        int step = getStepNumber();
        if (countable && step != -1) {
            WizardSettings settings = PreferencesProvider.getInstance();
            settings.set(0, step);
            settings.commit();
        }
        return step;
    }

    /** With move, goes back to the previous enabled entry. Returns its step number, or -1 when there is none. */
    public int findPreviousStep(boolean move) {
        int saved = currentIndex;
        currentIndex--;
        refresh(false);
        int step = getStepNumber();
        if (!move || step == -1) {
            currentIndex = saved;
        }
        return step;
    }

    /**
     * The step to show after a restore moved currentIndex: the current entry's step, or the one at
     * previousIndex when the current index stands on no entry; -1 when neither does.
     */
    public int resolveStep(int previousIndex) {
        if (isValid(currentIndex)) {
            return items.get(currentIndex).count;
        }
        if (isValid(previousIndex)) {
            currentIndex = previousIndex;
            return items.get(previousIndex).count;
        }
        return -1;
    }
}
