package unnamed

/** No country preselected: the auth screens choose the region in their default way. */
object NoPreselectedCountry : PreselectedCountryAction
