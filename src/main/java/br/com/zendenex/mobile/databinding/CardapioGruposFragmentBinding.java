/*
 * Gives typed access to the cardapio_grupos_fragment layout: two RecyclerViews, one for groups and
 * one for products, and two TextViews for the group and subgroup labels. No variables are
 * declared, so the class only holds view references. Instances are obtained by inflating the
 * layout through an inflate overload or by wrapping an already inflated view with bind. Both
 * routes use the default DataBindingComponent unless one is passed. The protected constructor
 * stores the views that a concrete subclass located.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public abstract class CardapioGruposFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerGrupos;

  @NonNull
  public final RecyclerView recyclerProdutos;

  @NonNull
  public final TextView textviewGrupo;

  @NonNull
  public final TextView textviewSubgrupo;

  /**
   * Forwards _localFieldCount to the base class and keeps the four views in final fields for
   * direct access.
   */
  protected CardapioGruposFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerGrupos, RecyclerView recyclerProdutos, TextView textviewGrupo, TextView textviewSubgrupo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerGrupos = recyclerGrupos;
    this.recyclerProdutos = recyclerProdutos;
    this.textviewGrupo = textviewGrupo;
    this.textviewSubgrupo = textviewSubgrupo;
  }

  @NonNull
  public static CardapioGruposFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardapioGruposFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardapioGruposFragmentBinding>inflateInternal(inflater, R.layout.cardapio_grupos_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CardapioGruposFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardapioGruposFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no container's layout parameters are applied to the layout root.
    return ViewDataBinding.<CardapioGruposFragmentBinding>inflateInternal(inflater, R.layout.cardapio_grupos_fragment, null, false, component);
  }

  public static CardapioGruposFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardapioGruposFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, so the view must be the root of a
    // cardapio_grupos_fragment inflation.
    return (CardapioGruposFragmentBinding)bind(component, view, R.layout.cardapio_grupos_fragment);
  }
}
