/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package com.velbeno.selfstudy_video

import dagger.Module

@Module
interface SelfStudyVideoBindingModule
