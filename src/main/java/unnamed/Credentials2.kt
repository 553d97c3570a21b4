package unnamed

/** What identifies the user to an identity provider (AccessToken2). */
interface Credentials2
