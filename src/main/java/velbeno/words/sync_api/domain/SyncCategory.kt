package velbeno.words.sync_api.domain

/**
 * Marker of a sync category; each category is one object.
 */
interface SyncCategory
