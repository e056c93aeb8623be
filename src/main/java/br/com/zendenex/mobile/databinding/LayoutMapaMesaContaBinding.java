/*
 * Base binding for layout_mapa_mesa_conta that exposes two buttons and holds the bound
 * ItemMapaMesaDto. Instances come from inflate or from bind on an existing view, both using the
 * default binding component. A subclass implements setItemMapaMesa and fills the row's image and
 * texts.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMapaMesaDto;

public abstract class LayoutMapaMesaContaBinding extends ViewDataBinding {
  /**
   * A plain view reference with no binding expression; callers attach their own behaviour to it.
   */
  @NonNull
  public final Button btnConferencia;

  @NonNull
  public final Button btnReservas;

  /**
   * Written only by the subclass's setItemMapaMesa; it is null until set.
   */
  @Bindable
  protected ItemMapaMesaDto mItemMapaMesa;

  protected LayoutMapaMesaContaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConferencia, Button btnReservas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConferencia = btnConferencia;
    this.btnReservas = btnReservas;
  }

  public abstract void setItemMapaMesa(@Nullable ItemMapaMesaDto itemMapaMesa);

  @Nullable
  public ItemMapaMesaDto getItemMapaMesa() {
    return mItemMapaMesa;
  }

  @NonNull
  public static LayoutMapaMesaContaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<LayoutMapaMesaContaBinding>inflateInternal(inflater, R.layout.layout_mapa_mesa_conta, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMapaMesaContaBinding bind(@NonNull View view) {
    // The unqualified three-argument bind is the inherited static ViewDataBinding.bind, not this
    // class's one-argument overload. Its result is cast to this type.
    return (LayoutMapaMesaContaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_mapa_mesa_conta);
  }
}
