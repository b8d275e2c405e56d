/*
 * The Kotlin screens' name for the app's Retrofit holder: the same class as utils.RetrofitClient
 * (addresses, request encoding and base-URL setting are described there).
 */
package com.fenrivo.zhev.utils.net

typealias RetrofitClient = com.fenrivo.zhev.utils.RetrofitClient
