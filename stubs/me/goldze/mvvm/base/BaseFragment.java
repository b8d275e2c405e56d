// Stand-in for the me.goldze.mvvm framework, written from the app's calls: the fragment base. It reads its
// arguments (initParam), inflates initContentView through data binding, takes the view model from
// initViewModel and binds it as variable initVariableId, carries out the view model's UI events, then calls
// initData and initViewObservable.
package me.goldze.mvvm.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.core.BasePopupView;

import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.MaterialDialogUtils;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private BasePopupView dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the public MVVMHabit base, which builds the view model from the class's type
        // argument when initViewModel returns null, this stub uses initViewModel's result as it
        // is, so a null fails on the next line.
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        observeUiEvents(getViewLifecycleOwner());
        initData();
        initViewObservable();
    }

    private void observeUiEvents(LifecycleOwner owner) {
        BaseViewModel.UIChange uc = viewModel.uc;
        uc.showDialog.observe(owner, this::showDialog);
        uc.dismissDialog.observe(owner, v -> dismissDialog());
        uc.startActivity.observe(owner, a -> {
            Intent intent = new Intent(getContext(), (Class<?>) a[0]);
            if (a[1] != null) intent.putExtras((Bundle) a[1]);
            startActivity(intent);
        });
        uc.startContainerActivity.observe(owner, a -> startContainerActivity((String) a[0], (Bundle) a[1]));
        uc.finish.observe(owner, v -> requireActivity().finish());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        if (binding != null) binding.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
        Messenger.getDefault().unregister(viewModel);
    }

    public void showDialog(String title) {
        if (dialog == null || !dialog.isShow()) {
            dialog = MaterialDialogUtils.showLoadingDialog(requireActivity(), title).show();
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /** Opens the fragment named canonicalName, with bundle as its arguments, in a ContainerActivity. */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) intent.putExtra(ContainerActivity.BUNDLE, bundle);
        startActivity(intent);
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
