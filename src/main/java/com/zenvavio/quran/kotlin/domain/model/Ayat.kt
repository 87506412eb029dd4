/*
 * Holds one verse with its surat, its three texts, its juz and page, and mutable flags for
 * bookmarked, last-read and playing state. It passes through Android Parcels: writeToParcel writes
 * the fields in a fixed order, and CREATOR reads them back in that same order, so the two must
 * change together. Equality and hashing use only surat and number, so copies with different flags
 * or texts still count as equal.
 */
package com.zenvavio.quran.kotlin.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Ayat(
    val id: Int,
    val surat: Surat,
    val number: Int,
    val arabic: String,
    val translation: String,
    val transliteration: String,
    val juzNumber: Int,
    val page: Int,
    val startOfPage: Boolean,
    var bookmarked: Boolean = false,
    var markedLastRead: Boolean = false,
    var playing: Boolean = false,
    val startOfJuz: Boolean
) : Parcelable {

    /**
     * True only for verse 1 of its surat.
     */
    val isStartOfSurat: Boolean
        get() = number == 1

    companion object CREATOR : Parcelable.Creator<Ayat> {
        override fun createFromParcel(parcel: Parcel): Ayat {
            // Reads in the exact order of writeToParcel; each readString()!! throws if a null
            // string was read.
            return Ayat(
                parcel.readInt(),
                Surat.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Ayat?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is Ayat) {
            // This replaces the data-class equals, so id, texts and the mutable flags play no
            // part.
            if(other.number == number && other.surat == surat){
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal Ayat objects always hash alike.
        return surat.hashCode() * 85 + number
    }

    override fun toString(): String {
        return "${surat.name} : $number"
    }

    fun getProgressPercentageInJuz(juz: Juz): Double {
        // For a juz with startAyatId 100 and endAyatId 199 there are 100 verses, and id 150 gives
        // (150-100+1)/100*100 = 51.0; an id outside that range gives a result of 0 or less, or
        // above 100.
        val totalAyatInJuz = juz.endAyatId - juz.startAyatId + 1
        return (id.toDouble() - juz.startAyatId + 1) / totalAyatInJuz * 100
    }

    fun toAyatPosition() = AyatPosition(
        surat.number,
        number
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        surat.writeToParcel(dest, flags)
        dest.writeInt(number)
        dest.writeString(arabic)
        dest.writeString(translation)
        dest.writeString(transliteration)
        dest.writeInt(juzNumber)
        dest.writeInt(page)
        // Booleans go out as 1 or 0 and come back through != 0.
        dest.writeInt(if(startOfPage) 1 else 0)
        dest.writeInt(if(bookmarked) 1 else 0)
        dest.writeInt(if(markedLastRead) 1 else 0)
        dest.writeInt(if(playing) 1 else 0)
        dest.writeInt(if(startOfJuz) 1 else 0)
    }
}
