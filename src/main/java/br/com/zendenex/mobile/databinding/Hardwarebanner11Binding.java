/*
 * Gives typed access to the hardwarebanner11 layout's views: a LinearLayout root, an inner
 * LinearLayout and two TextViews. Both inflate overloads inflate without attaching and then call
 * bind. bind checks the three required children one by one and returns a binding only when all are
 * found; otherwise it throws with the resource name of the first one absent.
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

public final class Hardwarebanner11Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutTextViews11;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner11;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner11;

  private Hardwarebanner11Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutTextViews11,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner11,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner11) {
    this.rootView = rootView;
    this.linearlayoutTextViews11 = linearlayoutTextViews11;
    this.txtviewPrecoProdutoHardwarebanner11 = txtviewPrecoProdutoHardwarebanner11;
    this.txtviewProdutoDetalhesHardwarebanner11 = txtviewProdutoDetalhesHardwarebanner11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hardwarebanner11Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hardwarebanner11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false so that bind receives the inflated root. With
    // attachToParent true, the view is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.hardwarebanner11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hardwarebanner11Binding bind(@NonNull View rootView) {
    // Before each lookup, id takes the next required view's id, so a break leaves it pointing at
    // the view not found. With all three present, the block returns and the throw is not reached.
    int id;
    missingId: {
      id = R.id.linearlayoutTextViews11;
      LinearLayout linearlayoutTextViews11 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews11 == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner11;
      TextView txtviewPrecoProdutoHardwarebanner11 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner11 == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner11;
      TextView txtviewProdutoDetalhesHardwarebanner11 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner11 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new Hardwarebanner11Binding((LinearLayout) rootView, linearlayoutTextViews11, txtviewPrecoProdutoHardwarebanner11, txtviewProdutoDetalhesHardwarebanner11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required child surfaces to the caller as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
