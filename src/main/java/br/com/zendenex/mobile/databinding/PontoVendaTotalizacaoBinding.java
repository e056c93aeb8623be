/*
 * Declares the typed binding for the ponto_venda_totalizacao layout, which holds one
 * MovimentacaoViewModel for the layout's expressions to read. Callers get an instance from inflate
 * or bind and then hand it a model through setViewModel. The subclass implements setViewModel,
 * which marks the views stale and schedules them to be refreshed.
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
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel;

public abstract class PontoVendaTotalizacaoBinding extends ViewDataBinding {
  /**
   * Written by setViewModel and returned as is by getViewModel. It stays null until a model is
   * set.
   */
  @Bindable
  protected MovimentacaoViewModel mViewModel;

  protected PontoVendaTotalizacaoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind, so views change on the next binding pass
   * rather than at once.
   */
  public abstract void setViewModel(@Nullable MovimentacaoViewModel viewModel);

  @Nullable
  public MovimentacaoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PontoVendaTotalizacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies the layout parameters and the inflated view
    // is not added to it.
    return ViewDataBinding.<PontoVendaTotalizacaoBinding>inflateInternal(inflater, R.layout.ponto_venda_totalizacao, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PontoVendaTotalizacaoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from ponto_venda_totalizacao, using the app's default binding
    // component.
    return (PontoVendaTotalizacaoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ponto_venda_totalizacao);
  }
}
