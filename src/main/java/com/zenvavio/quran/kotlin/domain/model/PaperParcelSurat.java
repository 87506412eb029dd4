/*
 * Moves a Surat through a Parcel. Three strings (name, Arabic name and translation) go through
 * STRING_ADAPTER, and then the number and ayat count go as plain ints. CREATOR and writeToParcel
 * share this order.
 */
package com.zenvavio.quran.kotlin.domain.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelSurat {
  private PaperParcelSurat() {
  }

  static final Parcelable.Creator<Surat> CREATOR =
      new Parcelable.Creator<Surat>() {
        @Override
        public Surat createFromParcel(Parcel in) {
          String name;
          name = STRING_ADAPTER.readFromParcel(in);
          String arabicName;
          arabicName = STRING_ADAPTER.readFromParcel(in);
          String translation;
          translation = STRING_ADAPTER.readFromParcel(in);
          // Unlike the Ayat and Juz layouts, this one starts with strings, so the ints are read
          // only after all three strings.
          int number;
          number = in.readInt();
          int ayatCount;
          ayatCount = in.readInt();
          return new Surat(
              name,
              arabicName,
              translation,
              number,
              ayatCount
          );
        }

        @Override
        public Surat[] newArray(int size) {
          return new Surat[size];
        }
      };

  /**
   * The write order must mirror createFromParcel, since a reordering here would put string data
   * where ints are expected.
   */
  static void writeToParcel(Surat data, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(data.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(data.getArabicName(), dest, flags);
    STRING_ADAPTER.writeToParcel(data.getTranslation(), dest, flags);
    dest.writeInt(data.getNumber());
    dest.writeInt(data.getAyatCount());
  }
}
