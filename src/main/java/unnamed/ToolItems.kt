package unnamed

import com.dorrarex.passwordmanager.gui.navigation.placeholder.ToolsPlaceholderContent

/**
 * The rows of the tools screen: one per tool, in the order the tool ids are declared.
 */
object ToolItems {
    val items: List<ToolItem> = ToolsPlaceholderContent.ToolId.values().map { ToolItem(it) }
}
