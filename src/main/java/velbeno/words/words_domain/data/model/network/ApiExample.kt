/*
 * Holds an example sentence with an optional sound address, filled by Gson and parcelled in
 * text-then-soundUrl order, and serves it through the Example interface. It also checks whether
 * the text marks a span with brackets.
 */
package velbeno.words.words_domain.data.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import velbeno.words.words_data.data.model.Example

data class ApiExample(
    @SerializedName("text")
    override val text: String?,
    @SerializedName("soundUrl")
    override val soundUrl: String?
) : Example, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(soundUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns true only when text is non-empty and its first "]" comes after its first "[". For "a
     * [cat] b", start is 2 and end is 6, so the result is true. For "]x[", start is 2 and end is
     * 0, so the result is false.
     */
    override fun isCorrectExample(): Boolean {
        val example = text
        return if (example.isNullOrEmpty()) {
            false
        } else {
            val start = example.indexOf("[")
            val end = example.indexOf("]")
            // Without the start != -1 check, text with "]" but no "[" would pass, since -1 is less
            // than any found index.
            start != -1 && start < end
        }
    }

    companion object CREATOR : Parcelable.Creator<ApiExample> {
        override fun createFromParcel(parcel: Parcel): ApiExample {
            return ApiExample(parcel)
        }

        override fun newArray(size: Int): Array<ApiExample?> {
            return arrayOfNulls(size)
        }
    }
}
