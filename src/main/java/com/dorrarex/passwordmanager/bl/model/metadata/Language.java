/*
 * Enumerates languages and numbers each one by its position in declaration order, from Unknown 0
 * up to CentralKurdish 121 and MaxValue 122, and keeps a reverse map from number to constant.
 */
package com.dorrarex.passwordmanager.bl.model.metadata;

import android.util.SparseArray;

public enum Language
{
	Unknown,
	Arabic,
	Bulgarian,
	Catalan,
	ChineseSimplified,
	Czech,
	Danish,
	German,
	Greek,
	English,
	Spanish,
	Finnish,
	French,
	Hebrew,
	Hungarian,
	Icelandic,
	Italian,
	Japanese,
	Korean,
	Dutch,
	NorwegianBokmel,
	Polish,
	Portuguese,
	Romansh,
	Romanian,
	Russian,
	Croatian,
	Slovak,
	Albanian,
	Swedish,
	Thai,
	Turkish,
	Urdu,
	Indonesian,
	Ukrainian,
	Belarusian,
	Slovenian,
	Estonian,
	Latvian,
	Lithuanian,
	TajikCyrillic,
	Persian,
	Vietnamese,
	Armenian,
	AzerbaijaniLatin,
	Basque,
	UpperSorbian,
	MacedonianFormerYugoslavRepublicOfMacedonia,
	Setswana,
	isiXhosa,
	isiZulu,
	Afrikaans,
	Georgian,
	Faroese,
	Hindi,
	Maltese,
	SamiNorthern,
	Irish,
	Malay,
	Kazakh,
	Kyrgyz,
	Kiswahili,
	Turkmen,
	UzbekLatin,
	Tatar,
	Bangla,
	Punjabi,
	Gujarati,
	Odia,
	Tamil,
	Telugu,
	Kannada,
	Malayalam,
	Assamese,
	Marathi,
	Sanskrit,
	MongolianCyrillic,
	Tibetan,
	Welsh,
	Khmer,
	Lao,
	Galician,
	Konkani,
	Sindhi,
	Syriac,
	Sinhala,
	Cherokee,
	InuktitutLatin,
	Amharic,
	CentralAtlasTamazightLatin,
	Nepali,
	Frisian,
	Pashto,
	Filipino,
	Divehi,
	Fulah,
	HausaLatin,
	Yoruba,
	Quechua,
	SesothoSaLeboa,
	Bashkir,
	Luxembourgish,
	Greenlandic,
	Igbo,
	Tigrinya,
	Hawaiian,
	Yi,
	Mapudungun,
	Mohawk,
	Breton,
	Uyghur,
	Maori,
	Occitan,
	Corsican,
	Alsatian,
	Sakha,
	KIche,
	Kinyarwanda,
	Wolof,
	Dari,
	ScottishGaelic,
	CentralKurdish,

	MaxValue;

	private static final SparseArray<Language> TYPES_BY_VALUE = new SparseArray<>();

	private int mValue;

	static
	{
		// Numbers come from position alone, so inserting or reordering a constant shifts every
		// later one. For example, a constant added before English would move English from 9 to 10,
		// and an int saved earlier by getValue would then resolve to another language.
		for(int i = 0; i < Language.values().length; i++)
		{
			Language.values()[i].mValue = i;
			TYPES_BY_VALUE.put(Language.values()[i].mValue, Language.values()[i]);
		}
	}

	/**
	 * Get type by value
	 *
	 * @param value int
	 * @return Language
	 */
	public static Language forValue(int value)
	{
		// SparseArray.get returns null for any number that has no constant, such as -1 or 123.
		return TYPES_BY_VALUE.get(value);
	}

	public int getValue()
	{
		return mValue;
	}
}
