/*
 * Holds a license ticket as bytes and as a string alongside a licensing result code. The
 * constructor stores all three exactly as given.
 */
package unnamed;

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode;

public final class LicenseTicketResult {
   public final byte[] ticketBytes;
   public final String ticketString;
   public final LicenseResultCode resultCode;

   public LicenseTicketResult(byte[] ticketBytes, String ticketString, LicenseResultCode resultCode) {
      this.ticketBytes = ticketBytes;
      this.ticketString = ticketString;
      this.resultCode = resultCode;
   }

}
