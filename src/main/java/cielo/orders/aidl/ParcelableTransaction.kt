/*
 * Moves one payment transaction through a Parcel as twelve fields: eight strings, amount as a
 * Long, paymentFields as a string, discountedAmount as a Long, then accessKey. writeToParcel and
 * the Parcel constructor must keep that exact sequence of types, because a Parcel stores no field
 * names and one swapped read would misalign every later value.
 */
package cielo.orders.aidl

import android.os.Parcel
import android.os.Parcelable

class ParcelableTransaction(var id: String
                             , var externalId: String
                             , var description: String
                             , var cieloCode: String
                             , var authCode: String
                             , var brand: String
                             , var mask: String
                             , var terminal: String
                             , var amount: Long = 0
                             , var paymentFields: String = ""
                             , var discountedAmount: Long = 0
                            , var accessKey: String? = null) : Parcelable {
    /**
     * Arguments map by position to the primary constructor, so the defaults for amount,
     * paymentFields, discountedAmount and accessKey are not used here.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readLong(),
            source.readString(),
            source.readLong(),
            source.readString())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableTransaction> = object : Parcelable.Creator<ParcelableTransaction> {
            override fun createFromParcel(source: Parcel): ParcelableTransaction = ParcelableTransaction(source)
            override fun newArray(size: Int): Array<ParcelableTransaction?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * A null dest turns every safe call into a no-op, so nothing is written.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(id)
        dest?.writeString(externalId)
        dest?.writeString(description)
        dest?.writeString(cieloCode)
        dest?.writeString(authCode)
        dest?.writeString(brand)
        dest?.writeString(mask)
        dest?.writeString(terminal)
        dest?.writeLong(amount)
        dest?.writeString(paymentFields)
        dest?.writeLong(discountedAmount)
        dest?.writeString(accessKey)
    }
}
