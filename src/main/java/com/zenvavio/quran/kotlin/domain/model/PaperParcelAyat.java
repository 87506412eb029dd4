/*
 * Copies an Ayat into and out of an Android Parcel. writeToParcel writes the fields in a fixed
 * order, and CREATOR reads them back in that same order, so both sides must change together. The
 * nested Surat goes through SURAT_PARCELABLE_ADAPTER, strings go through STRING_ADAPTER, and each
 * boolean travels as an int of 1 or 0.
 */
package com.zenvavio.quran.kotlin.domain.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelAyat {
  private PaperParcelAyat() {
  }

  /**
   * The read and write paths share this adapter, so the nested Surat is encoded and decoded by the
   * same object.
   */
  static final TypeAdapter<Surat> SURAT_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<Ayat> CREATOR =
      new Parcelable.Creator<Ayat>() {
        @Override
        public Ayat createFromParcel(Parcel in) {
          int id;
          id = in.readInt();
          Surat surat;
          surat = SURAT_PARCELABLE_ADAPTER.readFromParcel(in);
          int number;
          number = in.readInt();
          String arabic;
          arabic = STRING_ADAPTER.readFromParcel(in);
          String translation;
          translation = STRING_ADAPTER.readFromParcel(in);
          String transliteration;
          transliteration = STRING_ADAPTER.readFromParcel(in);
          int juzNumber;
          juzNumber = in.readInt();
          int page;
          page = in.readInt();
          boolean startOfPage;
          // Only the int 1 reads as true, and any other value reads as false. The writer only ever
          // emits 1 or 0.
          startOfPage = in.readInt() == 1;
          boolean bookmarked;
          bookmarked = in.readInt() == 1;
          boolean markedLastRead;
          markedLastRead = in.readInt() == 1;
          boolean startOfJuz;
          startOfJuz = in.readInt() == 1;
          // The twelfth constructor argument is always false here, because no value for it is
          // written into the parcel.
          return new Ayat(
              id,
              surat,
              number,
              arabic,
              translation,
              transliteration,
              juzNumber,
              page,
              startOfPage,
              bookmarked,
              markedLastRead,
              false,
              startOfJuz
          );
        }

        @Override
        public Ayat[] newArray(int size) {
          return new Ayat[size];
        }
      };

  /**
   * The order of these writes must match the reads in createFromParcel exactly. A Parcel stores no
   * field names, so any mismatch shifts every later value.
   */
  static void writeToParcel(Ayat data, Parcel dest, int flags) {
    dest.writeInt(data.getId());
    SURAT_PARCELABLE_ADAPTER.writeToParcel(data.getSurat(), dest, flags);
    dest.writeInt(data.getNumber());
    STRING_ADAPTER.writeToParcel(data.getArabic(), dest, flags);
    STRING_ADAPTER.writeToParcel(data.getTranslation(), dest, flags);
    STRING_ADAPTER.writeToParcel(data.getTransliteration(), dest, flags);
    dest.writeInt(data.getJuzNumber());
    dest.writeInt(data.getPage());
    dest.writeInt(data.getStartOfPage() ? 1 : 0);
    dest.writeInt(data.getBookmarked() ? 1 : 0);
    dest.writeInt(data.getMarkedLastRead() ? 1 : 0);
    dest.writeInt(data.getStartOfJuz() ? 1 : 0);
  }
}
