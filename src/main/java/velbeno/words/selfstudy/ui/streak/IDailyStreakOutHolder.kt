package velbeno.words.selfstudy.ui.streak

/**
 * Provides the sink that DailyStreakPresenter sends its out commands to.
 */
interface IDailyStreakOutHolder {

    val out: (DailyStreakOutCmd) -> Unit
}
