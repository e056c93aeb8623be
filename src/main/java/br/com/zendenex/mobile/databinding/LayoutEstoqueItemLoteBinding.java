/*
 * Declares the abstract data-binding holder for layout_estoque_item_lote. It holds four TextViews
 * for lot number, manufacture, expiry and quantity, plus the bindable LoteDto that the subclass
 * assigns through setLote. inflate and bind delegate to ViewDataBinding with the default binding
 * component for this layout id.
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
import br.com.zendenex.mobile.data.remote.dto.estoques.LoteDto;

public abstract class LayoutEstoqueItemLoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFabricacao;

  @NonNull
  public final TextView txtNumeroLote;

  @NonNull
  public final TextView txtQuantidade;

  @NonNull
  public final TextView txtValidade;

  /**
   * Set by the subclass's setLote and returned by getLote. It is null until a lot is assigned.
   */
  @Bindable
  protected LoteDto mLote;

  /**
   * Views arrive in field-name order. The subclass is responsible for passing them from the right
   * binding slots.
   */
  protected LayoutEstoqueItemLoteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtFabricacao, TextView txtNumeroLote, TextView txtQuantidade, TextView txtValidade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFabricacao = txtFabricacao;
    this.txtNumeroLote = txtNumeroLote;
    this.txtQuantidade = txtQuantidade;
    this.txtValidade = txtValidade;
  }

  public abstract void setLote(@Nullable LoteDto lote);

  @Nullable
  public LoteDto getLote() {
    return mLote;
  }

  @NonNull
  public static LayoutEstoqueItemLoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id determines which concrete binding the library creates, so it must match this
    // abstract type.
    return ViewDataBinding.<LayoutEstoqueItemLoteBinding>inflateInternal(inflater, R.layout.layout_estoque_item_lote, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEstoqueItemLoteBinding bind(@NonNull View view) {
    // The cast fails unless the view belongs to layout_estoque_item_lote.
    return (LayoutEstoqueItemLoteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_estoque_item_lote);
  }
}
