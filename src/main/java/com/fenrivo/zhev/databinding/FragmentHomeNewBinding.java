/*
 * Exposes sixteen views of the new home layout as typed final fields, along with a view model
 * slot. The inflate and bind overloads all pass R.layout.fragment_home_new to ViewDataBinding. The
 * library returns the concrete subclass, which fills the fields once and implements setViewModel.
 * Callers work with these fields directly, because the layout itself binds no values.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.model.HomeNewViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import me.goldze.mvvm.widget.status.LoadingLayout;

/**
 * Binding for R.layout.fragment_home_new: the new home tab (address, search, banner, the six lists, news header).
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RecyclerView indicator;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout lineAddress;

  @NonNull
  public final LinearLayout lineBanner;

  /**
   * Taken from slot 0 of the binding array, so it is the layout's root view.
   */
  @NonNull
  public final LoadingLayout loadinglayout;

  @NonNull
  public final RecyclerView recyclerViewFive;

  @NonNull
  public final RecyclerView recyclerViewFour;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewSix;

  @NonNull
  public final RecyclerView recyclerViewThree;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  /**
   * Not the root in this layout. The subclass reads it from slot 5.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperTextView stvInformation;

  @NonNull
  public final TextView tvAddress;

  @Bindable
  protected HomeNewViewModel mViewModel;

  /**
   * Parameters follow field-name order, so, for example, recyclerViewFive comes before
   * recyclerViewOne. The subclass maps each parameter to its slot and passes a local field count
   * of 0.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, EditText edit, RecyclerView indicator, ImageView ivStore, LinearLayout lineAddress, LinearLayout lineBanner, LoadingLayout loadinglayout, RecyclerView recyclerViewFive, RecyclerView recyclerViewFour, RecyclerView recyclerViewOne, RecyclerView recyclerViewSix, RecyclerView recyclerViewThree, RecyclerView recyclerViewTwo, SmartRefreshLayout refreshLayout, SuperTextView stvInformation, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.edit = edit;
    this.indicator = indicator;
    this.ivStore = ivStore;
    this.lineAddress = lineAddress;
    this.lineBanner = lineBanner;
    this.loadinglayout = loadinglayout;
    this.recyclerViewFive = recyclerViewFive;
    this.recyclerViewFour = recyclerViewFour;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewSix = recyclerViewSix;
    this.recyclerViewThree = recyclerViewThree;
    this.recyclerViewTwo = recyclerViewTwo;
    this.refreshLayout = refreshLayout;
    this.stvInformation = stvInformation;
    this.tvAddress = tvAddress;
  }

  public abstract void setViewModel(@Nullable HomeNewViewModel viewModel);

  @Nullable
  public HomeNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. With it true, the view is added
    // to root.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout parameters wait until the view is added to a
    // parent.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  public static FragmentHomeNewBinding bind(@NonNull View view) {
    // The view must be the root of fragment_home_new. The default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's base binding type to this class.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
