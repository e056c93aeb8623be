/*
 * Base binding for layout_item_pagamento that exposes a description TextView and a value TextView
 * and holds the bound ItemPagamentoViewModel. Instances come from inflate or from bind on an
 * existing view, both with the default binding component. A subclass implements setItemPagamento
 * and fills the row.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.ItemPagamentoViewModel;

public abstract class LayoutItemPagamentoBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDescricao;

  @NonNull
  public final TextView txtValor;

  /**
   * Written only by the subclass's setItemPagamento; it is null until set.
   */
  @Bindable
  protected ItemPagamentoViewModel mItemPagamento;

  protected LayoutItemPagamentoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtDescricao, TextView txtValor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDescricao = txtDescricao;
    this.txtValor = txtValor;
  }

  public abstract void setItemPagamento(@Nullable ItemPagamentoViewModel itemPagamento);

  @Nullable
  public ItemPagamentoViewModel getItemPagamento() {
    return mItemPagamento;
  }

  @NonNull
  public static LayoutItemPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<LayoutItemPagamentoBinding>inflateInternal(inflater, R.layout.layout_item_pagamento, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemPagamentoBinding bind(@NonNull View view) {
    // The view must be the root of a layout_item_pagamento inflation, because the result is cast
    // to this type.
    return (LayoutItemPagamentoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_pagamento);
  }
}
