package velbeno.words.mywords.data.model.network

import com.google.gson.annotations.SerializedName

/** Which wordset of mine to delete on the server. */
data class DeleteWordsetRequest(@SerializedName("wordsetId") val wordsetId: Int)
