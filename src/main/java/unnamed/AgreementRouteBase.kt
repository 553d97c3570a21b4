package unnamed

/** A child of DefaultMykSsoSignInComponent's stack: AgreementRoute, SsoSignInRoute or SsoSignUpNav. */
interface AgreementRouteBase

/** The SSO sign-in screen itself: no child component, the parent renders it from its own store. */
object SsoSignInRoute : AgreementRouteBase
