/*
 * Exposes four views of the activity_localidades layout as typed fields: a header LinearLayout, a
 * ListView and two TextViews. It also provides static factories for the binding. Each inflate
 * overload reaches ViewDataBinding.inflateInternal and each bind overload reaches
 * ViewDataBinding.bind, both with R.layout.activity_localidades. The variants without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public abstract class ActivityLocalidadesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ListView lvLocalidades;

  @NonNull
  public final TextView tvEstado;

  @NonNull
  public final TextView tvNenhumRegistro;

  /**
   * Parameters come in the order header, list, tvEstado, tvNenhumRegistro, and callers must follow
   * it. The two TextViews share a type, so swapping them would still compile but wire the wrong
   * view.
   */
  protected ActivityLocalidadesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout header, ListView lvLocalidades, TextView tvEstado, TextView tvNenhumRegistro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.lvLocalidades = lvLocalidades;
    this.tvEstado = tvEstado;
    this.tvNenhumRegistro = tvNenhumRegistro;
  }

  @NonNull
  public static ActivityLocalidadesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalidadesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalidadesBinding>inflateInternal(inflater, R.layout.activity_localidades, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalidadesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalidadesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityLocalidadesBinding>inflateInternal(inflater, R.layout.activity_localidades, null, false, component);
  }

  public static ActivityLocalidadesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalidadesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_localidades tree.
    return (ActivityLocalidadesBinding)bind(component, view, R.layout.activity_localidades);
  }
}
