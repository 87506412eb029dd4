/*
 * Base type for verse groupings such as Juz: subclasses override getSequenceNumber, which returns
 * 0 here. Its parcel form is a single int marker.
 */
package com.zenvavio.quran.kotlin.domain.model

import android.os.Parcel
import android.os.Parcelable

open class AyatGroup(): Parcelable {

    open fun getSequenceNumber(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AyatGroup> {
        override fun createFromParcel(parcel: Parcel): AyatGroup {
            // Consumes the marker so the parcel position stays in step with writeToParcel.
            parcel.readInt()
            return AyatGroup()
        }

        override fun newArray(size: Int): Array<AyatGroup?> {
            return arrayOfNulls(size)
        }
    }

}
