package unnamed

/** The state of a tile's control (SwitchState, CheckboxState). */
interface SwitchContract
