package unnamed

/** What the SSO sign-in screen sends its store (AuthMethodClicked, ErrorActionClicked, NewYandexState ...). */
interface SignInIntent
