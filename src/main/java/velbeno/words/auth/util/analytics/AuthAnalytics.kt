/*
 * Declares analytics events for the login, password reset, code entry and self-study registration
 * flows, and for identifying the user; the sla methods report finishing clicks and outcomes.
 */
package velbeno.words.auth.util.analytics

import velbeno.words.core.util.analytics.SlaResult

interface AuthAnalytics {

    fun identifyUser(userId: String)

    fun onLoginScreenOpen()
    fun slaOnOtpLoginButtonClick()
    fun slaOnPasswordLoginButtonClick()
    /**
     * Callers may omit errorCode, which then arrives as 0.
     */
    fun slaLoginCompleted(result: SlaResult, errorCode: Int = 0)

    fun slaSelfStudyCompleted(result: SlaResult, errorCode: Int = 0)
    fun onEmailRegistrationScreenOpen()
    fun skipEmailRegistration()
    fun onSelfStudyRegistration()

    fun onLoginExist()
    fun onLoginFromExistDialog()

    fun onLoginContinueClick()
    fun onLoginNotFound()
    fun onForgotPasClick()
    fun onResetPasClick()
    fun onLoginWithPasPasClick()
    fun onResendCodeClick()
    fun onCorrectCodeEntered()

}
