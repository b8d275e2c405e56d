/*
 * Forwards each log call to android.util.Log at the matching priority, passing the throwable only
 * when one is given.
 */
package com.fenrivo.zhev.utils.ktx

import android.util.Log

class SimpleLoggerPrinter : LoggerPrinter {
    override fun log(level: LogLevel, tag: String, message: String, thr: Throwable?) {
        // The branches cover VERBOSE through ERROR; a level that matches none of them logs
        // nothing, because this when has no else branch.
        when {
            level == LogLevel.VERBOSE -> {
                if (thr == null) Log.v(tag, message) else Log.v(tag, message, thr)
            }
            level == LogLevel.DEBUG -> {
                if (thr == null) Log.d(tag, message) else Log.d(tag, message, thr)
            }
            level == LogLevel.INFO -> {
                if (thr == null) Log.i(tag, message) else Log.i(tag, message, thr)
            }
            level == LogLevel.WARN -> {
                if (thr == null) Log.w(tag, message) else Log.w(tag, message, thr)
            }
            level == LogLevel.ERROR -> {
                if (thr == null) Log.e(tag, message) else Log.e(tag, message, thr)
            }
        }
    }

    /**
     * WTF messages reach Log.wtf only through this method; the branches in log never call it.
     */
    override fun logWtf(tag: String, message: String, thr: Throwable?) {
        if (thr == null) Log.wtf(tag, message) else Log.wtf(
            tag,
            message,
            thr
        )
    }
}
