/*
 * Binds the hardwarebanner27 layout, giving final references to its LinearLayout root, an inner
 * LinearLayout and two TextViews. inflate builds the view tree and calls bind; bind searches the
 * tree for each child by ID in field order and throws on the first miss, so an instance exists
 * only for a complete layout.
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

/**
 * Immutable after construction: every field is final and set once by the private constructor.
 */
public final class Hardwarebanner27Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutTextViews27;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner27;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner27;

  private Hardwarebanner27Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutTextViews27,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner27,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner27) {
    this.rootView = rootView;
    this.linearlayoutTextViews27 = linearlayoutTextViews27;
    this.txtviewPrecoProdutoHardwarebanner27 = txtviewPrecoProdutoHardwarebanner27;
    this.txtviewProdutoDetalhesHardwarebanner27 = txtviewProdutoDetalhesHardwarebanner27;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hardwarebanner27Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false, giving a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hardwarebanner27Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the inflater apply parent-based layout params without
    // attaching; attaching is done by the addView below, which fails if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.hardwarebanner27, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hardwarebanner27Binding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the child that was not found.
    int id;
    missingId: {
      id = R.id.linearlayoutTextViews27;
      LinearLayout linearlayoutTextViews27 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews27 == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner27;
      TextView txtviewPrecoProdutoHardwarebanner27 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner27 == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner27;
      TextView txtviewProdutoDetalhesHardwarebanner27 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner27 == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; casting the root throws ClassCastException
      // if it is not a LinearLayout.
      return new Hardwarebanner27Binding((LinearLayout) rootView, linearlayoutTextViews27, txtviewPrecoProdutoHardwarebanner27, txtviewProdutoDetalhesHardwarebanner27);
    }
    // Looks up the resource name for the failing ID so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
