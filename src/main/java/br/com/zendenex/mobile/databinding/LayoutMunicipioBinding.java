/*
 * Declares the binding for the municipality layout, whose single text view shows the name. It
 * holds the bound MunicipioViewModel for the concrete subclass. An instance comes from inflate or
 * bind, and setViewModel, implemented by the subclass, swaps the view model and schedules a
 * refresh.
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
import br.com.zendenex.mobile.ui.localidades.MunicipioViewModel;

public abstract class LayoutMunicipioBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNome;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected MunicipioViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the concrete
   * subclass passes 1, for the tracked name.
   */
  protected LayoutMunicipioBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNome = tvNome;
  }

  public abstract void setViewModel(@Nullable MunicipioViewModel viewModel);

  @Nullable
  public MunicipioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMunicipioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the municipality layout with the default binding component, adding it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<LayoutMunicipioBinding>inflateInternal(inflater, R.layout.layout_municipio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMunicipioBinding bind(@NonNull View view) {
    return (LayoutMunicipioBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_municipio);
  }
}
