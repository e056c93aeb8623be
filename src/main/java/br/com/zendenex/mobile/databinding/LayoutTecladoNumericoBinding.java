/*
 * Declares the binding for the whole-number keypad layout. It exposes no named views and only
 * holds the TecladoNumericoViewModel that drives it. Callers inflate or bind the layout and hand
 * over the view model through setViewModel, which the concrete subclass implements to wire the
 * keys and schedule a refresh.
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
import br.com.zendenex.mobile.ui.base.viewmodels.TecladoNumericoViewModel;

public abstract class LayoutTecladoNumericoBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected TecladoNumericoViewModel mViewModel;

  /**
   * The subclass passes 3 here, one slot each for the titulo, display and valid observables.
   */
  protected LayoutTecladoNumericoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TecladoNumericoViewModel viewModel);

  @Nullable
  public TecladoNumericoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTecladoNumericoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the keypad layout with the default binding component, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutTecladoNumericoBinding>inflateInternal(inflater, R.layout.layout_teclado_numerico, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTecladoNumericoBinding bind(@NonNull View view) {
    return (LayoutTecladoNumericoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_teclado_numerico);
  }
}
