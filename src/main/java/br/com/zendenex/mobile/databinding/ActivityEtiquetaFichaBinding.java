/*
 * Gives typed access to the FrameLayout and BottomNavigationView of the activity_etiqueta_ficha
 * layout, and builds bindings for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_etiqueta_ficha. Each bind overload ends
 * in ViewDataBinding.bind with the same layout, so the concrete subclass comes from the data
 * binding library. The shorter overloads only add DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public abstract class ActivityEtiquetaFichaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * Subclasses pass in views already found in the inflated tree, and the final fields keep those
   * same objects for the binding's whole life.
   */
  protected ActivityEtiquetaFichaBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, BottomNavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navigation = navigation;
  }

  @NonNull
  public static ActivityEtiquetaFichaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtiquetaFichaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEtiquetaFichaBinding>inflateInternal(inflater, R.layout.activity_etiqueta_ficha, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEtiquetaFichaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtiquetaFichaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is left unattached, and the caller must add
    // it to a container.
    return ViewDataBinding.<ActivityEtiquetaFichaBinding>inflateInternal(inflater, R.layout.activity_etiqueta_ficha, null, false, component);
  }

  public static ActivityEtiquetaFichaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEtiquetaFichaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_etiqueta_ficha tree.
    return (ActivityEtiquetaFichaBinding)bind(component, view, R.layout.activity_etiqueta_ficha);
  }
}
