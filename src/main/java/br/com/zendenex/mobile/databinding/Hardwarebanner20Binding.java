/*
 * Inflates or binds the hardwarebanner20 layout and exposes its root LinearLayout plus three
 * required child views as final fields. Control runs inflate, then bind, then the private
 * constructor: inflate builds the view tree and optionally adds it to a parent, and bind looks up
 * each child by ID and either returns a filled instance or throws naming the first missing ID.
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

public final class Hardwarebanner20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutTextViews20;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner20;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner20;

  private Hardwarebanner20Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutTextViews20,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner20,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner20) {
    this.rootView = rootView;
    this.linearlayoutTextViews20 = linearlayoutTextViews20;
    this.txtviewPrecoProdutoHardwarebanner20 = txtviewPrecoProdutoHardwarebanner20;
    this.txtviewProdutoDetalhesHardwarebanner20 = txtviewProdutoDetalhesHardwarebanner20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hardwarebanner20Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and the
    // view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hardwarebanner20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand below lets the parent still resolve
    // layout params, while bind always gets the inflated root rather than the parent that inflate
    // would return on attach.
    View root = inflater.inflate(R.layout.hardwarebanner20, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hardwarebanner20Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out leaves id naming the
    // first view not found; later lookups are skipped.
    missingId: {
      id = R.id.linearlayoutTextViews20;
      LinearLayout linearlayoutTextViews20 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews20 == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner20;
      TextView txtviewPrecoProdutoHardwarebanner20 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner20 == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner20;
      TextView txtviewProdutoDetalhesHardwarebanner20 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner20 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new Hardwarebanner20Binding((LinearLayout) rootView, linearlayoutTextViews20, txtviewPrecoProdutoHardwarebanner20, txtviewProdutoDetalhesHardwarebanner20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
