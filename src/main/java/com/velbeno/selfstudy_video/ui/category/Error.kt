/*
 * Marker item for a failed load; the adapter renders it as the error row.
 */
package com.velbeno.selfstudy_video.ui.category

object Error
