/*
 * Holds one surat's names, number and ayat count as an AyatGroup and makes it Parcelable. Its
 * sequence number, equality and hash all come from number alone.
 */
package com.zenvavio.quran.kotlin.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Surat(val name: String, val arabicName: String, val translation: String, val number: Int, val ayatCount: Int) : AyatGroup(), Parcelable {
    override fun getSequenceNumber() = number

    /**
     * Only surat numbers 1 and 9 give false; for example, 2 gives true.
     */
    fun shouldShowBismillah() = number != 1 && number != 9

    /**
     * Copies with the same number but different names still compare equal, and hashCode agrees, so
     * they also collapse in sets and maps.
     */
    override fun equals(other: Any?) = other is Surat && this.number == other.number

    override fun hashCode(): Int = number

    class Creator : Parcelable.Creator<Surat> {
        /**
         * Reads the fields in the same order writeToParcel writes them. A null string in the
         * parcel throws at the !! check.
         */
        override fun createFromParcel(parcel: Parcel): Surat = Surat(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<Surat?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Surat> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(arabicName)
        writeString(translation)
        writeInt(number)
        writeInt(ayatCount)
    }
}
