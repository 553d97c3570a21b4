package unnamed

/**
 * What AppComponent.deviceSettings (ProviderFactory5 kind 0) gives: the wizards read it under
 * this name and the linked app's calls as [PasswordCheckSource].
 */
interface DeviceSettings
