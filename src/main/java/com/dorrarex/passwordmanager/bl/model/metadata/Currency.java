/*
 * Numbers currencies by declaration position and maps an int back to its currency through a
 * SparseArray filled once when the enum loads. Unknown takes 0 and MaxValue the last value, with
 * the real currencies between them. Because values come from position rather than from constructor
 * arguments, the order of the list is the numbering itself.
 */
package com.dorrarex.passwordmanager.bl.model.metadata;

import android.util.SparseArray;

public enum Currency {
    /**
     * Unknown is declared first so it gets value 0, but forValue never falls back to it.
     */
    Unknown,

    /**
     * Each value is the position counted from Unknown at zero, so UAEDirham is 1, Euro 49,
     * USDollar 150 and ZimbabweDollar 167; inserting a constant anywhere shifts the value of every
     * constant after it.
     */
    UAEDirham,
    Afghani,
    Lek,
    ArmenianDram,
    NetherlandsAntilleanGuilder,
    Kwanza,
    ArgentinePeso,
    AustralianDollar,
    ArubanFlorin,
    AzerbaijanianManat,
    ConvertibleMark,
    BarbadosDollar,
    Taka,
    BulgarianLev,
    BahrainiDinar,
    BurundiFranc,
    BermudianDollar,
    BruneiDollar,
    Boliviano,
    Mvdol,
    BrazilianReal,
    BahamianDollar,
    Ngultrum,
    Pula,
    BelarussianRuble,
    BelizeDollar,
    CanadianDollar,
    CongoleseFranc,
    WIREuro,
    SwissFranc,
    WIRFranc,
    Unidadesdefomento,
    ChileanPeso,
    YuanRenminbi,
    ColombianPeso,
    UnidaddeValorReal,
    CostaRicanColon,
    PesoConvertible,
    CubanPeso,
    CapeVerdeEscudo,
    CzechKoruna,
    DjiboutiFranc,
    DanishKrone,
    DominicanPeso,
    AlgerianDinar,
    EgyptianPound,
    Nakfa,
    EthiopianBirr,
    Euro,
    FijiDollar,
    FalklandIslandsPound,
    PoundSterling,
    Lari,
    GhanaCedi,
    GibraltarPound,
    Dalasi,
    GuineaFranc,
    Quetzal,
    GuyanaDollar,
    HongKongDollar,
    Lempira,
    CroatianKuna,
    Gourde,
    Forint,
    Rupiah,
    NewIsraeliSheqel,
    IndianRupee,
    IraqiDinar,
    IranianRial,
    IcelandKrona,
    JamaicanDollar,
    JordanianDinar,
    Yen,
    KenyanShilling,
    Som,
    Riel,
    ComoroFranc,
    NorthKoreanWon,
    Won,
    KuwaitiDinar,
    CaymanIslandsDollar,
    Tenge,
    Kip,
    LebanesePound,
    SriLankaRupee,
    LiberianDollar,
    Loti,
    LithuanianLitas,
    LatvianLats,
    LibyanDinar,
    MoroccanDirham,
    MoldovanLeu,
    MalagasyAriary,
    Denar,
    Kyat,
    Tugrik,
    Pataca,
    Ouguiya,
    MauritiusRupee,
    Rufiyaa,
    Kwacha,
    MexicanPeso,
    MexicanUnidaddeInversion,
    MalaysianRinggit,
    MozambiqueMetical,
    NamibiaDollar,
    Naira,
    CordobaOro,
    NorwegianKrone,
    NepaleseRupee,
    NewZealandDollar,
    RialOmani,
    Balboa,
    NuevoSol,
    Kina,
    PhilippinePeso,
    PakistanRupee,
    Zloty,
    Guarani,
    QatariRial,
    NewRomanianLeu,
    SerbianDinar,
    RussianRuble,
    RwandaFranc,
    SaudiRiyal,
    SolomonIslandsDollar,
    SeychellesRupee,
    SudanesePound,
    SwedishKrona,
    SingaporeDollar,
    SaintHelenaPound,
    Leone,
    SomaliShilling,
    SurinamDollar,
    SouthSudanesePound,
    Dobra,
    SyrianPound,
    Lilangeni,
    Baht,
    Somoni,
    TurkmenistanNewManat,
    TunisianDinar,
    Paanga,
    TurkishLira,
    TrinidadandTobagoDollar,
    NewTaiwanDollar,
    TanzanianShilling,
    Hryvnia,
    UgandaShilling,
    USDollar,
    UruguayPesoenUnidadesIndexadas,
    PesoUruguayo,
    UzbekistanSum,
    Bolivar,
    Dong,
    Vatu,
    Tala,
    CFAFrancBEAC,
    EastCaribbeanDollar,
    UICFranc,
    CFAFrancBCEAO,
    CFPFranc,
    Sucre,
    YemeniRial,
    Rand,
    ZambianKwacha,
    ZimbabweDollar,
    /**
     * MaxValue is last, at 168, one above ZimbabweDollar; any constant added before it raises
     * MaxValue by one.
     */
    MaxValue;

    private static final SparseArray<Currency> TYPES_BY_VALUE = new SparseArray<>();

    static {
        // Each mValue is written before the put, so every key equals the position just assigned.
        for (int i = 0; i < Currency.values().length; i++) {
            Currency.values()[i].mValue = i;
            TYPES_BY_VALUE.put(Currency.values()[i].mValue, Currency.values()[i]);
        }
    }

    /**
     * Any int outside 0 to 168 gives null, since SparseArray.get returns null for a missing key.
     */
    public static Currency forValue(final int value) {
        return TYPES_BY_VALUE.get(value);
    }

    public int getValue() {
        return mValue;
    }

    private int mValue;
}
