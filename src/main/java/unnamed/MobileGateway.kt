package unnamed

/** The MyK mobile info provider ComponentsMykDiConnectionModule binds (DialogUtils kind 1). */
interface MobileGateway

/** R8-merged class; the callers that compile use kind 1, the MyK mobile info provider. */
class DialogUtils(val kind: Int) : MobileGateway
