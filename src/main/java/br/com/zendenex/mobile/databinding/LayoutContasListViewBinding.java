/*
 * Declares the abstract data-binding holder for layout_contas_list_view, with one TextView and a
 * bindable Conta. The concrete subclass implements setConta and fills the text. The static inflate
 * and bind methods go through ViewDataBinding with the default component, keyed by this layout's
 * resource id.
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
import br.com.zendenex.mobile.data.local.models.financeiros.Conta;

public abstract class LayoutContasListViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescricao;

  /**
   * Holds the Conta last passed to setConta. getConta returns it, or null if none was set.
   */
  @Bindable
  protected Conta mConta;

  protected LayoutContasListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDescricao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescricao = tvDescricao;
  }

  public abstract void setConta(@Nullable Conta conta);

  @Nullable
  public Conta getConta() {
    return mConta;
  }

  @NonNull
  public static LayoutContasListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The library chooses the concrete binding from the layout id, so the generic type and the
    // layout resource must match.
    return ViewDataBinding.<LayoutContasListViewBinding>inflateInternal(inflater, R.layout.layout_contas_list_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutContasListViewBinding bind(@NonNull View view) {
    // The view must come from layout_contas_list_view, or the cast to this type fails.
    return (LayoutContasListViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_contas_list_view);
  }
}
