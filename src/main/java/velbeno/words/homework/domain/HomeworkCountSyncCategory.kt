/*
 * Marker object that identifies the homework-count category to the sync framework.
 */
package velbeno.words.homework.domain

import velbeno.words.sync_api.domain.SyncCategory

object HomeworkCountSyncCategory : SyncCategory
