/*
 * Holds shared constants: integer indicator and go-to codes, table and column names, language
 * codes, keys for passing and saving reading positions, display-mode codes and text-size
 * preference keys. Utils reads the two text-size keys from default shared preferences. Many fields
 * are public static but not final, so any code may reassign them, and every reader in the process
 * then sees the new value.
 */
package com.zenvavio.quran.util;

public class AppConstant {

    /**
     * AYAT_INDICATOR and MAIN_GO_TO both equal 0, so a value of 0 alone cannot tell which of them
     * was meant.
     */
    public static final int AYAT_INDICATOR = 0;
    /**
     * AYAT_GO_TO starts at 1 and MAIN_GO_TO at 0. Since neither is final, read them at the point
     * of use rather than copying the initial values.
     */
    public static int AYAT_GO_TO = 1;
    public static int MAIN_GO_TO = 0;

    public static final int PAGE_INDICATOR = 4;
    public static final int FIRST_PAGE_INDICATOR = 5;

    // Table Name
    public static final String TABLE_ALQURAN = "alquran";
    /**
     * TABLE_SURA and FIELD_SURA share the string "sura", and TABLE_JUZ and FIELD_JUZ share "juz".
     * These pairs differ only in the role they are used for.
     */
    public static final String TABLE_SURA = "sura";
    public static final String TABLE_BYWORD = "byword";
    public static final String TABLE_JUZ = "juz";

    // column Name
    public static final String FIELD_INDEX = "index";
    public static final String FIELD_AYA = "aya";
    public static final String FIELD_SURA = "sura";
    public static final String FIELD_JUZ = "juz";
    public static final String FIELD_PAGE = "page";
    public static final String FIELD_IND = "ind";
    public static final String FIELD_ENG = "eng";
    public static final String FIELD_PHONETIC = "phonetic";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_ID = "_id";
    public static final String FIELD_ARABIC = "arabic";
    public static final String FIELD_INDONESIAN = "id";
    public static final String FIELD_ENGLISH = "en";
    public static final String FIELD_NUMBER = "number";
    public static final String FIELD_COUNT = "count";

    public static final String FIELD_INDOPAK = "indopak";
    public static final String FIELD_UTSMANI = "utsmani";
    public static final String FIELD_ARAB = "ar";

    public static final String FIELD_FRENCH = "fr";
    public static final String FIELD_TURKISH = "tr";
    public static final String FIELD_DUTCH = "nl";

    public static final String FIELD_VERSE = "verse";

    public static final String FIELD_PICKTHALL = "pickthall";

    public static final String FIELD_START_AYAH = "start_ayah";
    public static final String FIELD_END_AYAH = "end_ayah";
    public static final String FIELD_WORD = "word";

    public static final String FIELD_PHONETIC_IND = "phonetic_ind";

    public static final String FIELD_MO = "mo";

    public static final String FIELD_SV = "sv";

    public static final String FIELD_MALAYSIA = "ms";

    public static final String FIELD_FA = "fa";

    public static final String FIELD_PAKISTAN = "pk";

    /**
     * INDONESIAN and ENGLISH hold the same values as FIELD_INDONESIAN and FIELD_ENGLISH, so a
     * language code can also serve as the matching column name.
     */
    public static String INDONESIAN = "id";
    public static String ENGLISH = "en";
    public static String LANGUAGE = "language";
    public static String LANGUAGE_TRANSLATE = "language_translate";

    public static String VIEW_TYPE = "VIEW_TYPE";

    public static String COUNT_SURA = "COUNT_SURA";
    public static String JUZ = "JUZ";
    public static String BYWORD_SURA_NAME = "BY_WORD_SURA_NAME";
    public static String BYWORD_SURA = "BY_WORD_SURA";
    public static String BYWORD_AYA = "BY_WORD_AYA";
    public static String BYWORD_TOTAL_AYA = "BY_WORD_TOTAL_AYA";
    public static String SURAT = "SURAT";

    /**
     * SHOW_TYPE is the key. The SHOW_TYPE_ values below are the string codes "0" to "3", declared
     * out of numeric order, and they must be matched as strings.
     */
    public static String SHOW_TYPE = "SHOW_TYPE";

    /*Show Quran & Translation*/
    public static final String SHOW_TYPE_QURAN_AND_TRANSLATE = "1";

    /*Show Quran Only*/
    public static final String SHOW_TYPE_QURAN_ONLY = "0";

    /*Show Translation Only*/
    public static final String SHOW_TYPE_TRANSLATE_ONLY = "2";

    /*Show Quran By Word*/
    public static final String SHOW_TYPE_QURAN_BY_WORD = "3";

    public static String BY_WORD = "BY_WORD";

    //Last Opened
    public static String LAST_READ_SURA = "LAST_READ_SURA";
    public static String LAST_READ_SURA_ARABIC = "LAST_READ_SURA_ARABIC";
    public static String LAST_READ_NO_SURA = "LAST_READ_NO_SURA";
    public static String LAST_READ_AYA = "LAST_READ_AYA";
    public static String LAST_READ_JUZ_POSITION = "LAST_READ_JUZ_POSITION";

    //LAST SEEN
    public static String LAST_SEEN_SURA = "LAST_SEEN_SURA";
    public static String LAST_SEEN_SURA_ARABIC = "LAST_SEEN_SURA_ARABIC";
    public static String LAST_SEEN_VIEW_TYPE = "LAST_SEEN_VIEW_TYPE";
    public static String LAST_SEEN_NO_SURA = "LAST_SEEN_NO_SURA";
    public static String LAST_SEEN_AYA = "LAST_SEEN_AYA";
    public static String AYA_NUMBER = "AYA_NUMBER";

    public static String LAST_READ_VIEW_TYPE = "LAST_READ_VIEW_TYPE";
    public static String SURA_NUMBER = "SURA_NUMBER";
    public static String SURA_ARABIC = "SURA_ARABIC";
    public static String JUZ_POSITION = "JUZ_POSITION";
    /**
     * The key string is "SURA_LATIN2", not the field's name, so data stored or passed under
     * "SURA_LATIN" is not found through this constant.
     */
    public static String SURA_LATIN = "SURA_LATIN2";

    /**
     * Utils.getTextSizeQuran and getTextSizeTranslate read these two keys as string preferences
     * and fall back to "24" when a key is unset.
     */
    public static final String QURAN_TEXT_SIZE = "quran_text_size";

    public static final String TRANSLATION_TEXT_SIZE = "translation_text_size";
}
