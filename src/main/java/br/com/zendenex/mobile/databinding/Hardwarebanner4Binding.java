/*
 * Wraps the hardwarebanner4 layout, exposing its LinearLayout root, an ImageView, an inner
 * LinearLayout and four TextViews as final fields. inflate creates the view tree and calls bind,
 * and bind can also be given an existing tree; it finds each child by ID in field order and throws
 * on the first that is missing, so a partly bound instance is never returned.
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

/**
 * Immutable after construction: every field is final and assigned once by the private constructor.
 */
public final class Hardwarebanner4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagemviewProdutoHardwarebanner4;

  @NonNull
  public final LinearLayout linearlayoutTextViews4;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner4;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner4;

  @NonNull
  public final TextView txtviewRSHardwarebanner4;

  @NonNull
  public final TextView txtviewUnidadeMedidaHardwarebanner4;

  private Hardwarebanner4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagemviewProdutoHardwarebanner4,
      @NonNull LinearLayout linearlayoutTextViews4,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner4,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner4,
      @NonNull TextView txtviewRSHardwarebanner4,
      @NonNull TextView txtviewUnidadeMedidaHardwarebanner4) {
    this.rootView = rootView;
    this.imagemviewProdutoHardwarebanner4 = imagemviewProdutoHardwarebanner4;
    this.linearlayoutTextViews4 = linearlayoutTextViews4;
    this.txtviewPrecoProdutoHardwarebanner4 = txtviewPrecoProdutoHardwarebanner4;
    this.txtviewProdutoDetalhesHardwarebanner4 = txtviewProdutoDetalhesHardwarebanner4;
    this.txtviewRSHardwarebanner4 = txtviewRSHardwarebanner4;
    this.txtviewUnidadeMedidaHardwarebanner4 = txtviewUnidadeMedidaHardwarebanner4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hardwarebanner4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hardwarebanner4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which runs
    // when attachToParent is true and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.hardwarebanner4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hardwarebanner4Binding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the child that could not be
    // found.
    int id;
    // A null result from any of the six lookups breaks here, skipping the return and reaching the
    // exception.
    missingId: {
      id = R.id.imagemviewProdutoHardwarebanner4;
      ImageView imagemviewProdutoHardwarebanner4 = ViewBindings.findChildViewById(rootView, id);
      if (imagemviewProdutoHardwarebanner4 == null) {
        break missingId;
      }

      id = R.id.linearlayoutTextViews4;
      LinearLayout linearlayoutTextViews4 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews4 == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner4;
      TextView txtviewPrecoProdutoHardwarebanner4 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner4 == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner4;
      TextView txtviewProdutoDetalhesHardwarebanner4 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner4 == null) {
        break missingId;
      }

      id = R.id.txtviewRSHardwarebanner4;
      TextView txtviewRSHardwarebanner4 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewRSHardwarebanner4 == null) {
        break missingId;
      }

      id = R.id.txtviewUnidadeMedidaHardwarebanner4;
      TextView txtviewUnidadeMedidaHardwarebanner4 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewUnidadeMedidaHardwarebanner4 == null) {
        break missingId;
      }

      // All six children were found; casting the root throws ClassCastException if it is not a
      // LinearLayout.
      return new Hardwarebanner4Binding((LinearLayout) rootView, imagemviewProdutoHardwarebanner4, linearlayoutTextViews4, txtviewPrecoProdutoHardwarebanner4, txtviewProdutoDetalhesHardwarebanner4, txtviewRSHardwarebanner4, txtviewUnidadeMedidaHardwarebanner4);
    }
    // Looks up the resource name of the failing ID; if several views are absent, only the first in
    // lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
