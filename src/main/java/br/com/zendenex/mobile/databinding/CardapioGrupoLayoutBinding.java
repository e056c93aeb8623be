/*
 * Binding for cardapio_grupo_layout, with two TextViews and a GrupoViewModel variable. The
 * subclass setter stores the model and schedules the text updates. getViewModel returns whatever
 * was last set, possibly null. Instances come from inflate, with or without a parent, or from bind
 * on an existing view.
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
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.GrupoViewModel;

public abstract class CardapioGrupoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewSubGrupo;

  /**
   * Written only through the subclass's setViewModel and read when bindings execute.
   */
  @Bindable
  protected GrupoViewModel mViewModel;

  /**
   * The two TextViews arrive from the subclass in slot order: textView first, then
   * textViewSubGrupo.
   */
  protected CardapioGrupoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView,
      TextView textViewSubGrupo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textViewSubGrupo = textViewSubGrupo;
  }

  public abstract void setViewModel(@Nullable GrupoViewModel viewModel);

  @Nullable
  public GrupoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardapioGrupoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CardapioGrupoLayoutBinding>inflateInternal(inflater, R.layout.cardapio_grupo_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardapioGrupoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  public static CardapioGrupoLayoutBinding bind(@NonNull View view) {
    // The cast assumes view came from cardapio_grupo_layout.
    return (CardapioGrupoLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cardapio_grupo_layout);
  }
}
