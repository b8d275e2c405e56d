/*
 * Shows a list of brands with a letter index bar and a search box, and sends the tapped brand to
 * another screen. The list loads once in initData with an empty keyword, and then again with the
 * box's text on every text change. Each BrandListBean posted to brandData hands its list to the
 * adapter. Touching a letter in IndexView scrolls the list to the first brand under that letter,
 * and tapping a row sends the chosen ListBean through Messenger and closes the screen.
 */
package com.fenrivo.zhev.ui.set;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentBrandListBinding;
import com.fenrivo.zhev.entity.BrandListBean;
import com.fenrivo.zhev.ui.set.adapter.ContactBrandAdapter;
import com.fenrivo.zhev.ui.set.model.BrandListViewModel;
import com.fenrivo.zhev.view.IndexView;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;

public class BrandListFragment extends BaseFragment<FragmentBrandListBinding, BrandListViewModel> implements IndexView.OnWordsChangeListener, ContactBrandAdapter.OnClickListener {
    private LinearLayoutManager layoutManager;
    private ContactBrandAdapter contactAdapter;

    public static BrandListFragment newInstance() {
        //可根据需要，进行传参
        BrandListFragment fragment = new BrandListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化页面
        return R.layout.fragment_brand_list;
    }

    @Override
    public int initVariableId() {
        //ViewModel的BR id
        return 1;
    }

    @Override
    public BrandListViewModel initViewModel() {
        //初始化ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(BrandListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        binding.indexList.setDropView(binding.dropView);
        binding.indexList.setOnWordsChangeListener(this);
        contactAdapter = new ContactBrandAdapter();
        contactAdapter.setOnClickListener(this);
        // Kept in a field because wordsChange needs it to jump to a row.
        layoutManager = new LinearLayoutManager(getContext());
        //为RecyclerView添加其他特性
        binding.contactRv.setLayoutManager(layoutManager);
        binding.contactRv.setAdapter(contactAdapter);
        // The first load uses an empty keyword, before the user has typed anything, and passes no
        // loading layout.
        viewModel.getBrandList(getActivity(),null,"");
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.brandData.observe(this, new Observer<BrandListBean>() {
            @Override
            public void onChanged(BrandListBean brandListBean) {
                // Each response hands its whole list to the adapter; nothing is merged with
                // earlier results here.
                List<BrandListBean.ListBean> list =brandListBean.getList();
                contactAdapter.setData(list);
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke starts a new request with the full current text; requests are
                // neither cancelled nor ordered here, so the list shows whichever response arrives
                // last.
                viewModel.getBrandList(getActivity(),null,s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void wordsChange(String words) {
        // The adapter finds the first row for the touched letter, and an offset of 0 places that
        // row at the very top of the visible list.
        layoutManager.scrollToPositionWithOffset(contactAdapter.getFirstWordListPosition(words), 0);

    }

    @Override
    public void onClick(View view, int position) {
        // The chosen brand is sent through the default Messenger before finishing, so whichever
        // screen listens for it there receives the selection.
        Messenger.getDefault().send(contactAdapter.dataList.get(position));
        viewModel.finish();
    }

    @Override
    public void onLongClick(View view, int position) {

    }
}
