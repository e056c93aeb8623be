/*
 * Declares the binding for the grupos produto layout: an ImageView, three TextViews for
 * description, price and quantity, and a ProdutoGrupoViewModel bound as produto. The concrete
 * subclass implements setProduto, and getProduto returns the stored field. Both inflate overloads
 * and bind use DataBindingUtil's default component and this layout's id.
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
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.ProdutoGrupoViewModel;

public abstract class GruposProdutoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textDescricao;

  @NonNull
  public final TextView textPreco;

  @NonNull
  public final TextView textQuantidade;

  /**
   * Holds the last produto a subclass stored through setProduto, or null before the first call.
   */
  @Bindable
  protected ProdutoGrupoViewModel mProduto;

  protected GruposProdutoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2,
      TextView textDescricao,
      TextView textPreco,
      TextView textQuantidade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textDescricao = textDescricao;
    this.textPreco = textPreco;
    this.textQuantidade = textQuantidade;
  }

  public abstract void setProduto(@Nullable ProdutoGrupoViewModel produto);

  @Nullable
  public ProdutoGrupoViewModel getProduto() {
    return mProduto;
  }

  @NonNull
  public static GruposProdutoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<GruposProdutoLayoutBinding>inflateInternal(inflater, R.layout.grupos_produto_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GruposProdutoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and the caller places
    // it.
    return inflate(inflater, null, false);
  }

  public static GruposProdutoLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout id.
    return (GruposProdutoLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.grupos_produto_layout);
  }
}
