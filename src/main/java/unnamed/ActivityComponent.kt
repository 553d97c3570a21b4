package unnamed

/** The main activity's own bindings, beside those of the app component. */
class ActivityComponent {
    val appStateManagerProvider: Provider3 = AppConfigs.singleton { AppStateManager() }
    val screenTrackerProvider: Provider3 = AppConfigs.singleton { ScreenTracker() }
    val featureFlagsProvider: Provider3 = AppConfigs.singleton { FeatureFlags() }
}
