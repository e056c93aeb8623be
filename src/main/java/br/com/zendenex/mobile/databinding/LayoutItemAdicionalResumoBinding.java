/*
 * Declares the abstract data-binding holder for layout_item_adicional_resumo. It has one TextView
 * and a bindable ItemAdicional that the subclass sets through setAdicional. The two inflate
 * overloads and bind all go through ViewDataBinding with the default component for this layout.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import br.com.zendenex.mobile.data.local.models.restaurante.ItemAdicional;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public abstract class LayoutItemAdicionalResumoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAdicional;

  /**
   * Assigned only by the subclass's setAdicional. getAdicional returns it, or null if nothing has
   * been set.
   */
  @Bindable
  protected ItemAdicional mAdicional;

  protected LayoutItemAdicionalResumoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAdicional) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAdicional = textAdicional;
  }

  public abstract void setAdicional(@Nullable ItemAdicional adicional);

  @Nullable
  public ItemAdicional getAdicional() {
    return mAdicional;
  }

  @NonNull
  public static LayoutItemAdicionalResumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The library creates the concrete binding registered for this layout id, which must agree
    // with the generic type.
    return ViewDataBinding.<LayoutItemAdicionalResumoBinding>inflateInternal(inflater, R.layout.layout_item_adicional_resumo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemAdicionalResumoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  public static LayoutItemAdicionalResumoBinding bind(@NonNull View view) {
    // Requires a view inflated from layout_item_adicional_resumo, or the cast throws.
    return (LayoutItemAdicionalResumoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_adicional_resumo);
  }
}
