/*
 * Describes one juz by its number, first surat and ayat, names, and the inclusive range of Ayat
 * ids from startAyatId to endAyatId, which Ayat.getProgressPercentageInJuz uses. As an AyatGroup
 * it reports its number as the sequence number. Its parcel form is its seven fields and does not
 * include the base class's marker int, so only Juz.CREATOR can read it back.
 */
package com.zenvavio.quran.kotlin.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Juz(
    val number: Int,
    val firstSuratName: String,
    val firstAyat: Int,
    val arabic: String,
    val phonetic: String,
    val startAyatId: Int,
    val endAyatId: Int
) : AyatGroup(), Parcelable {

    override fun getSequenceNumber(): Int {
        return number
    }

    /**
     * The field order here must match createFromParcel below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(number)
        parcel.writeString(firstSuratName)
        parcel.writeInt(firstAyat)
        parcel.writeString(arabic)
        parcel.writeString(phonetic)
        parcel.writeInt(startAyatId)
        parcel.writeInt(endAyatId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Juz> {
        override fun createFromParcel(parcel: Parcel): Juz {
            // Each readString()!! throws if a null string was read.
            return Juz(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<Juz?> {
            return arrayOfNulls(size)
        }
    }
}
