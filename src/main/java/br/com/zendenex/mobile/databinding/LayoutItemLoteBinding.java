/*
 * Base binding for layout_item_lote that exposes one EditText and three TextViews and holds the
 * bound LoteDto. Instances come from inflate or from bind on an existing view, both using the
 * default binding component. A subclass implements setLote and fills the four views from the lote.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.data.remote.dto.estoques.LoteDto;

public abstract class LayoutItemLoteBinding extends ViewDataBinding {
  /**
   * The binding writes the lote's quantity here but never reads the user's input back.
   */
  @NonNull
  public final EditText etQuantidade;

  @NonNull
  public final TextView txtNumeroLote;

  @NonNull
  public final TextView txtSaldo;

  @NonNull
  public final TextView txtValidade;

  /**
   * Written only by the subclass's setLote; it is null until set.
   */
  @Bindable
  protected LoteDto mLote;

  protected LayoutItemLoteBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etQuantidade, TextView txtNumeroLote, TextView txtSaldo, TextView txtValidade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuantidade = etQuantidade;
    this.txtNumeroLote = txtNumeroLote;
    this.txtSaldo = txtSaldo;
    this.txtValidade = txtValidade;
  }

  public abstract void setLote(@Nullable LoteDto lote);

  @Nullable
  public LoteDto getLote() {
    return mLote;
  }

  @NonNull
  public static LayoutItemLoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<LayoutItemLoteBinding>inflateInternal(inflater, R.layout.layout_item_lote, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemLoteBinding bind(@NonNull View view) {
    // The view must be the root of a layout_item_lote inflation, because the result is cast to
    // this type.
    return (LayoutItemLoteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_lote);
  }
}
