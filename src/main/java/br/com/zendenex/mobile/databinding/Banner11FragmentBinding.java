/*
 * Holds typed handles to the two views of banner11_fragment, its ConstraintLayout root and a
 * single ImageView, with static inflate and bind entry points. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards to the deprecated overload
 * that names R.layout.banner11_fragment. Unlike the other banner layouts shown, it has no included
 * hardware-banner bindings.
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

public abstract class Banner11FragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout SalvarLayout11;

  @NonNull
  public final ImageView imageView;

  /**
   * Both views are stored once; the subclass passes slot 0 and slot 1 of its mapped array, in that
   * order.
   */
  protected Banner11FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout SalvarLayout11, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SalvarLayout11 = SalvarLayout11;
    this.imageView = imageView;
  }

  @NonNull
  public static Banner11FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Banner11FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Banner11FragmentBinding>inflateInternal(inflater, R.layout.banner11_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Banner11FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Banner11FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<Banner11FragmentBinding>inflateInternal(inflater, R.layout.banner11_fragment, null, false, component);
  }

  public static Banner11FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Banner11FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited ViewDataBinding.bind(Object, View, int). The view must come from
    // banner11_fragment for the cast to this type to hold.
    return (Banner11FragmentBinding)bind(component, view, R.layout.banner11_fragment);
  }
}
