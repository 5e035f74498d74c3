/*
 * Distinguishes the two forms a referral can take, CODE and LINK.
 */
package velbeno.words.referral_share.ui.fullcontactslist

enum class ReferralType{
    CODE, LINK
}
