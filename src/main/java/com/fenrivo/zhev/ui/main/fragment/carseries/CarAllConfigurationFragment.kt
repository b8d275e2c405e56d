/*
 * Full configuration page opened from the car-series page: the model's name ("name") and its
 * introduction ("introduce", HTML or plain text).
 */
package com.fenrivo.zhev.ui.main.fragment.carseries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.fenrivo.zhev.R
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick

class CarAllConfigurationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_car_all_configuration, container, false)
        // Back finishes the host activity rather than popping a fragment.
        view.findViewById<View>(R.id.iv_back).doOnDebouncingClick { requireActivity().finish() }
        // Without arguments the title text is set to null, which a TextView shows as empty.
        view.findViewById<TextView>(R.id.tv_title).text = arguments?.getString("name")
        view.findViewById<TextView>(R.id.tv_introduce).text =
            HtmlCompat.fromHtml(arguments?.getString("introduce") ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        return view
    }
}
