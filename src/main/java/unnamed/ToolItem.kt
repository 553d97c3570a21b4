package unnamed

import com.dorrarex.passwordmanager.gui.navigation.placeholder.ToolsPlaceholderContent

/**
 * One row of the tools list; its id says which tool it opens.
 */
data class ToolItem(val id: ToolsPlaceholderContent.ToolId)
