/*
 * Holds typed handles to banner3_fragment: the ConstraintLayout root, three included
 * hardware-banner bindings and an ImageView. Instances come from the static inflate methods, which
 * build R.layout.banner3_fragment, or from bind, which wraps an existing tree of that layout.
 * Overloads without a component argument supply DataBindingUtil's default component. All five
 * fields are final and set once in the constructor.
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

public abstract class Banner3FragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout SalvarLayout3;

  /**
   * Field and type numbers differ: hardwareBannerLayout4 is a Hardwarebanner4Binding,
   * hardwareBannerLayout5 a Hardwarebanner2Binding and hardwareBannerLayout6 a
   * Hardwarebanner3Binding. So the Hardwarebanner2 and Hardwarebanner3 bindings also appear in
   * banner2_fragment.
   */
  @NonNull
  public final Hardwarebanner4Binding hardwareBannerLayout4;

  @NonNull
  public final Hardwarebanner2Binding hardwareBannerLayout5;

  @NonNull
  public final Hardwarebanner3Binding hardwareBannerLayout6;

  @NonNull
  public final ImageView imageViewFundo;

  /**
   * Arguments arrive as the root, then the three banners in field order 4, 5, 6, then the image
   * view.
   */
  protected Banner3FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout SalvarLayout3, Hardwarebanner4Binding hardwareBannerLayout4, Hardwarebanner2Binding hardwareBannerLayout5, Hardwarebanner3Binding hardwareBannerLayout6, ImageView imageViewFundo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SalvarLayout3 = SalvarLayout3;
    this.hardwareBannerLayout4 = hardwareBannerLayout4;
    this.hardwareBannerLayout5 = hardwareBannerLayout5;
    this.hardwareBannerLayout6 = hardwareBannerLayout6;
    this.imageViewFundo = imageViewFundo;
  }

  @NonNull
  public static Banner3FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the other overloads call it with the
   * default one.
   */
  @Deprecated
  @NonNull
  public static Banner3FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Banner3FragmentBinding>inflateInternal(inflater, R.layout.banner3_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Banner3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Banner3FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the tree with no parent, so the caller has to attach the root.
    return ViewDataBinding.<Banner3FragmentBinding>inflateInternal(inflater, R.layout.banner3_fragment, null, false, component);
  }

  public static Banner3FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Banner3FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited ViewDataBinding.bind and casts the result; the cast requires the view to
    // come from banner3_fragment.
    return (Banner3FragmentBinding)bind(component, view, R.layout.banner3_fragment);
  }
}
