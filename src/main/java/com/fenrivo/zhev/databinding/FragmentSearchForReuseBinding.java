/*
 * Gives typed access to the views of the fragment_search_for_reuse layout and holds a
 * SearchForReuseViewModel variable. Callers get an instance through one of the inflate overloads,
 * which inflate the layout and return the matching concrete binding, or through bind, which wraps
 * a view already inflated from that layout. The five view fields are filled once by the
 * constructor and are final. The model is stored through setViewModel, which the concrete subclass
 * implements.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.search.reuse.model.SearchForReuseViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvm.widget.status.LoadingLayout;

public abstract class FragmentSearchForReuseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineNo;

  @NonNull
  public final LoadingLayout loadinglayout;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMes;

  /**
   * Backing field for the viewModel variable. It is protected so the subclass's setViewModel can
   * write it, and getViewModel returns null until a model is set.
   */
  @Bindable
  protected SearchForReuseViewModel mViewModel;

  /**
   * Receives views that the subclass has already found in the inflated tree. It passes the binding
   * component, the root view and the count of observed fields on to ViewDataBinding.
   */
  protected FragmentSearchForReuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineNo, LoadingLayout loadinglayout, RecyclerView recyclerViewSearch,
      SmartRefreshLayout refreshLayout, TextView tvMes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineNo = lineNo;
    this.loadinglayout = loadinglayout;
    this.recyclerViewSearch = recyclerViewSearch;
    this.refreshLayout = refreshLayout;
    this.tvMes = tvMes;
  }

  /**
   * Each concrete subclass decides what storing the model triggers.
   */
  public abstract void setViewModel(@Nullable SearchForReuseViewModel viewModel);

  @Nullable
  public SearchForReuseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchForReuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the default with DataBindingUtil, then forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchForReuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSearchForReuseBinding>inflateInternal(inflater, R.layout.fragment_search_for_reuse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchForReuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchForReuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentSearchForReuseBinding>inflateInternal(inflater, R.layout.fragment_search_for_reuse, null, false, component);
  }

  public static FragmentSearchForReuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchForReuseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the concrete binding from this layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentSearchForReuseBinding)bind(component, view, R.layout.fragment_search_for_reuse);
  }
}
