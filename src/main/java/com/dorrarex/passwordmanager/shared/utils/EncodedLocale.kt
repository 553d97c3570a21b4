/*
 * Lists supported countries with their ISO 3166 alpha-2 code and UN M49 numeric code, and matches
 * a region string against either code without regard to case.
 */
package com.dorrarex.passwordmanager.shared.utils

enum class EncodedLocale(
    val isoCountryCode: String,
    val unm49countryCode: String
) {
    /**
     * Entries are not sorted by name, so values() and ordinal follow this listing order.
     */
    AUSTRALIA("AU", "036"),
    ALGERIA("DZ", "012"),
    AUSTRIA("AT", "040"),
    BANGLADESH("BD", "050"),
    BELARUS("BY", "112"),
    BELGIUM("BE", "056"),
    BULGARIA("BG", "100"),
    BRAZIL("BR", "076"),
    CHINA("CN", "156"),
    HUNGARY("HU", "348"),
    GREAT_BRITAIN("GB", "826"),
    VIETNAM("VN", "704"),
    HONGKONG("HK", "344"),
    GREECE("GR", "300"),
    GERMANY("DE", "276"),
    DENMARK("DK", "208"),
    EGYPT("EG", "818"),
    INDIA("IN", "356"),
    INDONESIA("ID", "360"),
    ITALY("IT", "380"),
    IRELAND("IE", "372"),
    SPAIN("ES", "724"),
    KAZAKHSTAN("KZ", "398"),
    CANADA("CA", "124"),
    KENYA("KE", "404"),
    CYPRUS("CY", "196"),
    COLOMBIA("CO", "170"),
    KOREA("KR", "410"),
    COSTA_RICA("CR", "188"),
    LUXEMBOURG("LU", "442"),
    LATVIA("LV", "428"),
    LITHUANIA("LT", "440"),
    LIECHTENSTEIN("LI", "438"),
    MALTA("MT", "470"),
    MOROCCO("MA", "504"),
    MEXICO("MX", "484"),
    NEW_ZEALAND("NZ", "554"),
    NIGERIA("NG", "566"),
    NETHERLANDS("NL", "528"),
    NORWAY("NO", "578"),
    PARAGUAY("PY", "600"),
    PORTUGAL("PT", "620"),
    POLAND("PL", "616"),
    PAKISTAN("PK", "586"),
    RUSSIA("RU", "643"),
    ROMANIA("RO", "642"),
    SERBIA("RS", "688"),
    SLOVENIA("SI", "705"),
    SLOVAKIA("SK", "703"),
    USA("US", "840"),
    THAILAND("TH", "764"),
    TAIWAN("TW", "Code not specified"),
    TANZANIA("TZ", "834"),
    UKRAINE("UA", "804"),
    PHILIPPINES("PH", "608"),
    FINLAND("FI", "246"),
    FRANCE("FR", "250"),
    CROATIA("HR", "191"),
    CZECHIA("CZ", "203"),
    CHILE("CL", "152"),
    SWEDEN("SE", "752"),
    SRI_LANKA("LK", "144"),
    ESTONIA("EE", "233"),
    SOUTH_AFRICA("ZA", "710");

    /**
     * Example: "gb", "GB" and "826" all match GREAT_BRITAIN; numeric codes must keep leading
     * zeros, so "36" does not match AUSTRALIA's "036".
     */
    fun isSameRegionAs(targetRegion: String) =
        isoCountryCode.equals(targetRegion, true) || unm49countryCode.equals(targetRegion, true)
}
