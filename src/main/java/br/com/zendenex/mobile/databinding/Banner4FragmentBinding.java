/*
 * Gives typed access to the views of the banner4_fragment layout: the ConstraintLayout root, a
 * background ImageView and four nested bindings for included banner layouts. An instance comes
 * from inflating the layout through an inflate overload or from wrapping an already inflated view
 * with bind. Both paths go through ViewDataBinding, with the default DataBindingComponent unless
 * the caller passes one. The concrete subclass finds the views and passes them to the protected
 * constructor, which only stores them in final fields.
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

public abstract class Banner4FragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout SalvarLayout4;

  @NonNull
  public final Hardwarebanner4Binding hardwareBannerLayout10;

  @NonNull
  public final Hardwarebanner5Binding hardwareBannerLayout7;

  @NonNull
  public final Hardwarebanner2Binding hardwareBannerLayout8;

  @NonNull
  public final Hardwarebanner3Binding hardwareBannerLayout9;

  @NonNull
  public final ImageView imageViewFundo;

  /**
   * Receives views already located by the subclass. _localFieldCount goes to the base class
   * unchanged, which uses it for observable-field tracking.
   */
  protected Banner4FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout SalvarLayout4, Hardwarebanner4Binding hardwareBannerLayout10, Hardwarebanner5Binding hardwareBannerLayout7, Hardwarebanner2Binding hardwareBannerLayout8, Hardwarebanner3Binding hardwareBannerLayout9, ImageView imageViewFundo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SalvarLayout4 = SalvarLayout4;
    this.hardwareBannerLayout10 = hardwareBannerLayout10;
    this.hardwareBannerLayout7 = hardwareBannerLayout7;
    this.hardwareBannerLayout8 = hardwareBannerLayout8;
    this.hardwareBannerLayout9 = hardwareBannerLayout9;
    this.imageViewFundo = imageViewFundo;
  }

  @NonNull
  public static Banner4FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Banner4FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Banner4FragmentBinding>inflateInternal(inflater, R.layout.banner4_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Banner4FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Banner4FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment means the layout root's parameters are not resolved against
    // any container.
    return ViewDataBinding.<Banner4FragmentBinding>inflateInternal(inflater, R.layout.banner4_fragment, null, false, component);
  }

  public static Banner4FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Banner4FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a banner4_fragment inflation.
    return (Banner4FragmentBinding)bind(component, view, R.layout.banner4_fragment);
  }
}
