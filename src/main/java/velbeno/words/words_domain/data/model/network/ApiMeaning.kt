/*
 * Holds one word meaning as received from the network, with Gson filling each field from the JSON
 * key named in its @SerializedName. It exposes the meaning through MeaningWord by flattening
 * nested objects into plain getters, such as translation from apiTranslation and imageUrl from the
 * first image. Equality, hashing and toString are written out by hand over all constructor fields.
 * The object also travels between Android components as a Parcelable: writeToParcel emits fields
 * in a fixed order and Creator.createFromParcel reads them back in exactly that order, so any
 * field added, removed or moved must be changed in both places together.
 */
package velbeno.words.words_domain.data.model.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import velbeno.words.words_data.data.model.MeaningWord

/**
 * JSON keys do not always match property names: meaningsWithIdenticalSpelling fills frequences and
 * isGold3000 fills isGold. updatedAt and isGold are var, and both take part in equals and
 * hashCode, so changing them changes the object's hash while it sits in a hash-based collection.
 */
data class ApiMeaning(
    @SerializedName("id")
    override val meaningId: Long,
    @SerializedName("difficultyLevel")
    override val difficultyLevel: Int? = null,
    @SerializedName("partOfSpeechCode")
    override val posCode: String? = null,
    @SerializedName("prefix")
    override val prefix: String? = null,
    @SerializedName("text")
    override val text: String? = null,
    @SerializedName("soundUrl")
    override val soundUrl: String? = null,
    @SerializedName("transcription")
    override val transcription: String? = null,
    @SerializedName("translation")
    val apiTranslation: ApiTranslation? = null,
    @SerializedName("images")
    private val images: List<ApiImages?>? = null,
    @SerializedName("mnemonics")
    private val mnemonics: List<ApiMnemonicEntity?>? = null,
    @SerializedName("updatedAt")
    internal var updatedAt: Date? = null,
    @SerializedName("definition")
    val apiDefinition: ApiDefinition? = null,
    @SerializedName("examples")
    override val examples: List<ApiExample?>? = null,
    @SerializedName("meaningsWithIdenticalSpelling")
    override val frequences: List<ApiFrequency?>? = null,
    @SerializedName("alternatives")
    val alternatives: List<ApiAlternative?>? = null,
    @SerializedName("properties")
    val properties: ApiWordProperties? = null,
    @SerializedName("isGold3000")
    override var isGold: Boolean = false,
) : MeaningWord, Parcelable {

    /**
     * Null when apiTranslation is absent or its own translation is null.
     */
    override val translation: String?
        get() = apiTranslation?.translation

    /**
     * Only the first list entry is consulted: if images is null, empty or starts with a null
     * entry, the result is null even when later entries carry a url.
     */
    override val imageUrl: String?
        get() = images?.firstOrNull()?.url

    /**
     * Missing properties count as regular, so callers get false rather than null.
     */
    override val isIrregular: Boolean
        get() = properties?.isIrregular ?: false

    override val pastTense: String?
        get() = properties?.pastTense

    override val pastParticiple: String?
        get() = properties?.pastParticiple

    override val mnemonicType: String?
        get() = firstMnemonic?.mnemonicType

    override val mnemonicValue: String?
        get() = firstMnemonic?.mnemonicValue

    /**
     * Both mnemonic getters read from this one entry, so a meaning with several mnemonics exposes
     * only the first one's type and value.
     */
    private val firstMnemonic: ApiMnemonicEntity?
        get() = mnemonics?.firstOrNull()

    override val definition: String?
        get() = apiDefinition?.text

    /**
     * Comes from the same apiTranslation object as translation, so both are null together when
     * that object is absent.
     */
    override val translationNote: String?
        get() = apiTranslation?.note

    /**
     * Prints the derived translation string rather than the apiTranslation object, while the
     * definition label prints the whole apiDefinition object; the frequences field appears under
     * the label frequencies.
     */
    override fun toString(): String {
        return "ApiMeaning{" +
                "meaningId=" + meaningId +
                ", difficultyLevel=" + difficultyLevel +
                ", posCode='" + posCode + '\'' +
                ", prefix='" + prefix + '\'' +
                ", text='" + text + '\'' +
                ", soundUrl='" + soundUrl + '\'' +
                ", transcription='" + transcription + '\'' +
                ", translation=" + translation +
                ", images=" + images +
                ", mnemonics=" + mnemonics +
                ", updatedAt=" + updatedAt +
                ", definition=" + apiDefinition +
                ", examples=" + examples +
                ", frequencies=" + frequences +
                ", alternatives=" + alternatives +
                ", properties=" + properties +
                ", isGold=" + isGold +
                '}'
    }

    /**
     * Zero signals that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every constructor field, including the mutable updatedAt and isGold, so two
     * meanings with the same id but different updatedAt values are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiMeaning) return false
        return meaningId == other.meaningId && difficultyLevel == other.difficultyLevel && posCode == other.posCode && prefix == other.prefix && text == other.text && soundUrl == other.soundUrl && transcription == other.transcription && apiTranslation == other.apiTranslation && images == other.images && mnemonics == other.mnemonics && updatedAt == other.updatedAt && apiDefinition == other.apiDefinition && examples == other.examples && frequences == other.frequences && alternatives == other.alternatives && properties == other.properties && isGold == other.isGold
    }

    /**
     * Uses the 31-multiplier pattern over the same fields as equals, with 0 for each null and 1 or
     * 0 for isGold, so equal objects hash alike; the Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = meaningId.hashCode()
        result = 31 * result + (difficultyLevel?.hashCode() ?: 0)
        result = 31 * result + (posCode?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (soundUrl?.hashCode() ?: 0)
        result = 31 * result + (transcription?.hashCode() ?: 0)
        result = 31 * result + (apiTranslation?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (mnemonics?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (apiDefinition?.hashCode() ?: 0)
        result = 31 * result + (examples?.hashCode() ?: 0)
        result = 31 * result + (frequences?.hashCode() ?: 0)
        result = 31 * result + (alternatives?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + if (isGold) 1 else 0
        return result
    }

    /**
     * Each nullable nested object is preceded by a presence int (1 or 0), and each list by a
     * presence int, then its size, then its elements one after another. For example, images = null
     * writes just 0, while two images write 1, 2 and then each image's own payload. Strings go
     * through writeString, which carries null itself, so they need no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(meaningId)
        if (difficultyLevel != null) {
            dest.writeInt(1)
            dest.writeInt(difficultyLevel)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(posCode)
        dest.writeString(prefix)
        dest.writeString(text)
        dest.writeString(soundUrl)
        dest.writeString(transcription)
        if (apiTranslation != null) {
            dest.writeInt(1)
            apiTranslation.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (images != null) {
            dest.writeInt(1)
            dest.writeInt(images.size)
            for (image in images) {
                // Elements must be non-null here, since !! throws on a null entry; the same holds
                // for each list below.
                image!!.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        if (mnemonics != null) {
            dest.writeInt(1)
            dest.writeInt(mnemonics.size)
            for (mnemonic in mnemonics) {
                mnemonic!!.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        // The Date is written as a Serializable, so a null updatedAt comes back as null.
        dest.writeSerializable(updatedAt)
        if (apiDefinition != null) {
            dest.writeInt(1)
            apiDefinition.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (examples != null) {
            dest.writeInt(1)
            dest.writeInt(examples.size)
            for (example in examples) {
                example!!.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        if (frequences != null) {
            dest.writeInt(1)
            dest.writeInt(frequences.size)
            for (frequence in frequences) {
                frequence!!.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        if (alternatives != null) {
            dest.writeInt(1)
            dest.writeInt(alternatives.size)
            for (alternative in alternatives) {
                alternative!!.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        if (properties != null) {
            dest.writeInt(1)
            properties.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // Written last, and createFromParcel reads it last, which keeps the two orders aligned.
        dest.writeInt(if (isGold) 1 else 0)
    }

    class Creator : Parcelable.Creator<ApiMeaning> {
        /**
         * Mirrors writeToParcel step by step: each presence flag is read before its payload, and a
         * nonzero flag means the value follows. Reading anything out of order would shift and
         * misread every later field.
         */
        override fun createFromParcel(`in`: Parcel): ApiMeaning {
            val meaningId = `in`.readLong()
            val difficultyLevel: Int?
            if (`in`.readInt() != 0) {
                difficultyLevel = `in`.readInt()
            } else {
                difficultyLevel = null
            }
            val posCode = `in`.readString()
            val prefix = `in`.readString()
            val text = `in`.readString()
            val soundUrl = `in`.readString()
            val transcription = `in`.readString()
            var apiTranslation: ApiTranslation? = null
            if (`in`.readInt() != 0) {
                apiTranslation =
                    ApiTranslation.CREATOR.createFromParcel(`in`)
            }
            var images: ArrayList<ApiImages?>? = null
            if (`in`.readInt() != 0) {
                // The size read here counts down to zero, one element read per pass;
                // ArrayList(len) only presizes the list.
                var len = `in`.readInt()
                images = ArrayList(len)
                while (len != 0) {
                    images.add(ApiImages.CREATOR.createFromParcel(`in`))
                    len--
                }
            }
            var mnemonics: ArrayList<ApiMnemonicEntity?>? = null
            if (`in`.readInt() != 0) {
                var len = `in`.readInt()
                mnemonics = ArrayList(len)
                while (len != 0) {
                    mnemonics.add(ApiMnemonicEntity.CREATOR.createFromParcel(`in`))
                    len--
                }
            }
            // The cast restores the Date type that writeSerializable stored; a null written there
            // reads back as null.
            val updatedAt = `in`.readSerializable() as Date?
            var apiDefinition: ApiDefinition? = null
            if (`in`.readInt() != 0) {
                apiDefinition =
                    ApiDefinition.CREATOR.createFromParcel(`in`)
            }
            var examples: ArrayList<ApiExample?>? = null
            if (`in`.readInt() != 0) {
                var len = `in`.readInt()
                examples = ArrayList(len)
                while (len != 0) {
                    examples.add(ApiExample.CREATOR.createFromParcel(`in`))
                    len--
                }
            }
            var frequences: ArrayList<ApiFrequency?>? = null
            if (`in`.readInt() != 0) {
                var len = `in`.readInt()
                frequences = ArrayList(len)
                while (len != 0) {
                    frequences.add(ApiFrequency.CREATOR.createFromParcel(`in`))
                    len--
                }
            }
            var alternatives: ArrayList<ApiAlternative?>? = null
            if (`in`.readInt() != 0) {
                var len = `in`.readInt()
                alternatives = ArrayList(len)
                while (len != 0) {
                    alternatives.add(ApiAlternative.CREATOR.createFromParcel(`in`))
                    len--
                }
            }
            var properties: ApiWordProperties? = null
            if (`in`.readInt() != 0) {
                properties = ApiWordProperties.CREATOR.createFromParcel(`in`)
            }
            // Any nonzero int reads as true, matching the 1 written for a gold meaning.
            val isGold = `in`.readInt() != 0
            return ApiMeaning(
                meaningId,
                difficultyLevel,
                posCode,
                prefix,
                text,
                soundUrl,
                transcription,
                apiTranslation,
                images,
                mnemonics,
                updatedAt,
                apiDefinition,
                examples,
                frequences,
                alternatives,
                properties,
                isGold
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<ApiMeaning?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiMeaning> = Creator()
    }
}
