/*
 * Declares the abstract data-binding holder for the layout_cliente layout. It exposes its three
 * views and keeps the bindable ClienteViewModel that a concrete subclass assigns through
 * setViewModel. inflate and bind delegate to ViewDataBinding with the default binding component,
 * and the library then creates the concrete subclass registered for this layout.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.clientes.lista.ClienteViewModel;

public abstract class LayoutClienteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final TextView tvDocumento;

  @NonNull
  public final TextView tvNome;

  /**
   * Written only by the subclass's setViewModel and returned as-is by getViewModel, so it is null
   * until a model is set.
   */
  @Bindable
  protected ClienteViewModel mViewModel;

  protected LayoutClienteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMoney, TextView tvDocumento, TextView tvNome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoney = ivMoney;
    this.tvDocumento = tvDocumento;
    this.tvNome = tvNome;
  }

  public abstract void setViewModel(@Nullable ClienteViewModel viewModel);

  @Nullable
  public ClienteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id passed here is what selects the concrete binding class. Changing it without
    // changing the generic type would give a mismatched result.
    return ViewDataBinding.<LayoutClienteBinding>inflateInternal(inflater, R.layout.layout_cliente, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutClienteBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from layout_cliente, because ViewDataBinding.bind
    // creates the binding for the given layout id.
    return (LayoutClienteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_cliente);
  }
}
