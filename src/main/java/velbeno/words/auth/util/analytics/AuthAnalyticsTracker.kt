/*
 * Turns auth screen and button actions into named analytics events through the trackEventControl
 * helper, with the injected tracker list handed to AnalyticsTrackerBase. Several methods read
 * appMainData.applicationType on each call. As a result, one action can yield a parents-specific
 * name, a student-specific name, a generic name, or no event at all. Outcome and login-type
 * attributes such as result, error_code and login_type are set in the helper's lambda.
 */
package velbeno.words.auth.util.analytics

import javax.inject.Inject

import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.data.model.ApplicationType
import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.analytics.trackEventControl

class AuthAnalyticsTracker @Inject constructor(
        tracker: List<@JvmSuppressWildcards AnalyticsTracker>,
        private val appMainData: AppMainData
) : AnalyticsTrackerBase(tracker), AuthAnalytics {

    override fun onLoginScreenOpen() = trackEventControl("login screen")

    /**
     * Both login-button methods send the same event name and differ only in the login_type
     * attribute: otp here and password below.
     */
    override fun slaOnOtpLoginButtonClick() = trackEventControl("login clicked to finish") {
        it["login_type"] = "otp"
    }
    override fun slaOnPasswordLoginButtonClick() = trackEventControl("login clicked to finish") {
        it["login_type"] = "password"
    }
    /**
     * The event name follows the app type: SkysmartStudent gives skysmart_kids_signed_in,
     * SkysmartParents gives parent_signed_in, and any other type falls back to login. Result and
     * error_code are attached either way.
     */
    override fun slaLoginCompleted(result: SlaResult, errorCode: Int) {
        val appType = appMainData.applicationType
        val event = when (appType) {
            is ApplicationType.SkysmartStudent -> "skysmart_kids_signed_in"
            is ApplicationType.SkysmartParents -> "parent_signed_in"
            else -> "login"
        }
        trackEventControl(event) {
            it["result"] = result
            it["error_code"] = errorCode
        }
    }

    /**
     * Reports the self-study account outcome under one fixed name, whatever the app type.
     */
    override fun slaSelfStudyCompleted(result: SlaResult, errorCode: Int) {
        trackEventControl("onboarding create free use account completed") {
            it["result"] = result
            it["error_code"] = errorCode
        }
    }

    override fun onEmailRegistrationScreenOpen() = trackEventControl("onboarding create free use screen")
    override fun skipEmailRegistration() = trackEventControl("onboarding create free use skipped")
    override fun onSelfStudyRegistration() = trackEventControl("onboarding create free use clicked to finish")

    override fun onLoginExist() = trackEventControl("login exist account screen")
    override fun onLoginFromExistDialog() = trackEventControl("login exist account clicked")


    /**
     * In any app type other than SkysmartParents, this method and the other parents-only methods
     * below send nothing.
     */
    override fun onLoginContinueClick() {
        val appType = appMainData.applicationType
        if (appType is ApplicationType.SkysmartParents) {
            trackEventControl("parent_auth_continued")
        }
    }

    override fun onLoginNotFound() {
        val appType = appMainData.applicationType
        if (appType is ApplicationType.SkysmartParents) {
            trackEventControl("parent_account_not_found")
        }
    }

    /**
     * Unlike the parents-only methods, other app types still get an event here, under the generic
     * login forgot password name.
     */
    override fun onForgotPasClick() {
        val appType = appMainData.applicationType
        if (appType == ApplicationType.SkysmartParents) {
            trackEventControl("parent_forgot_password_clicked")
        } else {
            trackEventControl("login forgot password clicked")
        }
    }

    /**
     * Same split as onForgotPasClick: the parents app gets its own name, and others get the login
     * forgot password continue event.
     */
    override fun onResetPasClick() {
        val appType = appMainData.applicationType
        if (appType == ApplicationType.SkysmartParents) {
            trackEventControl("parent_reset_password_clicked")
        } else {
            trackEventControl("login forgot password continue")
        }
    }

    override fun onLoginWithPasPasClick() {
        val appType = appMainData.applicationType
        if (appType is ApplicationType.SkysmartParents) {
            trackEventControl("parent_sign_in_with_password_clicked")
        }
    }

    override fun onResendCodeClick() {
        val appType = appMainData.applicationType
        if (appType is ApplicationType.SkysmartParents) {
            trackEventControl("parent_resend_code_clicked")
        }
    }

    override fun onCorrectCodeEntered() {
        val appType = appMainData.applicationType
        if (appType is ApplicationType.SkysmartParents) {
            trackEventControl("parent_auth_code_entered")
        }
    }

}
