package unnamed

/**
 * Where a ConditionalTextInputLayout shows its condition rows (ConditionLayoutHolder keeps them in
 * one container).
 */
interface ConditionLayoutManager
