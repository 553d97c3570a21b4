package unnamed

/**
 * How the auth screens choose the region: a country preselected with its locale, or another mode.
 */
interface PreselectedCountryAction
