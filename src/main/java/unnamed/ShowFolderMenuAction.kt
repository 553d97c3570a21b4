package unnamed

/** Asks the main screen to open the create menu; showFolder offers the folder entry in it. */
class ShowFolderMenuAction(val showFolder: Boolean) : BaseActionEvent()
