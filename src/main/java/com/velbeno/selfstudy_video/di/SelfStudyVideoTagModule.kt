/*
 * Declares an empty class with no annotations and no members.
 */
package com.velbeno.selfstudy_video.di

class SelfStudyVideoTagModule
