/*
 * Declares the typed face of layout pedido_venda_pagamento_fragment: the two EditTexts and the
 * RecyclerView it names by id, plus the PedidoVendaViewModel in mViewModel, which is set through
 * the abstract setViewModel. inflate and bind produce the concrete binding with the default
 * binding component, and bind expects a view already inflated from that layout.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.pedidosvenda.PedidoVendaViewModel;

public abstract class PedidoVendaPagamentoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEspecie;

  @NonNull
  public final EditText etNumeroParcelas;

  @NonNull
  public final RecyclerView rvParcelas;

  @Bindable
  protected PedidoVendaViewModel mViewModel;

  protected PedidoVendaPagamentoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEspecie, EditText etNumeroParcelas, RecyclerView rvParcelas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEspecie = etEspecie;
    this.etNumeroParcelas = etNumeroParcelas;
    this.rvParcelas = rvParcelas;
  }

  public abstract void setViewModel(@Nullable PedidoVendaViewModel viewModel);

  @Nullable
  public PedidoVendaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PedidoVendaPagamentoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<PedidoVendaPagamentoFragmentBinding>inflateInternal(inflater, R.layout.pedido_venda_pagamento_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PedidoVendaPagamentoFragmentBinding bind(@NonNull View view) {
    return (PedidoVendaPagamentoFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pedido_venda_pagamento_fragment);
  }
}
