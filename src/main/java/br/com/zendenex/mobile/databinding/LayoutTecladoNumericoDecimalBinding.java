/*
 * Declares the binding for the decimal keypad layout. It exposes no named views and only holds the
 * TecladoNumericoDecimalViewModel. Callers inflate or bind the layout and then call setViewModel,
 * which the concrete subclass implements to wire the keys and schedule a refresh.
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
import br.com.zendenex.mobile.ui.base.viewmodels.TecladoNumericoDecimalViewModel;

public abstract class LayoutTecladoNumericoDecimalBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected TecladoNumericoDecimalViewModel mViewModel;

  /**
   * The subclass passes 4 here, one slot each for the titulo, display, valid and
   * alterarTipoPesagem observables.
   */
  protected LayoutTecladoNumericoDecimalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TecladoNumericoDecimalViewModel viewModel);

  @Nullable
  public TecladoNumericoDecimalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTecladoNumericoDecimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the decimal keypad layout with the default binding component, adding it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<LayoutTecladoNumericoDecimalBinding>inflateInternal(inflater, R.layout.layout_teclado_numerico_decimal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTecladoNumericoDecimalBinding bind(@NonNull View view) {
    return (LayoutTecladoNumericoDecimalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_teclado_numerico_decimal);
  }
}
