/*
 * Wraps a mutable list of locally stored configuration entries so the whole list can travel as one
 * Parcel. writeToParcel writes the count, then lets each nested entry write its own fields. The
 * Creator reads the count and rebuilds exactly that many entries through the nested CREATOR, so
 * both sides must keep the same field order. Each entry writes three ints, a string and a long,
 * and its Creator reads them back by position into the constructor.
 */
package com.fenrivo.zhev.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Description:车库
 */
data class LocalRecommendedModels(
    var list: MutableList<LocalRecommendedModel> = mutableListOf(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only 0, which the Creator turns back into an empty list.
        parcel.writeInt(list.size)
        for (j in list.indices) {
            list[j].writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LocalRecommendedModels> {
        override fun createFromParcel(parcel: Parcel): LocalRecommendedModels {
            // Size prefix followed by each model in order
            val size = parcel.readInt()
            return LocalRecommendedModels(
                ArrayList<LocalRecommendedModel>(size).apply {
                    repeat(size) {
                        // Each entry reads its own five fields from the shared parcel position, so
                        // entries must be read in the same order they were written.
                        add(LocalRecommendedModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LocalRecommendedModels?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalRecommendedModels> = Creator()
    }

    /**
     * Description:本地存储  简单配置选项
     */
    data class LocalRecommendedModel(
        var carGoodsId: Int = 0,
        var configType: Int = 0,
        var id: Int = 0,
        var coverPicture: String = "",
        var updateTime:Long,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(carGoodsId)
            parcel.writeInt(configType)
            parcel.writeInt(id)
            parcel.writeString(coverPicture)
            parcel.writeLong(updateTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<LocalRecommendedModel> {
            override fun createFromParcel(parcel: Parcel): LocalRecommendedModel {
                return LocalRecommendedModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                    ,parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<LocalRecommendedModel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LocalRecommendedModel> = Creator()
        }
    }
}
