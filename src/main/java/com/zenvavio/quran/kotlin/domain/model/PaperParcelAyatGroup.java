/*
 * AyatGroup carries no state through a Parcel: writeToParcel writes nothing, and CREATOR returns a
 * fresh AyatGroup without reading from the parcel.
 */
package com.zenvavio.quran.kotlin.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelAyatGroup {
  private PaperParcelAyatGroup() {
  }

  static final Parcelable.Creator<AyatGroup> CREATOR =
      new Parcelable.Creator<AyatGroup>() {
        @Override
        public AyatGroup createFromParcel(Parcel in) {
          return new AyatGroup();
        }

        @Override
        public AyatGroup[] newArray(int size) {
          return new AyatGroup[size];
        }
      };

  static void writeToParcel(AyatGroup data, Parcel dest, int flags) {
  }
}
