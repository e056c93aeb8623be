/*
 * Holds the views of the banner_personalizado_layer_image_dynamic layout: a FrameLayout root
 * holding an image with its duplicate, remove and resize handles. Both inflate overloads end in
 * bind. bind looks up each child by id and builds an instance only when all four views are found;
 * otherwise it throws.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.zendenex.mobile.R;

public final class BannerPersonalizadoLayerImageDynamicBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, and typed as FrameLayout there too.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView duplicateHandleDynamic;

  @NonNull
  public final ImageView layerImageOnlyDynamic;

  @NonNull
  public final TextView removeHandleDynamic;

  @NonNull
  public final View resizeHandleDynamic;

  /**
   * Private, so every instance comes from bind after all four views were found non-null.
   */
  private BannerPersonalizadoLayerImageDynamicBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView duplicateHandleDynamic, @NonNull ImageView layerImageOnlyDynamic,
      @NonNull TextView removeHandleDynamic, @NonNull View resizeHandleDynamic) {
    this.rootView = rootView;
    this.duplicateHandleDynamic = duplicateHandleDynamic;
    this.layerImageOnlyDynamic = layerImageOnlyDynamic;
    this.removeHandleDynamic = removeHandleDynamic;
    this.resizeHandleDynamic = resizeHandleDynamic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the root element are not turned into layout
   * params.
   */
  @NonNull
  public static BannerPersonalizadoLayerImageDynamicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the parent still
   * supplies layout params, then adds the root itself with addView. Passing true with a null
   * parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static BannerPersonalizadoLayerImageDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_personalizado_layer_image_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPersonalizadoLayerImageDynamicBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break from this labelled block skips the return and falls through to the error path, where
    // id still holds the id that was not found.
    missingId: {
      id = R.id.duplicateHandleDynamic;
      AppCompatImageView duplicateHandleDynamic = ViewBindings.findChildViewById(rootView, id);
      if (duplicateHandleDynamic == null) {
        break missingId;
      }

      id = R.id.layerImageOnlyDynamic;
      ImageView layerImageOnlyDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layerImageOnlyDynamic == null) {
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

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new BannerPersonalizadoLayerImageDynamicBinding((FrameLayout) rootView,
          duplicateHandleDynamic, layerImageOnlyDynamic, removeHandleDynamic, resizeHandleDynamic);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
