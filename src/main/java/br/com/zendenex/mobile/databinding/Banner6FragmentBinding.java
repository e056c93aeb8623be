/*
 * Gives typed access to the views of the banner6_fragment layout: the ConstraintLayout root, a
 * background ImageView and three nested bindings for included banner layouts. Instances come from
 * the inflate overloads, which inflate the layout, or from bind, which wraps a view already
 * inflated from it. The default DataBindingComponent is used unless the caller supplies one. The
 * protected constructor only stores the views that the concrete subclass found.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public abstract class Banner6FragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout SalvarLayout6;

  @NonNull
  public final HardwarebannerBinding hardwareBannerLayout15;

  @NonNull
  public final Hardwarebanner2Binding hardwareBannerLayout16;

  @NonNull
  public final Hardwarebanner3Binding hardwareBannerLayout17;

  @NonNull
  public final ImageView imageViewFundo;

  /**
   * _localFieldCount is forwarded to the base class, which sizes its observable tracking from it.
   */
  protected Banner6FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout SalvarLayout6, HardwarebannerBinding hardwareBannerLayout15, Hardwarebanner2Binding hardwareBannerLayout16, Hardwarebanner3Binding hardwareBannerLayout17, ImageView imageViewFundo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SalvarLayout6 = SalvarLayout6;
    this.hardwareBannerLayout15 = hardwareBannerLayout15;
    this.hardwareBannerLayout16 = hardwareBannerLayout16;
    this.hardwareBannerLayout17 = hardwareBannerLayout17;
    this.imageViewFundo = imageViewFundo;
  }

  @NonNull
  public static Banner6FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Banner6FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Banner6FragmentBinding>inflateInternal(inflater, R.layout.banner6_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Banner6FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Banner6FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so no container's layout parameters apply to the layout root.
    return ViewDataBinding.<Banner6FragmentBinding>inflateInternal(inflater, R.layout.banner6_fragment, null, false, component);
  }

  public static Banner6FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Banner6FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a banner6_fragment inflation.
    return (Banner6FragmentBinding)bind(component, view, R.layout.banner6_fragment);
  }
}
