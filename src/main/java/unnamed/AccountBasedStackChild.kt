package unnamed

import com.dorrarex.platform.components.common.ui.ComposeComponent

/** A child of DefaultAccountBasedActivationComponent's stack: AccountBasedChild or AgreementChild. */
sealed interface AccountBasedStackChild

/** The account-based activation screen itself: no child component, the parent draws it. */
object AccountBasedChild : AccountBasedStackChild

/** The agreement screen pushed over the activation screen (account-based and my-licenses stacks). */
class AgreementChild(val component: ComposeComponent) : AccountBasedStackChild, MykLicensesStackChild
