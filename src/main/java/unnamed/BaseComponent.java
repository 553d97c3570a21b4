package unnamed;

import com.dorrarex.platform.components.common.ui.ComposeComponent;

/**
 * Abstract with no members, so subclasses supply all ComposeComponent methods.
 */
public abstract class BaseComponent implements ComposeComponent {}
