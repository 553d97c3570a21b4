/*
 * Holds one AppDependencies3 preferences object, set once at construction.
 */
package unnamed

class ServicesProviderDataHolder {

    val preferences: AppDependencies3

    constructor(servicesProviderDataPreferences: AppDependencies3) {
        this.preferences = servicesProviderDataPreferences
    }
}
