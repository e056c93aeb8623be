/*
 * Declares the binding for the activity_ponto_venda layout, which has no variables and no views
 * exposed as fields. It only gives typed inflate and bind entry points. The overloads without a
 * component delegate to the deprecated ones, passing the app's default DataBindingComponent.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public abstract class PontoVendaVendaFragmentBinding extends ViewDataBinding {
  protected PontoVendaVendaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PontoVendaVendaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PontoVendaVendaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, both using layout
    // activity_ponto_venda.
    return ViewDataBinding.<PontoVendaVendaFragmentBinding>inflateInternal(inflater, R.layout.activity_ponto_venda, root, attachToRoot, component);
  }

  @NonNull
  public static PontoVendaVendaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PontoVendaVendaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // turned into LayoutParams.
    return ViewDataBinding.<PontoVendaVendaFragmentBinding>inflateInternal(inflater, R.layout.activity_ponto_venda, null, false, component);
  }

  public static PontoVendaVendaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PontoVendaVendaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_ponto_venda, using the given binding component.
    return (PontoVendaVendaFragmentBinding)bind(component, view, R.layout.activity_ponto_venda);
  }
}
