/*
 * Packs an order, with its items and transactions, into a Parcel and rebuilds it. writeToParcel
 * and the Parcel constructor walk the same sixteen fields in the same order. Enums travel as their
 * names and dates as Serializable. The two lists travel as typed lists, whose elements are written
 * and read through the writeToParcel and CREATOR of ParcelableItem and ParcelableTransaction.
 */
package cielo.orders.aidl

import android.os.Parcel
import android.os.Parcelable

import cielo.orders.domain.OrderType
import cielo.orders.domain.Status

import java.util.Date

class ParcelableOrder(var id: String
                       , var number: String
                       , var reference: String
                       , var status: Status
                       , var accessKey: String? = null
                       , var secretAccessKey: String? = null
                       , var createdAt: Date? = null
                       , var releaseDate: Date? = null
                       , var lastModificationDate: Date? = null
                       , var items: List<ParcelableItem>
                       , var notes: String
                       , var transactions: List<ParcelableTransaction>
                       , var amount: Long = 0
                       , var pendingAmount: Long = 0
                       , var paidAmount: Long = 0
                       , var type: OrderType?) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()?.let { Status.valueOf(it) } ?: Status.DRAFT,
            source.readString(),
            source.readString(),
            source.readSerializable() as? Date,
            source.readSerializable() as? Date,
            source.readSerializable() as? Date,
            source.createTypedArrayList(ParcelableItem.CREATOR),
            source.readString(),
            source.createTypedArrayList(ParcelableTransaction.CREATOR),
            source.readLong(),
            source.readLong(),
            source.readLong(),
            source.readString()?.let { OrderType.valueOf(it) } ?: OrderType.PAYMENT) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableOrder> = object : Parcelable.Creator<ParcelableOrder> {
            override fun createFromParcel(source: Parcel): ParcelableOrder = ParcelableOrder(source)
            override fun newArray(size: Int): Array<ParcelableOrder?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(id)
        dest?.writeString(number)
        dest?.writeString(reference)
        dest?.writeString(status.name)
        dest?.writeString(accessKey)
        dest?.writeString(secretAccessKey)
        // Each Date is written with writeSerializable, which matches the readSerializable calls in
        // the Parcel constructor.
        dest?.writeSerializable(createdAt)
        dest?.writeSerializable(releaseDate)
        dest?.writeSerializable(lastModificationDate)
        dest?.writeTypedList(items)
        dest?.writeString(notes)
        dest?.writeTypedList(transactions)
        dest?.writeLong(amount)
        dest?.writeLong(pendingAmount)
        dest?.writeLong(paidAmount)
        dest?.writeString(type?.name)
    }
}
