/*
 * Gives typed access to the three required child views of the hardwarebanner9 layout. The inflate
 * overloads build the view tree from the layout resource and hand its root to bind. bind looks up
 * each child by id, in field order, and wraps them with the root in a holder whose fields never
 * change after construction. The root must be a LinearLayout. The first child that cannot be found
 * stops the lookup and raises a NullPointerException naming that id's resource.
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

public final class Hardwarebanner9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutTextViews9;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner9;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner9;

  private Hardwarebanner9Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutTextViews9,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner9,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner9) {
    this.rootView = rootView;
    this.linearlayoutTextViews9 = linearlayoutTextViews9;
    this.txtviewPrecoProdutoHardwarebanner9 = txtviewPrecoProdutoHardwarebanner9;
    this.txtviewProdutoDetalhesHardwarebanner9 = txtviewProdutoDetalhesHardwarebanner9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hardwarebanner9Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so no parent layout params are applied to the inflated
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hardwarebanner9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params and inflate
    // returns the layout root itself rather than the parent. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.hardwarebanner9, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hardwarebanner9Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block reports exactly that view. Full success returns from
    // inside the block.
    missingId: {
      id = R.id.linearlayoutTextViews9;
      LinearLayout linearlayoutTextViews9 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews9 == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner9;
      TextView txtviewPrecoProdutoHardwarebanner9 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner9 == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner9;
      TextView txtviewProdutoDetalhesHardwarebanner9 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner9 == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new Hardwarebanner9Binding((LinearLayout) rootView, linearlayoutTextViews9, txtviewPrecoProdutoHardwarebanner9, txtviewProdutoDetalhesHardwarebanner9);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
