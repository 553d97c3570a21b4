package unnamed

/**
 * The rate-us screen as its presenter holds it (RateUsPresenter.fragmentRef); the app's
 * RateUsFragment implements it and the click listeners cast it back to that fragment.
 */
interface RateUsFragmentImpl : RateUsView
