/*
 * Holds the tutorial list and a state flow that starts at the first tutorial, or at null when the
 * list is empty.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.dorrarex.passwordmanager.gui.Tutorial
import kotlinx.coroutines.flow.MutableStateFlow

public class TutorialsViewModel(
    public val tutorialsRepository: TutorialsRepository,
    public val tutorials: ArrayList<Tutorial>
) : ViewModel() {

    public val tutorialFlow = MutableStateFlow(tutorials.firstOrNull())
}
