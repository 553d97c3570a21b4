package unnamed

/** A component factory of the auth flow: the store factory and the screen and dialog factories its component is built with. */
interface AuthFlowDependencies
