/*
 * Builds the customer service screen: it inflates its layout, gets an AboutUsViewModel through the
 * app-wide factory, and wires three debounced clicks. Back closes the screen through the view
 * model, the hotline row opens the dialer with the configured service number, and the suggestion
 * row asks the view model to open SuggestFragment.
 */
package com.fenrivo.zhev.ui.set

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.data.DConfig
import com.fenrivo.zhev.databinding.FragmentServiceCenterBinding
import com.fenrivo.zhev.ui.set.model.AboutUsViewModel
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import me.goldze.mvvm.base.BaseFragment

/*
* 客户中心界面
*
* */
class ServiceCenterFragment : BaseFragment<FragmentServiceCenterBinding, AboutUsViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_service_center
    }

    override fun initViewModel(): AboutUsViewModel {
        val factory = AppViewModelFactory.getInstance(this.let { AppApplication.getInstance() })
        // The provider is scoped to this fragment, so the same view model instance is returned
        // across configuration changes.
        return ViewModelProviders.of(this, factory)[AboutUsViewModel::class.java]
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initData() {
        super.initData()


        binding.ivBack.doOnDebouncingClick {

            viewModel.finish()
        }

        //点击服务热线拨号
        binding.stvServicePhone.doOnDebouncingClick {

            // The dial action only opens the dialer with the number filled in and places no call,
            // so no call permission is needed.
            val intent = Intent("android.intent.action.DIAL")
            intent.data = Uri.parse("tel:${DConfig.servicePhone}")
            startActivity(intent)
        }

        //去提建议
        binding.stvSuggest.doOnDebouncingClick {

            // SuggestFragment is passed by its canonical class name as a string, not as an
            // instance.
            viewModel.startContainerActivity(SuggestFragment::class.java.canonicalName)
        }

    }


    override fun initViewObservable() {
        super.initViewObservable()
    }
}
