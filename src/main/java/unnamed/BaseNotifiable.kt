package unnamed

/** What an SSO launcher reports its sign-in progress to (Notifiable; SsoStateEmitter). */
interface BaseNotifiable
