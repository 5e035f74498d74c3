/*
 * Marker item for a load in progress; the adapter renders it as the loading row.
 */
package com.velbeno.selfstudy_video.ui.category

object Loading
