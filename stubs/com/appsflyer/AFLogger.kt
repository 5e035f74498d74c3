/* Stand-in for AppsFlyer's log levels (see AppsFlyerLib.kt). */
package com.appsflyer

object AFLogger {
    enum class LogLevel { NONE, ERROR, WARNING, INFO, DEBUG, VERBOSE }
}
