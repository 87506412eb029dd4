/*
 * Reads and writes a Juz through a Parcel as seven values in a fixed order: number, first surat
 * name, first ayat, Arabic text, phonetic text, start ayat id and end ayat id. Strings use
 * STRING_ADAPTER and ints are written directly.
 */
package com.zenvavio.quran.kotlin.domain.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelJuz {
  private PaperParcelJuz() {
  }

  static final Parcelable.Creator<Juz> CREATOR =
      new Parcelable.Creator<Juz>() {
        @Override
        public Juz createFromParcel(Parcel in) {
          int number;
          number = in.readInt();
          String firstSuratName;
          firstSuratName = STRING_ADAPTER.readFromParcel(in);
          int firstAyat;
          firstAyat = in.readInt();
          String arabic;
          arabic = STRING_ADAPTER.readFromParcel(in);
          String phonetic;
          phonetic = STRING_ADAPTER.readFromParcel(in);
          // The start and end ayat ids are adjacent ints, so reversing them on only one side would
          // silently swap the range bounds.
          int startAyatId;
          startAyatId = in.readInt();
          int endAyatId;
          endAyatId = in.readInt();
          return new Juz(
              number,
              firstSuratName,
              firstAyat,
              arabic,
              phonetic,
              startAyatId,
              endAyatId
          );
        }

        @Override
        public Juz[] newArray(int size) {
          return new Juz[size];
        }
      };

  /**
   * These writes must stay in step with createFromParcel above, because the reader relies on
   * position alone to tell the fields apart.
   */
  static void writeToParcel(Juz data, Parcel dest, int flags) {
    dest.writeInt(data.getNumber());
    STRING_ADAPTER.writeToParcel(data.getFirstSuratName(), dest, flags);
    dest.writeInt(data.getFirstAyat());
    STRING_ADAPTER.writeToParcel(data.getArabic(), dest, flags);
    STRING_ADAPTER.writeToParcel(data.getPhonetic(), dest, flags);
    dest.writeInt(data.getStartAyatId());
    dest.writeInt(data.getEndAyatId());
  }
}
