/*
 * Binds the hardwarebanner25 layout to a LinearLayout root, an inner LinearLayout and two
 * TextViews. inflate creates the view tree and hands it to bind, which resolves each child by ID
 * and throws on the first one missing, so the public fields are guaranteed non-null.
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

public final class Hardwarebanner25Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutTextViews25;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner25;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner25;

  private Hardwarebanner25Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutTextViews25,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner25,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner25) {
    this.rootView = rootView;
    this.linearlayoutTextViews25 = linearlayoutTextViews25;
    this.txtviewPrecoProdutoHardwarebanner25 = txtviewPrecoProdutoHardwarebanner25;
    this.txtviewProdutoDetalhesHardwarebanner25 = txtviewProdutoDetalhesHardwarebanner25;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hardwarebanner25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hardwarebanner25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params the parent would assign,
    // and the explicit addView then attaches only on request; a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.hardwarebanner25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hardwarebanner25Binding bind(@NonNull View rootView) {
    // Tracks the last ID tried so the exception can name the view that could not be found.
    int id;
    missingId: {
      id = R.id.linearlayoutTextViews25;
      LinearLayout linearlayoutTextViews25 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews25 == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner25;
      TextView txtviewPrecoProdutoHardwarebanner25 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner25 == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner25;
      TextView txtviewProdutoDetalhesHardwarebanner25 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner25 == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must itself be a
      // LinearLayout or the cast throws.
      return new Hardwarebanner25Binding((LinearLayout) rootView, linearlayoutTextViews25, txtviewPrecoProdutoHardwarebanner25, txtviewProdutoDetalhesHardwarebanner25);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first absent view in lookup order, even if later ones are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
