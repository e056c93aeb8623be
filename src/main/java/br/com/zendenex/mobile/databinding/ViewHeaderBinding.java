/*
 * Declares the binding for the view_header layout, which holds two bindable strings (title and
 * subtitle) shown in two TextViews and exposes a logout button. The subclass implements setTitulo
 * and setSubTitulo, marking the matching text as stale and scheduling a rebind. The getters return
 * the last value set.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public abstract class ViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button ibLogout;

  @NonNull
  public final TextView tvSubTitulo;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Null until setTitulo is called. It is written there and read by executeBindings.
   */
  @Bindable
  protected String mTitulo;

  @Bindable
  protected String mSubTitulo;

  /**
   * The argument order is button, subtitle, title. The subclass passes binding slots 3, 2 and 1 in
   * that order.
   */
  protected ViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ibLogout, TextView tvSubTitulo, TextView tvTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibLogout = ibLogout;
    this.tvSubTitulo = tvSubTitulo;
    this.tvTitulo = tvTitulo;
  }

  /**
   * Implementations record the new value and schedule only the title text to be rewritten.
   */
  public abstract void setTitulo(@Nullable String titulo);

  @Nullable
  public String getTitulo() {
    return mTitulo;
  }

  public abstract void setSubTitulo(@Nullable String subTitulo);

  @Nullable
  public String getSubTitulo() {
    return mSubTitulo;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies the layout parameters for the inflated
    // header.
    return ViewDataBinding.<ViewHeaderBinding>inflateInternal(inflater, R.layout.view_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHeaderBinding bind(@NonNull View view) {
    return (ViewHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_header);
  }
}
