/*
 * Declares the binding for a quick-menu group layout with an image view and a text view, holding
 * the ItemPedidoGrupoMenuViewModel that the concrete subclass shows. The variable is called
 * cardapio, but its type is this group view model. Callers inflate or bind the layout and pass the
 * model to setCardapio, which the subclass implements to store it and schedule a refresh.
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
import br.com.zendenex.mobile.ui.menuRapido.viewmodels.ItemPedidoGrupoMenuViewModel;

public abstract class MenuRapidoGrupoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Null until setCardapio is called; getCardapio returns it unchanged.
   */
  @Bindable
  protected ItemPedidoGrupoMenuViewModel mCardapio;

  /**
   * The subclass passes 0 observable slots, since no field of the view model is observed.
   */
  protected MenuRapidoGrupoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setCardapio(@Nullable ItemPedidoGrupoMenuViewModel cardapio);

  @Nullable
  public ItemPedidoGrupoMenuViewModel getCardapio() {
    return mCardapio;
  }

  @NonNull
  public static MenuRapidoGrupoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the group layout with the default binding component, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MenuRapidoGrupoLayoutBinding>inflateInternal(inflater, R.layout.menu_rapido_grupo_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuRapidoGrupoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MenuRapidoGrupoLayoutBinding bind(@NonNull View view) {
    // Connects an already inflated view of this layout to a binding, using the default binding
    // component.
    return (MenuRapidoGrupoLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.menu_rapido_grupo_layout);
  }
}
