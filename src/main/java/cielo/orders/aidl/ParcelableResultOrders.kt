/*
 * Wraps one page of orders with its paging counters so the page can cross a Parcel. The list goes
 * first, and each order in it is written along with its items and transactions. Then currentPage,
 * totalItems and totalPages follow as ints, and the Parcel constructor reads them in that order.
 */
package cielo.orders.aidl

import android.os.Parcel
import android.os.Parcelable

class ParcelableResultOrders(var results: List<ParcelableOrder>
                        , var currentPage: Int = 0
                        , var totalItems: Int = 0
                        , var totalPages: Int = 0) : Parcelable {

    constructor(source: Parcel) : this(
            source.createTypedArrayList(ParcelableOrder.CREATOR),
            source.readInt(),
            source.readInt(),
            source.readInt())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableResultOrders> = object : Parcelable.Creator<ParcelableResultOrders> {
            override fun createFromParcel(source: Parcel): ParcelableResultOrders = ParcelableResultOrders(source)
            override fun newArray(size: Int): Array<ParcelableResultOrders?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeTypedList(results)
        dest?.writeInt(currentPage)
        dest?.writeInt(totalItems)
        dest?.writeInt(totalPages)
    }
}
