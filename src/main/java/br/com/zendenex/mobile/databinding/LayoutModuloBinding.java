/*
 * Declares the binding contract for the module item layout. It exposes the image view and the
 * description view, and holds the Modulo that the concrete subclass renders. Callers get an
 * instance by inflating the layout or by binding an existing view, then pass the model through
 * setModulo, which the subclass implements to schedule a refresh.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.models.modules.Modulo;

public abstract class LayoutModuloBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgModulo;

  @NonNull
  public final TextView tvDescricaoModulo;

  /**
   * Read by getModulo and written by the subclass's setModulo. Null is allowed, and the
   * description text is then cleared.
   */
  @Bindable
  protected Modulo mModulo;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the concrete
   * subclass passes 0 because nothing inside Modulo is observed.
   */
  protected LayoutModuloBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgModulo, TextView tvDescricaoModulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgModulo = imgModulo;
    this.tvDescricaoModulo = tvDescricaoModulo;
  }

  public abstract void setModulo(@Nullable Modulo modulo);

  @Nullable
  public Modulo getModulo() {
    return mModulo;
  }

  @NonNull
  public static LayoutModuloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the module layout with the default binding component; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<LayoutModuloBinding>inflateInternal(inflater, R.layout.layout_modulo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutModuloBinding bind(@NonNull View view) {
    return (LayoutModuloBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_modulo);
  }
}
