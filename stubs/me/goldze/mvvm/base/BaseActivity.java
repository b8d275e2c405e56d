// Stand-in for the me.goldze.mvvm framework, written from the app's calls: the activity base. It calls
// initParam, sets initContentView through data binding, takes the view model from initViewModel and binds it
// as variable initVariableId, carries out the view model's UI events, then calls initData and
// initViewObservable.
package me.goldze.mvvm.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.BasePopupView;

import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.MaterialDialogUtils;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private BasePopupView dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // Unlike the public MVVMHabit base, which builds the view model from the class's type
        // argument when initViewModel returns null, this stub uses initViewModel's result as it
        // is, so a null fails on the next line.
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        BaseViewModel.UIChange uc = viewModel.uc;
        uc.showDialog.observe(this, this::showDialog);
        uc.dismissDialog.observe(this, v -> dismissDialog());
        uc.startActivity.observe(this, a -> {
            Intent intent = new Intent(this, (Class<?>) a[0]);
            if (a[1] != null) intent.putExtras((Bundle) a[1]);
            startActivity(intent);
        });
        uc.startContainerActivity.observe(this, a -> {
            Intent intent = new Intent(this, ContainerActivity.class);
            intent.putExtra(ContainerActivity.FRAGMENT, (String) a[0]);
            if (a[1] != null) intent.putExtra(ContainerActivity.BUNDLE, (Bundle) a[1]);
            startActivity(intent);
        });
        uc.finish.observe(this, v -> finish());
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        Messenger.getDefault().unregister(this);
        Messenger.getDefault().unregister(viewModel);
        if (binding != null) binding.unbind();
    }

    public void showDialog(String title) {
        if (dialog == null || !dialog.isShow()) {
            dialog = MaterialDialogUtils.showLoadingDialog(this, title).show();
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** Opens the fragment named canonicalName in a ContainerActivity. */
    public void startContainerActivity(String canonicalName) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        startActivity(intent);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
