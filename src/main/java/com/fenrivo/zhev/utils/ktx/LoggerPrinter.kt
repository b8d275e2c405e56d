/*
 * Writes the log calls that log() hands on.
 */
package com.fenrivo.zhev.utils.ktx

interface LoggerPrinter {
    fun log(level: LogLevel, tag: String, message: String, thr: Throwable?)

    fun logWtf(tag: String, message: String, thr: Throwable?)
}
