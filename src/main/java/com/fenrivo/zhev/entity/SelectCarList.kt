/*
 * Holds one page of car-model results with its paging fields and flattens it into a Parcel for
 * passing between Android components. SelectCarList writes its four leading strings, then the
 * records, then the two trailing strings. Each Record writes itself through its own writeToParcel.
 * Each CREATOR reads values back purely by position, so any field added or reordered must change
 * the write and read sides together.
 */
package com.fenrivo.zhev.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectCarList(
    var hasNext: String="",
    var hasPrev: String="",
    var pageIdx: String="",
    var pageSize: String="",
    var records: MutableList<Record> = ArrayList(),
    var totalPage: String="",
    var totalRow: String=""
):Parcelable{

    /**
     * One car model, whose eight strings are written in declaration order and read back in that
     * same order.
     */
    data class Record(
        var batteryType: String="",
        var carModelId: String="",
        var enduranceMileage: String="",
        var modelImg: String="",
        var modelName: String="",
        var price: String="",
        var brandName: String="",
        var brandLogo: String=""
    ):Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(batteryType)
            parcel.writeString(carModelId)
            parcel.writeString(enduranceMileage)
            parcel.writeString(modelImg)
            parcel.writeString(modelName)
            parcel.writeString(price)
            parcel.writeString(brandName)
            parcel.writeString(brandLogo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Record> {
            override fun createFromParcel(parcel: Parcel): Record {
                // Arguments are matched to constructor parameters by position, so their order must
                // match writeToParcel above. The !! throws if readString returns null, which would
                // happen if the reads fall out of step with the writes.
                return Record(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Record?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hasNext)
        parcel.writeString(hasPrev)
        parcel.writeString(pageIdx)
        parcel.writeString(pageSize)
        // Record count followed by each record written inline
        parcel.writeInt(records.size)
        for (record in records) {
            record.writeToParcel(parcel, flags)
        }
        parcel.writeString(totalPage)
        parcel.writeString(totalRow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectCarList> {
        override fun createFromParcel(parcel: Parcel): SelectCarList {
            val hasNext = parcel.readString()!!
            val hasPrev = parcel.readString()!!
            val pageIdx = parcel.readString()!!
            val pageSize = parcel.readString()!!
            // A count of 0 gives an empty list. Each Record reads exactly eight strings, so with 2
            // records, 16 strings are read before totalPage.
            val count = parcel.readInt()
            val records = ArrayList<Record>(count)
            repeat(count) {
                records.add(Record.CREATOR.createFromParcel(parcel))
            }
            // These are read only after the loop because they were written after the records.
            val totalPage = parcel.readString()!!
            val totalRow = parcel.readString()!!
            return SelectCarList(hasNext, hasPrev, pageIdx, pageSize, records, totalPage, totalRow)
        }

        override fun newArray(size: Int): Array<SelectCarList?> {
            return arrayOfNulls(size)
        }
    }
}
