/*
 * Abstract binding for the menu_rapido_produto_layout layout. It exposes the image view and the
 * description and price text views as public fields, and it keeps the bound ProdutoViewModel.
 * Callers get an instance through inflate or bind and then hand it a product through setProduto,
 * which a subclass implements.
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
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel;

public abstract class MenuRapidoProdutoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textDescricao;

  @NonNull
  public final TextView textPreco;

  /**
   * Read by getProduto. Subclasses assign it in setProduto before they schedule a rebind.
   */
  @Bindable
  protected ProdutoViewModel mProduto;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The three views arrive
   * already found in the inflated tree.
   */
  protected MenuRapidoProdutoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2,
      TextView textDescricao,
      TextView textPreco) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textDescricao = textDescricao;
    this.textPreco = textPreco;
  }

  public abstract void setProduto(@Nullable ProdutoViewModel produto);

  @Nullable
  public ProdutoViewModel getProduto() {
    return mProduto;
  }

  /**
   * Inflates menu_rapido_produto_layout with the default binding component. When attachToRoot is
   * false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static MenuRapidoProdutoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MenuRapidoProdutoLayoutBinding>inflateInternal(inflater, R.layout.menu_rapido_produto_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for a detached inflate with no parent.
   */
  @NonNull
  public static MenuRapidoProdutoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MenuRapidoProdutoLayoutBinding bind(@NonNull View view) {
    return (MenuRapidoProdutoLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.menu_rapido_produto_layout);
  }
}
