/*
 * Exposes the debug choice of whether requests should fail, and with which error code.
 */
package velbeno.words.appcommon.data.debug

interface AppCommonDebugSettings {

    val crashData: CrashResponseData

    sealed class CrashResponseData {
        object NoCrash : CrashResponseData()
        data class CrashWithError(val errorCode: Int) : CrashResponseData()
    }

}
