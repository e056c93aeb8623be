/*
 * Holds the four child views of the text layer layout, whose root is a FrameLayout, as final
 * fields. The inflate overloads build the layout and pass the root to bind. bind checks each
 * required id in turn and throws a NullPointerException naming the first one it cannot find. Only
 * a complete set of views reaches the private constructor.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.zendenex.mobile.R;

public final class BannerPersonalizadoLayerTextDynamicBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the bound view to FrameLayout to fill it.
   */
  private final FrameLayout rootView;

  public final AppCompatImageView duplicateHandleDynamic;

  public final TextView layerTextDynamic;

  public final TextView removeHandleDynamic;

  /**
   * Kept as a plain View, with no more specific widget type.
   */
  public final View resizeHandleDynamic;

  private BannerPersonalizadoLayerTextDynamicBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView duplicateHandleDynamic, @NonNull TextView layerTextDynamic,
      @NonNull TextView removeHandleDynamic, @NonNull View resizeHandleDynamic) {
    this.rootView = rootView;
    this.duplicateHandleDynamic = duplicateHandleDynamic;
    this.layerTextDynamic = layerTextDynamic;
    this.removeHandleDynamic = removeHandleDynamic;
    this.resizeHandleDynamic = resizeHandleDynamic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPersonalizadoLayerTextDynamicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPersonalizadoLayerTextDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only sizes the root; the addView below does any
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_personalizado_layer_text_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPersonalizadoLayerTextDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.duplicateHandleDynamic;
      AppCompatImageView duplicateHandleDynamic = ViewBindings.findChildViewById(rootView, id);
      if (duplicateHandleDynamic == null) {
        break missingId;
      }

      id = R.id.layerTextDynamic;
      TextView layerTextDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layerTextDynamic == null) {
        break missingId;
      }

      id = R.id.removeHandleDynamic;
      TextView removeHandleDynamic = ViewBindings.findChildViewById(rootView, id);
      if (removeHandleDynamic == null) {
        break missingId;
      }

      id = R.id.resizeHandleDynamic;
      View resizeHandleDynamic = ViewBindings.findChildViewById(rootView, id);
      if (resizeHandleDynamic == null) {
        break missingId;
      }

      // Requires the bound view to be a FrameLayout; otherwise the cast throws ClassCastException.
      return new BannerPersonalizadoLayerTextDynamicBinding((FrameLayout) rootView,
          duplicateHandleDynamic, layerTextDynamic, removeHandleDynamic, resizeHandleDynamic);
    }
    // Turns the failing id into its resource name so the exception says which view is missing; for
    // example, a null result for layerTextDynamic yields a message ending in that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
