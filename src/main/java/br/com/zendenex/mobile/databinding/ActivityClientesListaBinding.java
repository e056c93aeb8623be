/*
 * Gives typed access to the two views of the activity_clientes_lista layout: the list view
 * lvClientes and the text view tvNenhumRegistro. The static inflate methods create the binding by
 * inflating that layout, and the bind methods wrap a view that was already inflated from it. The
 * overloads that take no component pass the default one from DataBindingUtil, so every path ends
 * in the same layout id.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public abstract class ActivityClientesListaBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvClientes;

  @NonNull
  public final TextView tvNenhumRegistro;

  /**
   * The subclass finds the views in the inflated layout and passes them in; they are stored once
   * and never reassigned.
   */
  protected ActivityClientesListaBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView lvClientes, TextView tvNenhumRegistro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvClientes = lvClientes;
    this.tvNenhumRegistro = tvNenhumRegistro;
  }

  @NonNull
  public static ActivityClientesListaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload with the default component, so both paths reach
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientesListaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientesListaBinding>inflateInternal(inflater, R.layout.activity_clientes_lista, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientesListaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, the same as a null root with attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientesListaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientesListaBinding>inflateInternal(inflater, R.layout.activity_clientes_lista, null, false, component);
  }

  public static ActivityClientesListaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientesListaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_clientes_lista layout.
    return (ActivityClientesListaBinding)bind(component, view, R.layout.activity_clientes_lista);
  }
}
