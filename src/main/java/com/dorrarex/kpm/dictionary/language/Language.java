/*
 * Lists languages, each with a fixed numeric id that getId returns as a boxed Integer.
 */
package com.dorrarex.kpm.dictionary.language;

import unnamed.cc;

public enum Language implements cc {
  /**
   * Arabic starts at id 1; declaration order sets ordinal() and values() order, not the id.
   */
  Arabic(1),
  Bulgarian(2),
  Catalan(3),
  ChineseSimplified(4),
  Czech(5),
  Danish(6),
  German(7),
  Greek(8),
  English(9),
  Spanish(10),
  Finnish(11),
  French(12),
  Hebrew(13),
  Hungarian(14),
  Icelandic(15),
  Italian(16),
  Japanese(17),
  Korean(18),
  Dutch(19),
  NorwegianBokmel(20),
  Polish(21),
  Portuguese(22),
  Romansh(23),
  Romanian(24),
  Russian(25),
  Croatian(26),
  Slovak(27),
  Albanian(28),
  Swedish(29),
  Thai(30),
  Turkish(31),
  Urdu(32),
  Indonesian(33),
  Ukrainian(34),
  Belarusian(35),
  Slovenian(36),
  Estonian(37),
  Latvian(38),
  Lithuanian(39),
  TajikCyrillic(40),
  Persian(41),
  Vietnamese(42),
  Armenian(43),
  AzerbaijaniLatin(44),
  Basque(45),
  UpperSorbian(46),
  MacedonianFormerYugoslavRepublicOfMacedonia(47),
  /**
   * Ids skip numbers from here on (48, 49, 51, 61 and others), so Setswana is the 48th constant
   * yet has id 50; finding a language by id means searching the ids, not indexing values() as
   * CreditCardType.getById does.
   */
  Setswana(50),
  isiXhosa(52),
  isiZulu(53),
  Afrikaans(54),
  Georgian(55),
  Faroese(56),
  Hindi(57),
  Maltese(58),
  SamiNorthern(59),
  Irish(60),
  Malay(62),
  Kazakh(63),
  Kyrgyz(64),
  Kiswahili(65),
  Turkmen(66),
  UzbekLatin(67),
  Tatar(68),
  Bangla(69),
  Punjabi(70),
  Gujarati(71),
  Odia(72),
  Tamil(73),
  Telugu(74),
  Kannada(75),
  Malayalam(76),
  Assamese(77),
  Marathi(78),
  Sanskrit(79),
  MongolianCyrillic(80),
  Tibetan(81),
  Welsh(82),
  Khmer(83),
  Lao(84),
  Galician(86),
  Konkani(87),
  Sindhi(89),
  Syriac(90),
  Sinhala(91),
  Cherokee(92),
  InuktitutLatin(93),
  Amharic(94),
  CentralAtlasTamazightLatin(95),
  Nepali(97),
  Frisian(98),
  Pashto(99),
  Filipino(100),
  Divehi(101),
  Fulah(103),
  HausaLatin(104),
  Yoruba(106),
  Quechua(107),
  SesothoSaLeboa(108),
  Bashkir(109),
  Luxembourgish(110),
  Greenlandic(111),
  Igbo(112),
  Tigrinya(115),
  Hawaiian(117),
  Yi(120),
  Mapudungun(122),
  Mohawk(124),
  Breton(126),
  Uyghur(128),
  Maori(129),
  Occitan(130),
  Corsican(131),
  Alsatian(132),
  Sakha(133),
  KIche(134),
  Kinyarwanda(135),
  Wolof(136),
  Dari(140),
  ScottishGaelic(145),
  CentralKurdish(146);

  /**
   * Holds the id given at declaration; because the ids have gaps, it differs from ordinal() plus
   * one from Setswana onward.
   */
  private final int mLangId;

  Language(int langId) {
    mLangId = langId;
  }

  @Override
  public final Object getId() {
    return mLangId;
  }
}
