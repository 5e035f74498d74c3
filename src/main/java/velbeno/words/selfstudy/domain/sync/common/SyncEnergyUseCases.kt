package velbeno.words.selfstudy.domain.sync.common

/**
 * Response header that carries the revision of the synced data.
 */
const val X_ETAG = "x-etag"
