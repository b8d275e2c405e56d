/*
 * Battery detail (batteryDetails). Parcelable because it is handed to the order and trade-in
 * screens in a Bundle under "batteryDetails". picture is a comma list of image addresses;
 * details is the HTML description.
 */
package com.fenrivo.zhev.entity

import android.os.Parcel
import android.os.Parcelable

data class BuyBatteryDetail(
    var id: Int = 0,
    var batteryName: String = "",
    var batteryType: String = "",
    var batteryCapacity: String = "",
    var chargingDuration: String = "",
    var enduranceMileage: String = "",
    var weight: String = "",
    var picture: String = "",
    var salePrice: String = "",
    var originalPrice: String = "",
    var details: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        for (s in listOf(batteryName, batteryType, batteryCapacity, chargingDuration, enduranceMileage,
                weight, picture, salePrice, originalPrice, details)) parcel.writeString(s)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BuyBatteryDetail> {
        override fun createFromParcel(parcel: Parcel): BuyBatteryDetail {
            val id = parcel.readInt()
            val s = Array(10) { parcel.readString() ?: "" }
            return BuyBatteryDetail(id, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9])
        }

        override fun newArray(size: Int): Array<BuyBatteryDetail?> = arrayOfNulls(size)
    }
}
