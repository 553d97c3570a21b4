/*
 * Maps integer registration result codes to named outcomes. LoginSession and the UCP clients
 * compare the mapped value with Ok to tell success from failure.
 */
package com.dorrarex.components.ucp.twofa;

public enum UcpRegistrationResult {
    Ok,

    // common
    CaptchaNeeded,
    BadCredentials,
    InvalidPeerCertificate,
    WrongCaptchaResponse,
    CouldntResolveHost,
    PasswordBlacklisted,
    PasswordNotStrong,
    EmailAlreadyExist,
    Timeout,
    CouldntConnect,
    TooManyRequests,
    BadRequest,
    ServiceUnavailable,
    LicenseLimitOfDevicesExceeded,
    Unknown,
    
    //2FA
    SecretCodeExpired,
    SecretCodeAttemptsExceeded,
    WrongSecretCode,
    SessionExpired,

    SecondFactorNeeded,
    ProfileNotExists;

    /**
     * Matches exact codes only: 0 gives Ok, and any code not listed, such as 1, gives Unknown. It
     * never returns the 2FA group, SecondFactorNeeded or ProfileNotExists, and since only 0 maps
     * to Ok, every nonzero code counts as a failure for callers testing against Ok.
     */
    public static UcpRegistrationResult getError(int resultCode) {
        switch (resultCode) {
            case 0:
                return Ok;
            case -1563557824:
                return ServiceUnavailable;
            case -1610547198:
                return InvalidPeerCertificate;
            case -1563557871:
                return TooManyRequests;
            case -1563557877:
                return BadRequest;
            case -2147483103:
                return Timeout;
            case -1563557879:
                return BadCredentials;
            case -1563557832:
                return CaptchaNeeded;
            case -1563557836:
                return WrongCaptchaResponse;
            case -1563557884:
                return LicenseLimitOfDevicesExceeded;
            case -1563557881:
                return EmailAlreadyExist;
            case -1563557870:
                return PasswordBlacklisted;
            case -1563557880:
                return PasswordNotStrong;
            case -1610547195:
                return CouldntResolveHost;
            case -1610547194:
                return CouldntConnect;
            default:
                return Unknown;
        }
    }
}
