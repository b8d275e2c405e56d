/*
 * Back-key handling for activities.
 */
package com.fenrivo.zhev.utils.ktx

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

/**
 * Runs block instead of the default back handling while the activity lives.
 */
fun FragmentActivity.doOnBackPressed(block: () -> Unit) {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = block()
    })
}
