/*
 * Carries one order item across an Android Parcel, for example through an AIDL call. writeToParcel
 * writes the ten fields in a fixed sequence, and the Parcel constructor reads them back in that
 * same sequence, so the two must be changed together.
 */
package cielo.orders.aidl

import android.os.Parcel
import android.os.Parcelable

import cielo.sdk.order.utils.SecureRandom

/**
 * When omitted, id comes from SecureRandom.uuid() and details copies name.
 */
class ParcelableItem(var id: String = SecureRandom.uuid()
                      , var sku: String
                      , var name: String
                      , var description: String
                      , var unitPrice: Long
                      , var amount: Long
                      , var quantity: Int
                      , var unitOfMeasure: String
                      , var details: String? = name
                      , var reference: String? = "") : Parcelable {
    /**
     * All ten values are passed by position, so the id and details defaults never apply to an item
     * rebuilt from a Parcel.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readLong(),
            source.readLong(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString())

    companion object {
        // @JvmField makes CREATOR a static field, which is the form Android's Parcelable lookup
        // needs.
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableItem> = object : Parcelable.Creator<ParcelableItem> {
            override fun createFromParcel(source: Parcel): ParcelableItem = ParcelableItem(source)
            override fun newArray(size: Int): Array<ParcelableItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(id)
        dest?.writeString(sku)
        dest?.writeString(name)
        dest?.writeString(description)
        dest?.writeLong(unitPrice)
        dest?.writeLong(amount)
        dest?.writeInt(quantity)
        dest?.writeString(unitOfMeasure)
        dest?.writeString(details)
        dest?.writeString(reference)
    }
}
