/*
 * Data-free singleton marker that SelfStudyVideoAdapter maps to its LAST row type.
 */
package com.velbeno.selfstudy_video.ui.adapter

object LastCategoryItem
