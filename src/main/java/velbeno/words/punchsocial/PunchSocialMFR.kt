/*
 * Declares what the punch social feature asks of its host: screens and requirement storage chosen
 * by a goal flag, settings navigation and an aim check.
 */
package velbeno.words.punchsocial

import com.github.terrakok.cicerone.androidx.AppScreen

import io.reactivex.Observable

import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage

interface PunchSocialMFR {

    fun getAddScreen(isGoal: Boolean): AppScreen
    fun getIRequirementUpdate(isGoal: Boolean): UserRequirementStorage
    fun openSettingsScreen(): Unit
    fun checkFullAim(): Observable<Boolean>
}
