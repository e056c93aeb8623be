/*
 * Wraps the hardwarebanner24 layout, exposing its LinearLayout root, an inner LinearLayout and two
 * TextViews as final fields. A caller either inflates the layout, which then runs bind on the new
 * tree, or passes an existing view straight to bind; bind fails with an exception instead of
 * returning a partly filled binding.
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

public final class Hardwarebanner24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutTextViews24;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner24;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner24;

  private Hardwarebanner24Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutTextViews24,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner24,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner24) {
    this.rootView = rootView;
    this.linearlayoutTextViews24 = linearlayoutTextViews24;
    this.txtviewPrecoProdutoHardwarebanner24 = txtviewPrecoProdutoHardwarebanner24;
    this.txtviewProdutoDetalhesHardwarebanner24 = txtviewProdutoDetalhesHardwarebanner24;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hardwarebanner24Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hardwarebanner24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which is
    // reached only when attachToParent is true and would fail on a null parent.
    View root = inflater.inflate(R.layout.hardwarebanner24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hardwarebanner24Binding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path after the block knows which ID failed.
    int id;
    // Any null lookup breaks out of this labeled block; falling through past it means a required
    // view was missing.
    missingId: {
      id = R.id.linearlayoutTextViews24;
      LinearLayout linearlayoutTextViews24 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews24 == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner24;
      TextView txtviewPrecoProdutoHardwarebanner24 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner24 == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner24;
      TextView txtviewProdutoDetalhesHardwarebanner24 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner24 == null) {
        break missingId;
      }

      return new Hardwarebanner24Binding((LinearLayout) rootView, linearlayoutTextViews24, txtviewPrecoProdutoHardwarebanner24, txtviewProdutoDetalhesHardwarebanner24);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so when several views are absent only the first one is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
