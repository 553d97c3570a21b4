package unnamed

/**
 * Describes one button of a segmented group built from code (UikitSegmentedGroup.setupButtons).
 */
class SegmentedButtonDescriptor
