/*
 * Declares the abstract data-binding holder for layout_estado. It holds a single name TextView and
 * the bindable EstadoViewModel that the subclass sets through setViewModel. inflate and bind
 * create or attach the concrete binding through ViewDataBinding, using the default binding
 * component and this layout's id.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.localidades.EstadoViewModel;

public abstract class LayoutEstadoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNome;

  /**
   * Assigned by the subclass's setViewModel and read back unchanged by getViewModel. It is null
   * before the first assignment.
   */
  @Bindable
  protected EstadoViewModel mViewModel;

  protected LayoutEstadoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNome = tvNome;
  }

  public abstract void setViewModel(@Nullable EstadoViewModel viewModel);

  @Nullable
  public EstadoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutEstadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id selects which binding class the library instantiates, so it must stay paired
    // with this type.
    return ViewDataBinding.<LayoutEstadoBinding>inflateInternal(inflater, R.layout.layout_estado, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEstadoBinding bind(@NonNull View view) {
    // Fails with ClassCastException if the view was not inflated from layout_estado.
    return (LayoutEstadoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_estado);
  }
}
