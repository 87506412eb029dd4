/*
 * Identifies a verse by surat and ayat number and orders positions with four comparison methods
 * built on one shared key. It is parcelled as two ints, surat first.
 */
package com.zenvavio.quran.kotlin.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AyatPosition(val suratNumber: Int, val ayatNumber: Int) : Parcelable {

    // Positions are compared by the key suratNumber * 1000 + ayatNumber

    fun isBeforeOrTheSame(otherAyatPosition: AyatPosition): Boolean {
        // For example, 2:255 gives 2255 and 3:1 gives 3001, so 2:255 is before 3:1. The order
        // holds only while ayatNumber stays below 1000.
        return (suratNumber * 1000 + ayatNumber) <= (otherAyatPosition.suratNumber * 1000 + otherAyatPosition.ayatNumber)
    }

    fun isAfterOrTheSame(otherAyatPosition: AyatPosition): Boolean {
        return (suratNumber * 1000 + ayatNumber) >= (otherAyatPosition.suratNumber * 1000 + otherAyatPosition.ayatNumber)
    }

    fun isBefore(otherAyatPosition: AyatPosition): Boolean {
        return (suratNumber * 1000 + ayatNumber) < (otherAyatPosition.suratNumber * 1000 + otherAyatPosition.ayatNumber)
    }

    fun isAfter(otherAyatPosition: AyatPosition): Boolean {
        return (suratNumber * 1000 + ayatNumber) > (otherAyatPosition.suratNumber * 1000 + otherAyatPosition.ayatNumber)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(suratNumber)
        parcel.writeInt(ayatNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AyatPosition> {
        /**
         * Reads surat then ayat, the order writeToParcel uses.
         */
        override fun createFromParcel(parcel: Parcel): AyatPosition {
            return AyatPosition(
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<AyatPosition?> {
            return arrayOfNulls(size)
        }
    }
}
