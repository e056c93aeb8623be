/*
 * Holds direct references to the eleven child views of the product layer layout, whose root is a
 * FrameLayout, so callers reach them as final fields instead of searching the view tree. Either
 * inflate overload builds the layout and hands the new root to bind. bind looks up every required
 * id in a fixed order and builds the holder only when all of them are found. The first absent id
 * stops the lookups and is turned into its resource name for the NullPointerException message. The
 * fields are set once in the private constructor and never reassigned, so a holder stays tied to
 * the tree it was bound from.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.zendenex.mobile.R;

public final class BannerPersonalizadoLayerProductDynamicBinding implements ViewBinding {
  /**
   * Top of the inflated layout; getRoot returns it, and the cast in bind requires the bound view
   * to be a FrameLayout.
   */
  private final FrameLayout rootView;

  public final AppCompatImageView duplicateHandleDynamic;

  public final FrameLayout layerContentProductDynamic;

  public final TextView layerCurrencyProductDynamic;

  public final ImageView layerImageProductDynamic;

  public final LinearLayout layerInfoPanelProductDynamic;

  public final TextView layerPriceProductDynamic;

  public final LinearLayout layerPriceRowProductDynamic;

  public final TextView layerTitleProductDynamic;

  public final TextView layerUnitProductDynamic;

  /**
   * The declared types differ per handle (removeHandleDynamic is a TextView,
   * duplicateHandleDynamic an AppCompatImageView), and each must match the view in the layout,
   * because the result of findChildViewById is cast to it on assignment.
   */
  public final TextView removeHandleDynamic;

  /**
   * Declared only as View, so only View methods are available on it without a further cast.
   */
  public final View resizeHandleDynamic;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the arguments is
   * null here.
   */
  private BannerPersonalizadoLayerProductDynamicBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView duplicateHandleDynamic,
      @NonNull FrameLayout layerContentProductDynamic,
      @NonNull TextView layerCurrencyProductDynamic, @NonNull ImageView layerImageProductDynamic,
      @NonNull LinearLayout layerInfoPanelProductDynamic,
      @NonNull TextView layerPriceProductDynamic, @NonNull LinearLayout layerPriceRowProductDynamic,
      @NonNull TextView layerTitleProductDynamic, @NonNull TextView layerUnitProductDynamic,
      @NonNull TextView removeHandleDynamic, @NonNull View resizeHandleDynamic) {
    this.rootView = rootView;
    this.duplicateHandleDynamic = duplicateHandleDynamic;
    this.layerContentProductDynamic = layerContentProductDynamic;
    this.layerCurrencyProductDynamic = layerCurrencyProductDynamic;
    this.layerImageProductDynamic = layerImageProductDynamic;
    this.layerInfoPanelProductDynamic = layerInfoPanelProductDynamic;
    this.layerPriceProductDynamic = layerPriceProductDynamic;
    this.layerPriceRowProductDynamic = layerPriceRowProductDynamic;
    this.layerTitleProductDynamic = layerTitleProductDynamic;
    this.layerUnitProductDynamic = layerUnitProductDynamic;
    this.removeHandleDynamic = removeHandleDynamic;
    this.resizeHandleDynamic = resizeHandleDynamic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPersonalizadoLayerProductDynamicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPersonalizadoLayerProductDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params; any attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.banner_personalizado_layer_product_dynamic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPersonalizadoLayerProductDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below with id still holding the
    // id that failed, and the return inside is reached only when all eleven views exist.
    missingId: {
      id = R.id.duplicateHandleDynamic;
      // findChildViewById searches the children of rootView for the id and yields null when no
      // view has it, which the check below turns into a break.
      AppCompatImageView duplicateHandleDynamic = ViewBindings.findChildViewById(rootView, id);
      if (duplicateHandleDynamic == null) {
        break missingId;
      }

      id = R.id.layerContentProductDynamic;
      FrameLayout layerContentProductDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layerContentProductDynamic == null) {
        break missingId;
      }

      id = R.id.layerCurrencyProductDynamic;
      TextView layerCurrencyProductDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layerCurrencyProductDynamic == null) {
        break missingId;
      }

      id = R.id.layerImageProductDynamic;
      ImageView layerImageProductDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layerImageProductDynamic == null) {
        break missingId;
      }

      id = R.id.layerInfoPanelProductDynamic;
      LinearLayout layerInfoPanelProductDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layerInfoPanelProductDynamic == null) {
        break missingId;
      }

      id = R.id.layerPriceProductDynamic;
      TextView layerPriceProductDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layerPriceProductDynamic == null) {
        break missingId;
      }

      id = R.id.layerPriceRowProductDynamic;
      LinearLayout layerPriceRowProductDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layerPriceRowProductDynamic == null) {
        break missingId;
      }

      id = R.id.layerTitleProductDynamic;
      TextView layerTitleProductDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layerTitleProductDynamic == null) {
        break missingId;
      }

      id = R.id.layerUnitProductDynamic;
      TextView layerUnitProductDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layerUnitProductDynamic == null) {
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

      // Requires the bound view itself to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new BannerPersonalizadoLayerProductDynamicBinding((FrameLayout) rootView,
          duplicateHandleDynamic, layerContentProductDynamic, layerCurrencyProductDynamic,
          layerImageProductDynamic, layerInfoPanelProductDynamic, layerPriceProductDynamic,
          layerPriceRowProductDynamic, layerTitleProductDynamic, layerUnitProductDynamic,
          removeHandleDynamic, resizeHandleDynamic);
    }
    // Reached only through a break: for example, if resizeHandleDynamic is absent, id is still
    // R.id.resizeHandleDynamic, and getResourceName gives its full name in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
