/*
 * Priority of a log call, as handed to log() and a LoggerPrinter.
 */
package com.fenrivo.zhev.utils.ktx

@JvmInline
value class LogLevel(val priority: Int) {
    companion object {
        val VERBOSE = LogLevel(2)
        val DEBUG = LogLevel(3)
        val INFO = LogLevel(4)
        val WARN = LogLevel(5)
        val ERROR = LogLevel(6)
    }
}
