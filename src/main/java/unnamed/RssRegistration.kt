package unnamed

/** @brief Событие с данными регистрации и именем приложения */
data class RssRegistration(
    val registrationDataWithAppName: RegistrationDataWithAppName,
) : RegistrationEvent {
    /**
     * Prints the short name Rss instead of the class name.
     */
    override fun toString(): String = "Rss(registrationDataWithAppName=$registrationDataWithAppName)"
}
