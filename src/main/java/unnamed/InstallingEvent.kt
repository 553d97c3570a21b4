package unnamed

/** Update-sheet message: an install starts or ends (the reducer flips the installing flag). */
class InstallingEvent : UpdateMsg
