/*
 * Exposes typed handles to the views of the banner10_fragment layout: a ConstraintLayout root,
 * twenty included hardware-banner bindings and a background ImageView. Callers get an instance in
 * one of two ways. The static inflate methods build the view tree from R.layout.banner10_fragment,
 * and bind wraps a tree that was already inflated from that layout. Both paths hand the layout id
 * to ViewDataBinding, which supplies the concrete instance. Every field is final and is set once
 * in the constructor, so a binding keeps pointing at the same view objects for its whole life.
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

public abstract class Banner10FragmentBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass fills it from slot 0 of its mapped view array.
   */
  @NonNull
  public final ConstraintLayout SalvarLayout10;

  /**
   * The numbers in these field names do not match the numbers in their types.
   * hardwareBannerLayout1 holds a Hardwarebanner9Binding, and each hardwareBannerLayoutK for K
   * from 2 to 20 holds Hardwarebanner(K+8)Binding. For example, hardwareBannerLayout20 is a
   * Hardwarebanner28Binding.
   */
  @NonNull
  public final Hardwarebanner9Binding hardwareBannerLayout1;

  @NonNull
  public final Hardwarebanner18Binding hardwareBannerLayout10;

  @NonNull
  public final Hardwarebanner19Binding hardwareBannerLayout11;

  @NonNull
  public final Hardwarebanner20Binding hardwareBannerLayout12;

  @NonNull
  public final Hardwarebanner21Binding hardwareBannerLayout13;

  @NonNull
  public final Hardwarebanner22Binding hardwareBannerLayout14;

  @NonNull
  public final Hardwarebanner23Binding hardwareBannerLayout15;

  @NonNull
  public final Hardwarebanner24Binding hardwareBannerLayout16;

  @NonNull
  public final Hardwarebanner25Binding hardwareBannerLayout17;

  @NonNull
  public final Hardwarebanner26Binding hardwareBannerLayout18;

  @NonNull
  public final Hardwarebanner27Binding hardwareBannerLayout19;

  @NonNull
  public final Hardwarebanner10Binding hardwareBannerLayout2;

  @NonNull
  public final Hardwarebanner28Binding hardwareBannerLayout20;

  @NonNull
  public final Hardwarebanner11Binding hardwareBannerLayout3;

  @NonNull
  public final Hardwarebanner12Binding hardwareBannerLayout4;

  @NonNull
  public final Hardwarebanner13Binding hardwareBannerLayout5;

  @NonNull
  public final Hardwarebanner14Binding hardwareBannerLayout6;

  @NonNull
  public final Hardwarebanner15Binding hardwareBannerLayout7;

  @NonNull
  public final Hardwarebanner16Binding hardwareBannerLayout8;

  @NonNull
  public final Hardwarebanner17Binding hardwareBannerLayout9;

  /**
   * ImageView that the subclass fills from slot 1 of its mapped view array.
   */
  @NonNull
  public final ImageView imageViewFundo;

  /**
   * Parameters follow the field names in string order (1, 10, 11 … 19, 2, 20, 3 … 9), not numeric
   * order, so any subclass must pass the included bindings in exactly this sequence.
   */
  protected Banner10FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout SalvarLayout10, Hardwarebanner9Binding hardwareBannerLayout1, Hardwarebanner18Binding hardwareBannerLayout10, Hardwarebanner19Binding hardwareBannerLayout11, Hardwarebanner20Binding hardwareBannerLayout12, Hardwarebanner21Binding hardwareBannerLayout13, Hardwarebanner22Binding hardwareBannerLayout14, Hardwarebanner23Binding hardwareBannerLayout15, Hardwarebanner24Binding hardwareBannerLayout16, Hardwarebanner25Binding hardwareBannerLayout17, Hardwarebanner26Binding hardwareBannerLayout18, Hardwarebanner27Binding hardwareBannerLayout19, Hardwarebanner10Binding hardwareBannerLayout2, Hardwarebanner28Binding hardwareBannerLayout20, Hardwarebanner11Binding hardwareBannerLayout3, Hardwarebanner12Binding hardwareBannerLayout4, Hardwarebanner13Binding hardwareBannerLayout5, Hardwarebanner14Binding hardwareBannerLayout6, Hardwarebanner15Binding hardwareBannerLayout7, Hardwarebanner16Binding hardwareBannerLayout8, Hardwarebanner17Binding hardwareBannerLayout9, ImageView imageViewFundo) {
    // The parent has to be initialised first; it records the binding component, the root and how
    // many observable fields are tracked, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.SalvarLayout10 = SalvarLayout10;
    this.hardwareBannerLayout1 = hardwareBannerLayout1;
    this.hardwareBannerLayout10 = hardwareBannerLayout10;
    this.hardwareBannerLayout11 = hardwareBannerLayout11;
    this.hardwareBannerLayout12 = hardwareBannerLayout12;
    this.hardwareBannerLayout13 = hardwareBannerLayout13;
    this.hardwareBannerLayout14 = hardwareBannerLayout14;
    this.hardwareBannerLayout15 = hardwareBannerLayout15;
    this.hardwareBannerLayout16 = hardwareBannerLayout16;
    this.hardwareBannerLayout17 = hardwareBannerLayout17;
    this.hardwareBannerLayout18 = hardwareBannerLayout18;
    this.hardwareBannerLayout19 = hardwareBannerLayout19;
    this.hardwareBannerLayout2 = hardwareBannerLayout2;
    this.hardwareBannerLayout20 = hardwareBannerLayout20;
    this.hardwareBannerLayout3 = hardwareBannerLayout3;
    this.hardwareBannerLayout4 = hardwareBannerLayout4;
    this.hardwareBannerLayout5 = hardwareBannerLayout5;
    this.hardwareBannerLayout6 = hardwareBannerLayout6;
    this.hardwareBannerLayout7 = hardwareBannerLayout7;
    this.hardwareBannerLayout8 = hardwareBannerLayout8;
    this.hardwareBannerLayout9 = hardwareBannerLayout9;
    this.imageViewFundo = imageViewFundo;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil. attachToRoot decides
   * whether the new tree is added to root or whether root only supplies layout parameters.
   */
  @NonNull
  public static Banner10FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed layout id to inflateInternal; component may be null, as the annotation
   * allows.
   */
  @Deprecated
  @NonNull
  public static Banner10FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Banner10FragmentBinding>inflateInternal(inflater, R.layout.banner10_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any container.
   */
  @NonNull
  public static Banner10FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Banner10FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Banner10FragmentBinding>inflateInternal(inflater, R.layout.banner10_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from banner10_fragment; nothing is inflated here.
   */
  public static Banner10FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Banner10FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified call with (Object, View, int) arguments resolves to the inherited
    // ViewDataBinding.bind, not to the overloads of this class. Its result is then cast to this
    // type.
    return (Banner10FragmentBinding)bind(component, view, R.layout.banner10_fragment);
  }
}
