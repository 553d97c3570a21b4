/*
 * Builds the next LicensesState from a message by copying the current state and replacing only the
 * field that the message carries.
 */
package unnamed

import com.arkivanov.mvikotlin.core.store.Reducer

class MessageReducer : Reducer<LicensesState, LicensesMessage> {

    override fun LicensesState.reduce(msg: LicensesMessage): LicensesState =
        when (msg) {
            is LoadingStateData -> this.copy(loading = msg.loading)
            is FooterState -> this.copy(footer = msg.footer)
            is LicensesResult -> this.copy(licenses = LicenseList(msg.licenses))
        }
}
