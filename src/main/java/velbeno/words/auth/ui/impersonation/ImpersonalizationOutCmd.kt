package velbeno.words.auth.ui.impersonation

/**
 * Results of the family account choice, turned into navigation by ImpersonationOutHolder.
 */
abstract class ImpersonalizationOutCmd

/** The account to go on with is set (or there was nothing to choose). */
object FinishImpersonationOutCmd : ImpersonalizationOutCmd()

object LogoutOutCmd : ImpersonalizationOutCmd()
