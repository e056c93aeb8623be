/*
 * Declares the view references and view-model slot for the activity_mapa_mesas layout, along with
 * the static factories that create the binding. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to those that take one, which inflate the layout or
 * bind an existing view through ViewDataBinding. A subclass implements setViewModel and passes the
 * resolved views to the constructor.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.base.viewmodels.UpdateViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityMapaMesasBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabScan;

  @NonNull
  public final RecyclerView recyclerItens;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Written by the subclass's setViewModel, which also marks it dirty and requests a rebind;
   * getViewModel returns it as stored.
   */
  @Bindable
  protected UpdateViewModel.MapaMesasViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register. The four
   * views arrive already resolved and are kept as final fields.
   */
  protected ActivityMapaMesasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAdd, FloatingActionButton fabScan, RecyclerView recyclerItens,
      SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.fabScan = fabScan;
    this.recyclerItens = recyclerItens;
    this.swiperefresh = swiperefresh;
  }

  public abstract void setViewModel(@Nullable UpdateViewModel.MapaMesasViewModel viewModel);

  @Nullable
  public UpdateViewModel.MapaMesasViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMapaMesasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapaMesasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapaMesasBinding>inflateInternal(inflater, R.layout.activity_mapa_mesas, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapaMesasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapaMesasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<ActivityMapaMesasBinding>inflateInternal(inflater, R.layout.activity_mapa_mesas, null, false, component);
  }

  public static ActivityMapaMesasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapaMesasBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_mapa_mesas, looked up by that layout
    // id.
    return (ActivityMapaMesasBinding)bind(component, view, R.layout.activity_mapa_mesas);
  }
}
