/*
 * Gives typed access to the seven views of the fragment_shop_select layout and holds a
 * ShopSelectViewModel variable. The views are an EditText, a RecyclerView, a SmartRefreshLayout, a
 * LinearLayout and three RelativeLayout fields, and the constructor fills each view field once
 * from views the subclass has found. The inflate overloads build the tree from
 * fragment_shop_select, and bind wraps a view already inflated from it. The overloads without a
 * component hand DataBindingUtil's default component to those that take one.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.set.model.ShopSelectViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShopSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText editShop;

  @NonNull
  public final LinearLayout lineNo;

  @NonNull
  public final RecyclerView recyclerViewStore;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rela;

  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final RelativeLayout relaTitle;

  /**
   * Backing field for the viewModel variable. The subclass's setViewModel writes it, and it is
   * null until then.
   */
  @Bindable
  protected ShopSelectViewModel mViewModel;

  /**
   * The three RelativeLayout parameters share a type, so callers must keep this order or the
   * fields receive the wrong views without a compile error.
   */
  protected FragmentShopSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editShop, LinearLayout lineNo, RecyclerView recyclerViewStore,
      SmartRefreshLayout refreshLayout, RelativeLayout rela, RelativeLayout relaColse,
      RelativeLayout relaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editShop = editShop;
    this.lineNo = lineNo;
    this.recyclerViewStore = recyclerViewStore;
    this.refreshLayout = refreshLayout;
    this.rela = rela;
    this.relaColse = relaColse;
    this.relaTitle = relaTitle;
  }

  /**
   * The concrete subclass decides whether storing the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ShopSelectViewModel viewModel);

  @Nullable
  public ShopSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentShopSelectBinding>inflateInternal(inflater, R.layout.fragment_shop_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentShopSelectBinding>inflateInternal(inflater, R.layout.fragment_shop_select, null, false, component);
  }

  public static FragmentShopSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the concrete binding from this layout id, and the cast narrows its
    // result to this type.
    return (FragmentShopSelectBinding)bind(component, view, R.layout.fragment_shop_select);
  }
}
