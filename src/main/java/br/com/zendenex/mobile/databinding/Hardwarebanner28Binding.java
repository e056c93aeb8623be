/*
 * Holds typed references to the hardwarebanner28 layout: its LinearLayout root, an inner
 * LinearLayout and two TextViews. Callers obtain an instance from inflate or bind; bind resolves
 * the three children by ID and stops with an exception at the first that is absent, so every field
 * is non-null.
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

public final class Hardwarebanner28Binding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot hands this same object back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutTextViews28;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner28;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner28;

  private Hardwarebanner28Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutTextViews28,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner28,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner28) {
    this.rootView = rootView;
    this.linearlayoutTextViews28 = linearlayoutTextViews28;
    this.txtviewPrecoProdutoHardwarebanner28 = txtviewPrecoProdutoHardwarebanner28;
    this.txtviewProdutoDetalhesHardwarebanner28 = txtviewProdutoDetalhesHardwarebanner28;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hardwarebanner28Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hardwarebanner28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, with attachment left to addView, which runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.hardwarebanner28, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hardwarebanner28Binding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup out of the labeled block for the error message.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the exception.
    missingId: {
      id = R.id.linearlayoutTextViews28;
      LinearLayout linearlayoutTextViews28 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews28 == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner28;
      TextView txtviewPrecoProdutoHardwarebanner28 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner28 == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner28;
      TextView txtviewProdutoDetalhesHardwarebanner28 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner28 == null) {
        break missingId;
      }

      // All three children were found; the root itself must be a LinearLayout or this cast throws.
      return new Hardwarebanner28Binding((LinearLayout) rootView, linearlayoutTextViews28, txtviewPrecoProdutoHardwarebanner28, txtviewProdutoDetalhesHardwarebanner28);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even if others are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
