package velbeno.words.appcommon.domain

/** Google Play services can't be used, for a reason the user can fix; [resultCode] is theirs (ConnectionResult). */
class UserResolvableError(val resultCode: Int) : Exception("Google Play services: $resultCode")
