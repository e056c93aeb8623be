/*
 * Holds the views of the hardwarebanner5 layout: a LinearLayout root, one ImageView, an inner
 * LinearLayout and four TextViews. Both inflate overloads lead to bind, which searches the view
 * tree for each of the six children by ID and throws on the first that is absent, so every field
 * of a returned binding refers to a view that exists.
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

public final class Hardwarebanner5Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagemviewProdutoHardwarebanner5;

  @NonNull
  public final LinearLayout linearlayoutTextViews5;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner5;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner5;

  @NonNull
  public final TextView txtviewRSHardwarebanner5;

  @NonNull
  public final TextView txtviewUnidadeMedidaHardwarebanner5;

  private Hardwarebanner5Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagemviewProdutoHardwarebanner5,
      @NonNull LinearLayout linearlayoutTextViews5,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner5,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner5,
      @NonNull TextView txtviewRSHardwarebanner5,
      @NonNull TextView txtviewUnidadeMedidaHardwarebanner5) {
    this.rootView = rootView;
    this.imagemviewProdutoHardwarebanner5 = imagemviewProdutoHardwarebanner5;
    this.linearlayoutTextViews5 = linearlayoutTextViews5;
    this.txtviewPrecoProdutoHardwarebanner5 = txtviewPrecoProdutoHardwarebanner5;
    this.txtviewProdutoDetalhesHardwarebanner5 = txtviewProdutoDetalhesHardwarebanner5;
    this.txtviewRSHardwarebanner5 = txtviewRSHardwarebanner5;
    this.txtviewUnidadeMedidaHardwarebanner5 = txtviewUnidadeMedidaHardwarebanner5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hardwarebanner5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false, so the result is a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hardwarebanner5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets it apply parent-based layout params without
    // attaching; the addView below attaches on request and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.hardwarebanner5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hardwarebanner5Binding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup out of the labeled block so the exception can name it.
    int id;
    // Any lookup that returns null breaks out of this block; falling through past it means a
    // required view was missing.
    missingId: {
      id = R.id.imagemviewProdutoHardwarebanner5;
      ImageView imagemviewProdutoHardwarebanner5 = ViewBindings.findChildViewById(rootView, id);
      if (imagemviewProdutoHardwarebanner5 == null) {
        break missingId;
      }

      id = R.id.linearlayoutTextViews5;
      LinearLayout linearlayoutTextViews5 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews5 == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner5;
      TextView txtviewPrecoProdutoHardwarebanner5 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner5 == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner5;
      TextView txtviewProdutoDetalhesHardwarebanner5 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner5 == null) {
        break missingId;
      }

      id = R.id.txtviewRSHardwarebanner5;
      TextView txtviewRSHardwarebanner5 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewRSHardwarebanner5 == null) {
        break missingId;
      }

      id = R.id.txtviewUnidadeMedidaHardwarebanner5;
      TextView txtviewUnidadeMedidaHardwarebanner5 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewUnidadeMedidaHardwarebanner5 == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new Hardwarebanner5Binding((LinearLayout) rootView, imagemviewProdutoHardwarebanner5, linearlayoutTextViews5, txtviewPrecoProdutoHardwarebanner5, txtviewProdutoDetalhesHardwarebanner5, txtviewRSHardwarebanner5, txtviewUnidadeMedidaHardwarebanner5);
    }
    // Converts the numeric ID to its resource name; only the first absent view in lookup order is
    // reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
