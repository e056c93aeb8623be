/*
 * Declares the binding for the conferencia totais content layout as five nullable bound values,
 * four Double and one Integer. Each is held in a protected field that a concrete subclass fills
 * through its abstract setter. Both static factories use DataBindingUtil's default component and
 * the same layout resource, so inflate and bind produce the same binding type for this layout.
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

import br.com.zendenex.mobile.R;

public abstract class ConferenciaTotaisContentBinding extends ViewDataBinding {
  @Bindable
  protected Double mTotal;

  @Bindable
  protected Double mAdicionais;

  @Bindable
  protected Integer mItens;

  @Bindable
  protected Double mSubTotal;

  @Bindable
  protected Double mComissao;

  protected ConferenciaTotaisContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /** The layout observes no fields of its variables. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public abstract void setTotal(@Nullable Double total);

  public abstract void setAdicionais(@Nullable Double adicionais);

  public abstract void setItens(@Nullable Integer itens);

  public abstract void setSubTotal(@Nullable Double subTotal);

  public abstract void setComissao(@Nullable Double comissao);

  @NonNull
  public static ConferenciaTotaisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ConferenciaTotaisContentBinding>inflateInternal(inflater, R.layout.conferencia_totais_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ConferenciaTotaisContentBinding bind(@NonNull View view) {
    // The cast matches because this layout id is the one inflate uses. The view passed in must
    // already belong to that layout.
    return (ConferenciaTotaisContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.conferencia_totais_content);
  }
}
