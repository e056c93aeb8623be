/*
 * Abstract binding for cabecalho_itens_content that exposes no views and holds one nullable
 * Boolean variable. Subclasses implement setOpcaoExcluir, and the getter just returns the stored
 * field. Instances come from the single inflate method or from bind, both using the default
 * DataBindingComponent.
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

public abstract class CabecalhoItensContentBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass setter assigns it, so getOpcaoExcluir may return null.
   */
  @Bindable
  protected Boolean mOpcaoExcluir;

  /**
   * Takes no view parameters, because the layout exposes no id-bearing views as fields.
   */
  protected CabecalhoItensContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /** The layout observes no fields of its variables. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public abstract void setOpcaoExcluir(@Nullable Boolean opcaoExcluir);

  @Nullable
  public Boolean getOpcaoExcluir() {
    return mOpcaoExcluir;
  }

  @NonNull
  public static CabecalhoItensContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the only inflate overload, and it always uses the default component.
    return ViewDataBinding.<CabecalhoItensContentBinding>inflateInternal(inflater, R.layout.cabecalho_itens_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CabecalhoItensContentBinding bind(@NonNull View view) {
    // The cast assumes view is the root of a cabecalho_itens_content inflation.
    return (CabecalhoItensContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cabecalho_itens_content);
  }
}
