/*
 * Holds typed handles to banner2_fragment: the ConstraintLayout root, two included hardware-banner
 * bindings and an ImageView. The static inflate methods build the tree from
 * R.layout.banner2_fragment, while bind attaches to a tree already built from it. Overloads
 * without a component forward with DataBindingUtil's default component. All four fields are final
 * and assigned once by the constructor.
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

public abstract class Banner2FragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout SalvarLayout2;

  /**
   * Field and type numbers cross over here: hardwareBannerLayout2 holds a Hardwarebanner3Binding,
   * and hardwareBannerLayout3 holds a Hardwarebanner2Binding.
   */
  @NonNull
  public final Hardwarebanner3Binding hardwareBannerLayout2;

  @NonNull
  public final Hardwarebanner2Binding hardwareBannerLayout3;

  @NonNull
  public final ImageView imageViewFundo;

  /**
   * Parameter order is the root, then the two banners in field order, then the image view; the
   * subclass must pass its slots in that order.
   */
  protected Banner2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout SalvarLayout2, Hardwarebanner3Binding hardwareBannerLayout2, Hardwarebanner2Binding hardwareBannerLayout3, ImageView imageViewFundo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SalvarLayout2 = SalvarLayout2;
    this.hardwareBannerLayout2 = hardwareBannerLayout2;
    this.hardwareBannerLayout3 = hardwareBannerLayout3;
    this.imageViewFundo = imageViewFundo;
  }

  @NonNull
  public static Banner2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Banner2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Banner2FragmentBinding>inflateInternal(inflater, R.layout.banner2_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Banner2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Banner2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root stays detached until the caller
    // adds it.
    return ViewDataBinding.<Banner2FragmentBinding>inflateInternal(inflater, R.layout.banner2_fragment, null, false, component);
  }

  public static Banner2FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Banner2FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The call with (Object, View, int) arguments is the inherited ViewDataBinding.bind; its
    // result is cast to this type.
    return (Banner2FragmentBinding)bind(component, view, R.layout.banner2_fragment);
  }
}
