package unnamed

import io.reactivex.subjects.BehaviorSubject

/**
 * Whether the main list's FAB hint is wanted (NavListFragment): the subject keeps the latest
 * answer, which a section change reads again, and publishes each change to the screen, which
 * shows the hint only in the All section.
 */
class HintInteractionHelper {
    val hintSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
}
