package unnamed

/**
 * The component of a screen hosted in a fragment (BaseFragment.createComponent), created in the
 * fragment's component context.
 */
interface ScreenComponent
