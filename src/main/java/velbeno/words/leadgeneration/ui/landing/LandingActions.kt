/*
 * Names the action strings a landing's button can carry; the presenter matches them to choose a
 * destination.
 */
package velbeno.words.leadgeneration.ui.landing

enum class LandingActions(val action: String) {
    OPEN_SHOWCASE("open_leadgeneration"),
    OPEN_ADULT_FLOW("open_leadgeneration_adults_eng"),
    OPEN_SCHOOL_FLOW("open_leadgeneration_junior_eng"),
    OPEN_KID_FLOW("open_leadgeneration_kids_eng")
}
