/*
 * Gives typed access to the ListView and TextView of the activity_etiquetas_lista layout, and
 * builds bindings for it. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload in ViewDataBinding.bind, each with R.layout.activity_etiquetas_lista. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityEtiquetasListaBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvEtiquetas;

  @NonNull
  public final TextView tvNenhumRegistro;

  /**
   * Subclasses hand in the views already located in the inflated tree, and the final fields keep
   * those same objects for the binding's whole life.
   */
  protected ActivityEtiquetasListaBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView lvEtiquetas, TextView tvNenhumRegistro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvEtiquetas = lvEtiquetas;
    this.tvNenhumRegistro = tvNenhumRegistro;
  }

  @NonNull
  public static ActivityEtiquetasListaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtiquetasListaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEtiquetasListaBinding>inflateInternal(inflater, R.layout.activity_etiquetas_lista, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEtiquetasListaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtiquetasListaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityEtiquetasListaBinding>inflateInternal(inflater, R.layout.activity_etiquetas_lista, null, false, component);
  }

  public static ActivityEtiquetasListaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEtiquetasListaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEtiquetasListaBinding)bind(component, view, R.layout.activity_etiquetas_lista);
  }
}
