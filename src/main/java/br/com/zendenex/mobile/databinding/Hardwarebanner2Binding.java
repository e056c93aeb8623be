/*
 * Holds typed references to the views of the hardwarebanner2 layout: the LinearLayout root, one
 * ImageView, an inner LinearLayout and four TextViews. inflate builds the view tree and passes it
 * to bind; bind resolves each of the six children by ID in declaration order and throws on the
 * first one it cannot find, so an instance exists only when the layout contains all six.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.zendenex.mobile.R;

public final class Hardwarebanner2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagemviewProdutoHardwarebanner2;

  @NonNull
  public final LinearLayout linearlayoutTextViews2;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner2;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner2;

  @NonNull
  public final TextView txtviewRSHardwarebanner2;

  @NonNull
  public final TextView txtviewUnidadeMedidaHardwarebanner2;

  /**
   * Private; only bind calls it, and only after every one of the six lookups returned non-null.
   */
  private Hardwarebanner2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagemviewProdutoHardwarebanner2,
      @NonNull LinearLayout linearlayoutTextViews2,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner2,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner2,
      @NonNull TextView txtviewRSHardwarebanner2,
      @NonNull TextView txtviewUnidadeMedidaHardwarebanner2) {
    this.rootView = rootView;
    this.imagemviewProdutoHardwarebanner2 = imagemviewProdutoHardwarebanner2;
    this.linearlayoutTextViews2 = linearlayoutTextViews2;
    this.txtviewPrecoProdutoHardwarebanner2 = txtviewPrecoProdutoHardwarebanner2;
    this.txtviewProdutoDetalhesHardwarebanner2 = txtviewProdutoDetalhesHardwarebanner2;
    this.txtviewRSHardwarebanner2 = txtviewRSHardwarebanner2;
    this.txtviewUnidadeMedidaHardwarebanner2 = txtviewUnidadeMedidaHardwarebanner2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hardwarebanner2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false, producing a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hardwarebanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params while false defers
    // attaching to addView below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.hardwarebanner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hardwarebanner2Binding bind(@NonNull View rootView) {
    // Reassigned before each of the six lookups so that, after a break, it still holds the ID that
    // failed.
    int id;
    // Every lookup that returns null breaks out of this block, skipping the constructor call and
    // reaching the exception below.
    missingId: {
      id = R.id.imagemviewProdutoHardwarebanner2;
      ImageView imagemviewProdutoHardwarebanner2 = ViewBindings.findChildViewById(rootView, id);
      if (imagemviewProdutoHardwarebanner2 == null) {
        break missingId;
      }

      id = R.id.linearlayoutTextViews2;
      LinearLayout linearlayoutTextViews2 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews2 == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner2;
      TextView txtviewPrecoProdutoHardwarebanner2 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner2 == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner2;
      TextView txtviewProdutoDetalhesHardwarebanner2 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner2 == null) {
        break missingId;
      }

      id = R.id.txtviewRSHardwarebanner2;
      TextView txtviewRSHardwarebanner2 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewRSHardwarebanner2 == null) {
        break missingId;
      }

      id = R.id.txtviewUnidadeMedidaHardwarebanner2;
      TextView txtviewUnidadeMedidaHardwarebanner2 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewUnidadeMedidaHardwarebanner2 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new Hardwarebanner2Binding((LinearLayout) rootView, imagemviewProdutoHardwarebanner2, linearlayoutTextViews2, txtviewPrecoProdutoHardwarebanner2, txtviewProdutoDetalhesHardwarebanner2, txtviewRSHardwarebanner2, txtviewUnidadeMedidaHardwarebanner2);
    }
    // Turns the failing numeric ID into its resource name; with several views absent, only the
    // first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
