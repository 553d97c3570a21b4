/*
 * Receives license callbacks from the XMPP channel wrapper and republishes each as an event on its
 * own flow: ticket refresh, license reactivation and activation-slot changes. The instance adds
 * itself to the wrapper's listener list when it is constructed, so wrapper calls can arrive from
 * then on. Each callback logs its arguments and then emits one event built from them.
 */
package unnamed

import com.dorrarex.platform.wrappers.myk.core.xmpp.MykXmppChannelWrapper

internal class ActivationEventListener(wrapper: MykXmppChannelWrapper) : XmppChannelSource, XmppEventListenerBase {
  val refreshFlow = createEventFlow<RefreshTicketEvent>()
  val reactivateFlow = createEventFlow<MykReactivateLicenseEvent>()
  val activationFlow = createEventFlow<ActivationSlotNumberChangedEvent>()

  /**
   * Runs after the three flow properties above are initialized, so a callback that arrives as soon
   * as registration happens already finds its flow in place.
   */
  init {
    log("init")
    wrapper.listeners.add(this)
  }

  private fun log(message: String) = Logger.log(message)

  fun onRefreshTicket(licenseId: String, ticketSequenceId: String, licenseVersion: Int) {
    log("onRefreshTicket licenseId: $licenseId, ticketSequenceId: $ticketSequenceId, licenseVersion: $licenseVersion")
    refreshFlow.tryEmit(RefreshTicketEvent(licenseId, ticketSequenceId, licenseVersion))
  }

  fun onReactivateLicense(licenseId: String, ticketSequenceId: String, isAccountRegistrationRequired: Boolean) {
    log("onReactivateLicense licenseId: $licenseId, ticketSequenceId: $ticketSequenceId, isAccountRegistrationRequired: $isAccountRegistrationRequired")
    reactivateFlow.tryEmit(MykReactivateLicenseEvent(licenseId, ticketSequenceId, isAccountRegistrationRequired))
  }

  fun onActivationSlotNumberChanged(licenseId: String, numberOfOccupiedSlots: Int, slotNumber: Long) {
    log("onActivationSlotNumberChanged licenseId: $licenseId, numberOfOccupiedSlots: $numberOfOccupiedSlots")
    activationFlow.tryEmit(ActivationSlotNumberChangedEvent(licenseId, numberOfOccupiedSlots, slotNumber))
  }

  companion object {
    init {
      ActivationEventListener::class.simpleName
    }
  }
}
