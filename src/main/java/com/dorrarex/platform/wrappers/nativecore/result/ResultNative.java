/*
 * Maps integer result codes to named constants and back. Each constant stores one code, which
 * getCode returns, and convertIntToResult searches the constants in declaration order for the
 * first match. The constants come in groups of nearby values, separated by blank lines. Apart from
 * OK, GeneralError and WantedSecretCode, every code is negative.
 */
package com.dorrarex.platform.wrappers.nativecore.result;

import androidx.annotation.NonNull;

public enum ResultNative
{
    OK(0),
    /**
     * Also the fallback of convertIntToResult, so an unknown code and a real code 1 both come back
     * as GeneralError.
     */
    GeneralError(1),

    Unexpected(-2147483584),
    OutOfMemory(-2147483583),
    NotSupported(-2147483582),
    NotImplemented(-2147483581),
    BufferTooSmall(-2147483580),
    AccessDenied(-2147483579),
    InvalidArgument(-2147483578),
    NotMatched(-2147483574),
    Fail(-2147483573),
    NotFound(-2147483572),
    Found(-2147483571),
    Locked(-2147483569),
    NotLocked(-2147483568),
    OperationCanceled(-2147483567),
    MethodNotFound(-2147483561),
    NotInitialized(-2147483541),
    InsufficientResources(-2147483540),
    InvalidResult(-2147483535),
    UnknownException(-2147483534),
    AlreadyDone(-2147483545),
    NoInterface(-2147483647),
    PropertyNotFound(-2147483264),
    Timeout(-2147483103),
    NotReady(-2147483549),
    InvalidState(-2147483542),

    UnknownPlatform(-2147417856),
    InvalidHandle(-2147417855),
    FileNotFound(-2147417854),
    PathNotFound(-2147417853),
    SharingViolation(-2147417852),
    AlreadyExists(-2147417851),
    WaitAbandoned(-2147417850),
    SymbolNotFound(-2147417849),
    SxsIncorrect(-2147417848),
    InvalidPathName(-2147417847),
    CanNotOpenAnonymous(-2147417840),

    ConnectionClosed(-2147417565),
    RequestFailure(-2147417564),
    ProtocolBroken(-2147417563),
    ReplyFailure(-2147417562),

    BadToken(-1563557887),
    BadUisToken(-1563557862),
    BadDeviceSharedSecret(-1563557886),
    BadCredentials(-1563557885),
    LicenseLimitOfDevicesExceeded(-1563557884),
    MessageTooLarge(-1563557883),
    TooManyRequests(-1563557871),
    AccountWasDeleted(-1563557875),
    NoLicenseAvailable(-1563557855),
    NoSaasLicense(-1563557848),
    ActivationCodeNotFound(-1563557822),
    LicenseOwnerIsUndefined(-1563557812),
    LicenseOwnerIsAnotherUser(-1563557811),
    ServerLogicConflict(-1563557479),
    ActivationCodeInvalidFormat(-1563557823),
    ActivationAlreadyRegistered(-1563557821),
    ActivationCodeBlocked(-1563557830),
    LicenseExpired(-1563557829),
    LicenseIsTrialOrFree(-1563557828),
    SaasLicenseCannotBeAdded(-1563557818),
    LicenseIsNotCompatibleWithServiceId(-1563557827),
    LicenseLimitInUserAccountWasReached(-1563557826),
    LicenseOwnerAlreadyDefined(-1563557825),
    LicenseAllSlotsWereTaken(-1563557820),
    LicenseRegistrationFailed(-1563557817),
    /**
     * Shares its code with ServiceUnavailable. Because the scan returns the first match in
     * declaration order, converting that code yields LicenseAlreadyUsedByAnonymous, not
     * ServiceUnavailable.
     */
    LicenseAlreadyUsedByAnonymous(-1563557824),
    KpmPromoLicenseNotAllowed(-1563557816),

    OrderSignatureIsInvalid(-1563557844),
    OrderIsInInvalidState(-1563557843),
    InvaidFormatOfReceipt(-1563557842),
    UserIdIsInvalid(-1563557841),

    UnspecifiedServerError(-1563557882),
    EmailAlreadyExist(-1563557881),
    PasswordNotStrong(-1563557880),
    PasswordBlacklisted(-1563557870),
    OrderValidation(-1563557869),
    OrderAlreadyRegistered(-1563557868),
    Upstream(-1563557867),
    UcpTimeout(-1563557866),
    InvalidRegistrationData(-1563557879),
    InvalidEmailFormat(-1563557878),
    BadRequest(-1563557877),

    TooManyRecords(-1503264767),
    ServerConflict(-1503264766),
    /**
     * Has the same code as ChangesToInactiveRecordsNotAllowed, declared just below, so
     * convertIntToResult returns InvalidServerBlob for that code.
     */
    InvalidServerBlob(-1503264765),

    /**
     * Reachable through the constant itself and getCode, but not through convertIntToResult, which
     * stops at InvalidServerBlob first.
     */
    ChangesToInactiveRecordsNotAllowed(-1503264765),
    /**
     * The only positive code apart from GeneralError.
     */
    WantedSecretCode(583925761),
    WrongSecretCode(-1563557835),
    WrongCaptchaResponse(-1563557836),
    SecretCodeAttemptsExceeded(-1563557834),
    SecretCodeExpired(-1563557833),
    CaptchaRequired(-1563557832),

    /**
     * Not returned by code lookup, because LicenseAlreadyUsedByAnonymous holds the same code and
     * is declared earlier.
     */
    ServiceUnavailable(-1563557824),
    OperationForbidden(-1563557485),

    PATTokenUnknownTarget(-1563557286),

    HttpClientInvalidSslCertificatesPath(-1610547199),
    HttpClientInvalidPeerCertificate(-1610547198),
    HttpClientInvalidUrl(-1610547197),
    HttpClientCouldntResolveProxy(-1610547196),
    HttpClientCouldntResolveHost(-1610547195),
    HttpClientCouldntConnect(-1610547194),
    HttpClientTooManyRedirects(-1610547193),
    HttpClientSslConnectError(-1610547192),
    HttpClientProxyConnectForbidden(-1610547191),
    HttpClientProxyConnectNoAuth(-1610547190),
    HttpClientProxyConnectOther(-1610547189),
    HttpClientUnsupportedProtocol(-1610547188),
    HttpClientUnexpectedTlsProtocol(-1610547187),
    HttpClientUnexpectedSignatureAlgorithm(-1610547186),
    HttpClientUnexpectedCypherSuite(-1610547185),
    HttpClientUnexpectedKeySize(-1610547184),
    HttpClientUntrustedOscpSignature(-1610547183),
    HttpClientUntrustedCrlSignature(-1610547182),
    HttpClientCertificateUntrustedByOscpStappling(-1610547181),
    HttpClientCertificateUntrustedByOscp(-1610547180),
    HttpClientServerCertificateIsRevoked(-1610547179),

    LicNoActiveKey(-1605631970),
    LicKeyOrActivationCodeBlocked(-1606090748),
    LicLicenseExpired(-1606090725),
    LicLicenseNotFound(-1606090749),
    LicRegionMismatch(-1606090736),
    LicWrongApplicationId(-1606090744),
    LicActivationPeriodExpired(-1606090741),
    LicApplicationIsNotRegisteredInMyK(-1606090715),
    LicOldActivationCodeFormat(-1606090729),
    LicInvalidActivationCode(-1606025213),
    LicActivationCountLimitIsReached(-1606090724),
    LicCouldntResolveHost(-1606221819),
    LicLocalizationMismatch(-1606090735),
    LicInvalidApplicationVersion(-1606090726),
    LicUserBindingIsMissing(-1606090712),
    LicDeviceLimitIsReached(-1606090714);
    /**
     * Fixed per constant at construction; the same value may appear on more than one constant.
     */
    private final int mCode;

    ResultNative(final int code)
    {
        mCode = code;
    }
    
    /**
     * values() returns a new array on each call, and the first constant in declaration order wins.
     * For example, 0 returns OK on the first comparison, while 5 matches nothing and falls through
     * to the fallback.
     */
    @NonNull
    public static ResultNative convertIntToResult(final int code)
    {
        // Linear scan over all values; unknown codes map to GeneralError.
        for (final ResultNative resultNative: values())
        {
            if (resultNative.getCode() == code)
            {
                return resultNative;
            }
        }

        return GeneralError;
    }

    /**
     * Final, so no constant body can override the stored code.
     */
    public final int getCode()
    {
        return mCode;
    }
}
