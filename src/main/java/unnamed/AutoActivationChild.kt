package unnamed

/** A child of DefaultAutoActivationComponent's stack: NoRenewal or ActivationRenewalChild. */
sealed interface AutoActivationChild

/** No renewal step open: the parent draws the auto-activation screen. */
object NoRenewal : AutoActivationChild

/** The activation renewal step (auto-activation and my-licenses stacks). */
class ActivationRenewalChild(val component: RenderableComponent) : AutoActivationChild, MykLicensesStackChild
