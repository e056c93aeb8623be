/*
 * Declares the typed face of layout ponto_venda_cardapios_fragment: recyclerCardapios,
 * recyclerItens and textviewTitle found by id, plus the restaurant PedidoViewModel set through the
 * abstract setViewModel. The static factories inflate or bind that layout with the default binding
 * component and return the concrete binding.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.restaurante.viewmodels.PedidoViewModel;

public abstract class PontoVendaCardapiosFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCardapios;

  @NonNull
  public final RecyclerView recyclerItens;

  @NonNull
  public final TextView textviewTitle;

  @Bindable
  protected PedidoViewModel mViewModel;

  protected PontoVendaCardapiosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerCardapios,
      RecyclerView recyclerItens,
      TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCardapios = recyclerCardapios;
    this.recyclerItens = recyclerItens;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setViewModel(@Nullable PedidoViewModel viewModel);

  @Nullable
  public PedidoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PontoVendaCardapiosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PontoVendaCardapiosFragmentBinding>inflateInternal(inflater, R.layout.ponto_venda_cardapios_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PontoVendaCardapiosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout attributes are ignored and the
    // caller must add the view.
    return inflate(inflater, null, false);
  }

  public static PontoVendaCardapiosFragmentBinding bind(@NonNull View view) {
    // Builds the binding over a view already inflated from this layout instead of inflating a new
    // one.
    return (PontoVendaCardapiosFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ponto_venda_cardapios_fragment);
  }
}
