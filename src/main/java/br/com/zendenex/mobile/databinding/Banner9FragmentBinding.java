/*
 * Gives typed access to the banner9_fragment layout. It holds the ConstraintLayout root, an
 * EditText, a background ImageView and ten nested bindings for included banner layouts. Field
 * names and binding types do not follow one numbering: hardwareBannerLayout1 holds a
 * Hardwarebanner9Binding and hardwareBannerLayout10 a Hardwarebanner18Binding. Instances come from
 * the inflate overloads or from bind on a view already inflated from this layout. Both use the
 * default DataBindingComponent unless a component is passed. The protected constructor only copies
 * the views found by the concrete subclass into final fields.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public abstract class Banner9FragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout SalvarLayout9;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final Hardwarebanner9Binding hardwareBannerLayout1;

  @NonNull
  public final Hardwarebanner18Binding hardwareBannerLayout10;

  @NonNull
  public final Hardwarebanner10Binding hardwareBannerLayout2;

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

  @NonNull
  public final ImageView imageViewFundo;

  /**
   * The parameter order here follows the fields' alphabetical order, not the slot order the
   * subclass uses. A new view must be inserted consistently in both places, or the wrong binding
   * lands in a field.
   */
  protected Banner9FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout SalvarLayout9, EditText editText2, Hardwarebanner9Binding hardwareBannerLayout1, Hardwarebanner18Binding hardwareBannerLayout10, Hardwarebanner10Binding hardwareBannerLayout2, Hardwarebanner11Binding hardwareBannerLayout3, Hardwarebanner12Binding hardwareBannerLayout4, Hardwarebanner13Binding hardwareBannerLayout5, Hardwarebanner14Binding hardwareBannerLayout6, Hardwarebanner15Binding hardwareBannerLayout7, Hardwarebanner16Binding hardwareBannerLayout8, Hardwarebanner17Binding hardwareBannerLayout9, ImageView imageViewFundo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SalvarLayout9 = SalvarLayout9;
    this.editText2 = editText2;
    this.hardwareBannerLayout1 = hardwareBannerLayout1;
    this.hardwareBannerLayout10 = hardwareBannerLayout10;
    this.hardwareBannerLayout2 = hardwareBannerLayout2;
    this.hardwareBannerLayout3 = hardwareBannerLayout3;
    this.hardwareBannerLayout4 = hardwareBannerLayout4;
    this.hardwareBannerLayout5 = hardwareBannerLayout5;
    this.hardwareBannerLayout6 = hardwareBannerLayout6;
    this.hardwareBannerLayout7 = hardwareBannerLayout7;
    this.hardwareBannerLayout8 = hardwareBannerLayout8;
    this.hardwareBannerLayout9 = hardwareBannerLayout9;
    this.imageViewFundo = imageViewFundo;
  }

  @NonNull
  public static Banner9FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Banner9FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Banner9FragmentBinding>inflateInternal(inflater, R.layout.banner9_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Banner9FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Banner9FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the layout root's parameters are not resolved against any
    // container.
    return ViewDataBinding.<Banner9FragmentBinding>inflateInternal(inflater, R.layout.banner9_fragment, null, false, component);
  }

  public static Banner9FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Banner9FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from banner9_fragment.
    return (Banner9FragmentBinding)bind(component, view, R.layout.banner9_fragment);
  }
}
