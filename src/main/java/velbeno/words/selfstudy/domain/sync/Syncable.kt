/*
 * Marker interface with no members that bounds SyncLogic's type parameter.
 */
package velbeno.words.selfstudy.domain.sync

interface Syncable
