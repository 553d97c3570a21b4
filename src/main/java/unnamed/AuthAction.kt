package unnamed

/** A sign-up screen action the component turns into navigation or a dialog (AgreementNav, ShowError, SsoProviderRestricted, ...). */
interface AuthAction
