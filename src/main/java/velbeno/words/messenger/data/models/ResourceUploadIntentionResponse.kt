/*
 * Upload details returned for an upload intention. Gson fills accessKeyId, policy and signature
 * from the capitalized JSON names AWSAccessKeyId, Policy and Signature.
 */
package velbeno.words.messenger.data.models

import com.google.gson.annotations.SerializedName

data class ResourceUploadIntentionResponse(
    val url: String,
    val key: String,
    val acl: String,
    @SerializedName("AWSAccessKeyId")
    val accessKeyId: String,
    @SerializedName("Policy")
    val policy: String,
    @SerializedName("Signature")
    val signature: String,
    val resourceId: String
)
