/*
 * Carries one account, with its id, name and list of logins, across a Parcel, with Login nested
 * for each entry. writeToParcel and the CREATOR's createFromParcel must handle fields in the same
 * order: the item id, the name, then a count followed by that many Login records, each holding id,
 * name and login. Equality and hashing are by value over all fields, for the outer class and for
 * Login alike.
 */
package com.dorrarex.passwordmanager.share

import android.os.Parcel
import android.os.Parcelable
import com.dorrarex.passwordmanager.domain.model.ItemId

class ShareAccountData(
    val id: ItemId,
    val name: String,
    val logins: ArrayList<Login>
    ) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        // Equal only when the other object is also ShareAccountData with the same id, the same
        // name and a logins list equal element by element.
        return this === other || (other is ShareAccountData && id==other.id && name==other.name && logins==other.logins)
    }

    /**
     * For example, with id, name and logins hashing to 1, 2 and 3, the result is (1*31+2)*31+3 =
     * 1026.
     */
    override fun hashCode(): Int = (id.hashCode() * 31 + name.hashCode()) * 31 + logins.hashCode()

    override fun toString(): String = "ShareAccountData(id=$id, name=$name, logins=$logins)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        dest.writeString(name)
        // The count comes first so the reader knows how many Login records follow; an empty list
        // writes just 0.
        dest.writeInt(logins.size)
        for (login in logins) {
            login.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareAccountData> = object : Parcelable.Creator<ShareAccountData> {
            override fun createFromParcel(`in`: Parcel): ShareAccountData {
                // The !! throws NullPointerException if the name slot reads back as null.
                return ShareAccountData( ItemId.CREATOR.createFromParcel(`in`),  `in`.readString() !!,  ArrayList<Login>().apply {
                    repeat(`in`.readInt()) {
                        add(Login.CREATOR.createFromParcel(`in`))
                    }
                })
            }

            override fun newArray(size: Int): Array<ShareAccountData?> {
                return arrayOfNulls<ShareAccountData>(size)
            }
        }
    }

    class Login(val id: ItemId,
                val name: String,
                val login: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Login) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (login != other.login) return false

            return true
        }

        override fun hashCode(): Int = (id.hashCode() * 31 + name.hashCode()) * 31 + login.hashCode()

        override fun toString(): String {
            return "Login(id=$id, name=$name, login=$login)"
        }

        /**
         * Same three-field order that Login's createFromParcel reads back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            id.writeToParcel(dest, flags)
            dest.writeString(name)
            dest.writeString(login)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Login> = object : Parcelable.Creator<Login> {
                override fun createFromParcel(`in`: Parcel): Login {
                    return Login(ItemId.CREATOR.createFromParcel(`in`),  `in`.readString() !!,  `in`.readString() !!)
                }

                override fun newArray(size: Int): Array<Login?> {
                    return arrayOfNulls<Login>(size)
                }
            }
        }
    }
}
