/*
 * The five share channels that a SocialLink can stand for.
 */
package velbeno.words.referral_share.data.models

enum class SocialLinkEnum {
    VK, EMAIL, SMS, LINK, MORE
}
