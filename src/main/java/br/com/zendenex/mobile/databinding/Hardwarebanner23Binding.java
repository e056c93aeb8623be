/*
 * Holds typed references to the views of the hardwarebanner23 layout: its LinearLayout root, an
 * inner LinearLayout and two TextViews. Both inflate overloads end in bind, which looks up each
 * child by ID and throws if one is absent, so every field is non-null once an instance exists.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.zendenex.mobile.R;

public final class Hardwarebanner23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutTextViews23;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner23;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner23;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private Hardwarebanner23Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutTextViews23,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner23,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner23) {
    this.rootView = rootView;
    this.linearlayoutTextViews23 = linearlayoutTextViews23;
    this.txtviewPrecoProdutoHardwarebanner23 = txtviewPrecoProdutoHardwarebanner23;
    this.txtviewProdutoDetalhesHardwarebanner23 = txtviewProdutoDetalhesHardwarebanner23;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hardwarebanner23Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hardwarebanner23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params, while false leaves attaching
    // to the addView call below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.hardwarebanner23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hardwarebanner23Binding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.linearlayoutTextViews23;
      LinearLayout linearlayoutTextViews23 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews23 == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner23;
      TextView txtviewPrecoProdutoHardwarebanner23 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner23 == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner23;
      TextView txtviewProdutoDetalhesHardwarebanner23 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner23 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new Hardwarebanner23Binding((LinearLayout) rootView, linearlayoutTextViews23, txtviewPrecoProdutoHardwarebanner23, txtviewProdutoDetalhesHardwarebanner23);
    }
    // Turns the failing numeric ID into its resource name so the exception message identifies the
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
