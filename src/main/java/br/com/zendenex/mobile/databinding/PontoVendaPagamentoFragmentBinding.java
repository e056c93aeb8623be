/*
 * Declares the typed face of layout ponto_venda_pagamento_fragment: the ListView lvPagamentos, the
 * nested PontoVendaTotalizacaoBinding of an included layout, and the MovimentacaoViewModel set
 * through the abstract setViewModel. inflate and bind build the concrete binding with the default
 * binding component.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel;

public abstract class PontoVendaPagamentoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvPagamentos;

  /**
   * This field is a binding rather than a view. Its views are reached through it, and the subclass
   * keeps it in step with this binding's model, invalidation and lifecycle owner.
   */
  @NonNull
  public final PontoVendaTotalizacaoBinding pontoVendaTotalizacao;

  @Bindable
  protected MovimentacaoViewModel mViewModel;

  protected PontoVendaPagamentoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvPagamentos, PontoVendaTotalizacaoBinding pontoVendaTotalizacao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvPagamentos = lvPagamentos;
    this.pontoVendaTotalizacao = pontoVendaTotalizacao;
  }

  public abstract void setViewModel(@Nullable MovimentacaoViewModel viewModel);

  @Nullable
  public MovimentacaoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PontoVendaPagamentoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root view to a parent itself.
    return ViewDataBinding.<PontoVendaPagamentoFragmentBinding>inflateInternal(inflater, R.layout.ponto_venda_pagamento_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PontoVendaPagamentoFragmentBinding bind(@NonNull View view) {
    return (PontoVendaPagamentoFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ponto_venda_pagamento_fragment);
  }
}
