/*
 * Declares the binding type for the atendimento_cardapio_layout layout, which shows one Cardapio
 * entry with an image view and a text view. It keeps the bound Cardapio in mCardapio, which the
 * subclass fills through setCardapio and getCardapio returns. The static factories inflate or
 * attach the layout through ViewDataBinding with the default component.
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
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio;

public abstract class AtendimentoCardapioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected Cardapio mCardapio;

  /**
   * Both views come already located from the subclass; the local field count is passed through
   * unchanged.
   */
  protected AtendimentoCardapioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Implementations store the entry and schedule a rebind so the text follows the new value.
   */
  public abstract void setCardapio(@Nullable Cardapio cardapio);

  @Nullable
  public Cardapio getCardapio() {
    return mCardapio;
  }

  @NonNull
  public static AtendimentoCardapioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AtendimentoCardapioLayoutBinding>inflateInternal(inflater, R.layout.atendimento_cardapio_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtendimentoCardapioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  public static AtendimentoCardapioLayoutBinding bind(@NonNull View view) {
    // Throws ClassCastException when view belongs to another layout.
    return (AtendimentoCardapioLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.atendimento_cardapio_layout);
  }
}
