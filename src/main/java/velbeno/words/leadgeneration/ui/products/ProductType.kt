/*
 * Defines the product a lead-generation screen describes as a sealed hierarchy of four adult and
 * two child kinds, each carrying only an isFirstLaunch flag and passable through an Android
 * Parcel. Every leaf writes that flag as one int, and its CREATOR companion reads it back, so a
 * leaf can travel in a Bundle or Intent. Top-level extension properties classify a value by its
 * subtype and map Premium and Talks to a MobileFlowType.
 */
package velbeno.words.leadgeneration.ui.products

import android.os.Parcel
import android.os.Parcelable
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

/**
 * Adult and Child stay sealed and leave the Parcelable methods to their leaves, so only the six
 * leaf classes can be instantiated or unparceled.
 */
sealed class ProductType(open val isFirstLaunch: Boolean) : Parcelable {
    sealed class Adult(override val isFirstLaunch: Boolean) : ProductType(isFirstLaunch) {
        class Premium(override val isFirstLaunch: Boolean): Adult(isFirstLaunch) {
            /**
             * 0 declares that the parcel holds no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The flag is stored as 1 for true and 0 for false; createFromParcel must read
                // exactly one int in the same position.
                parcel.writeInt(if (isFirstLaunch) 1 else 0)
            }

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field Android looks
             * up when recreating the object from a parcel.
             */
            companion object CREATOR : Parcelable.Creator<Premium> {
                override fun createFromParcel(parcel: Parcel): Premium {
                    // Any nonzero int reads as true, so 1 round-trips to true and 0 to false.
                    return Premium(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Premium?> {
                    // newArray only allocates; slots are null until filled.
                    return arrayOfNulls(size)
                }
            }
        }

        class English(override val isFirstLaunch: Boolean): Adult(isFirstLaunch) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isFirstLaunch) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<English> {
                override fun createFromParcel(parcel: Parcel): English {
                    return English(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<English?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class Talks(override val isFirstLaunch: Boolean): Adult(isFirstLaunch) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isFirstLaunch) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<Talks> {
                override fun createFromParcel(parcel: Parcel): Talks {
                    return Talks(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Talks?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class NativeSpeaker(override val isFirstLaunch: Boolean): Adult(isFirstLaunch) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isFirstLaunch) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<NativeSpeaker> {
                override fun createFromParcel(parcel: Parcel): NativeSpeaker {
                    return NativeSpeaker(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<NativeSpeaker?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    sealed class Child(override val isFirstLaunch: Boolean) : ProductType(isFirstLaunch) {
        class School(override val isFirstLaunch: Boolean) : Child(isFirstLaunch) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isFirstLaunch) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<School> {
                override fun createFromParcel(parcel: Parcel): School {
                    return School(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<School?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class Kid(override val isFirstLaunch: Boolean) : Child(isFirstLaunch) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isFirstLaunch) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<Kid> {
                override fun createFromParcel(parcel: Parcel): Kid {
                    return Kid(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Kid?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

/**
 * True for every Adult leaf, Premium and Talks included; isPremium and isTalks narrow to one leaf
 * each.
 */
val ProductType.isAdult: Boolean
    get() {
        return when (this) {
            is ProductType.Adult -> true
            else -> false
        }
    }

val ProductType.isPremium: Boolean
    get() {
        return when (this) {
            is ProductType.Adult.Premium -> true
            else -> false
        }
    }

val ProductType.isTalks: Boolean
    get() {
        return when (this) {
            is ProductType.Adult.Talks -> true
            else -> false
        }
    }

/**
 * For the six leaves shown, exactly one of isAdult and isChild is true.
 */
val ProductType.isChild: Boolean
    get() {
        return when (this) {
            is ProductType.Child -> true
            else -> false
        }
    }


/**
 * Only Premium and Talks map to a MobileFlowType, and each read builds a new instance; English,
 * NativeSpeaker, School and Kid give null, so callers must handle null.
 */
val ProductType.serviceType: MobileFlowType?
    get() {
        return when (this) {
            is ProductType.Adult.Premium -> MobileFlowType.Premium()
            is ProductType.Adult.Talks -> MobileFlowType.Talks()
            else -> null
        }
    }
