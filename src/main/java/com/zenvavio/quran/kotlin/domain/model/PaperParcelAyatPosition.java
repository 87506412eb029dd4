/*
 * Parcels an AyatPosition as two ints, surat number then ayat number, and CREATOR reads them back
 * in the same order.
 */
package com.zenvavio.quran.kotlin.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelAyatPosition {
  private PaperParcelAyatPosition() {
  }

  static final Parcelable.Creator<AyatPosition> CREATOR =
      new Parcelable.Creator<AyatPosition>() {
        @Override
        public AyatPosition createFromParcel(Parcel in) {
          int suratNumber;
          suratNumber = in.readInt();
          int ayatNumber;
          ayatNumber = in.readInt();
          return new AyatPosition(
              suratNumber,
              ayatNumber
          );
        }

        @Override
        public AyatPosition[] newArray(int size) {
          return new AyatPosition[size];
        }
      };

  /**
   * For surat 2, ayat 255, the parcel holds 2 then 255. Swapping these two writes would swap the
   * values on read.
   */
  static void writeToParcel(AyatPosition data, Parcel dest, int flags) {
    dest.writeInt(data.getSuratNumber());
    dest.writeInt(data.getAyatNumber());
  }
}
