package unnamed

import com.dorrarex.passwordmanager.share.ShareViewModelImpl

/**
 * The share view model's result handlers; [kind] picks one. 3: a selected entry that is neither
 * an account nor a file is shared as its clipboard text (LabelProvider.getHint: the label, then
 * every filled field).
 */
class ViewModelLambda(
    private val viewModel: ShareViewModelImpl,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> viewModel.eventProcessor.onNext(TextMessage((p1 as LabelProvider).hint))
            else -> {}
        }
        return Unit
    }
}
