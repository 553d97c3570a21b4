package unnamed

/** What the activation renewal store's bootstrapper hands its executor (GetRenewalForm). */
interface RenewalCommand
