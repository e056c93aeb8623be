/*
 * Declares typed references to the views of the banner_personalizado_fragment layout, plus static
 * entry points that inflate or bind that layout. Each inflate and bind path hands the layout id to
 * ViewDataBinding, which builds the concrete instance and passes the found views up to the
 * constructor here, where they are kept in final fields. The views form six editable slots (two
 * product, two text and two extra image slots), each with its own resize, duplicate and remove
 * handle, plus a set of font size controls. No binding variables are declared here, so after
 * construction the public fields are the whole interface.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

/**
 * Abstract with a protected constructor, so instances come only from the inflate and bind methods
 * below, which return the subclass that ViewDataBinding builds.
 */
public abstract class BannerPersonalizadoFragmentBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the subclass fills it from index 0 of its view array instead of from
   * the id table.
   */
  @NonNull
  public final ConstraintLayout SalvarLayout6;

  /**
   * One of the font size controls, along with controlsPanel, fontSliderContainer, seekFontSize and
   * textFontSizeValue.
   */
  @NonNull
  public final TextView buttonCloseFontControls;

  @NonNull
  public final LinearLayout controlsPanel;

  /**
   * The six duplicate handles share their suffixes with the remove and resize handles below, which
   * gives one set of three handles per editable element.
   */
  @NonNull
  public final AppCompatImageView duplicateHandleImage1;

  @NonNull
  public final AppCompatImageView duplicateHandleImage2;

  @NonNull
  public final AppCompatImageView duplicateHandleProduct1;

  @NonNull
  public final AppCompatImageView duplicateHandleProduct2;

  @NonNull
  public final AppCompatImageView duplicateHandleText1;

  @NonNull
  public final AppCompatImageView duplicateHandleText2;

  @NonNull
  public final FrameLayout editorCanvas;

  @NonNull
  public final FrameLayout fontSliderContainer;

  @NonNull
  public final ImageView imageViewFundo;

  /**
   * Each product slot has its own content frame, image, info panel, title, price row, currency,
   * price and unit views, and the suffix 1 or 2 tells the two sets apart.
   */
  @NonNull
  public final FrameLayout layerContentProduct1;

  @NonNull
  public final FrameLayout layerContentProduct2;

  @NonNull
  public final TextView layerCurrencyProduct1;

  @NonNull
  public final TextView layerCurrencyProduct2;

  @NonNull
  public final ImageView layerImageOnly;

  @NonNull
  public final ImageView layerImageOnly2;

  @NonNull
  public final ImageView layerImageProduct1;

  @NonNull
  public final ImageView layerImageProduct2;

  @NonNull
  public final LinearLayout layerInfoPanelProduct1;

  @NonNull
  public final LinearLayout layerInfoPanelProduct2;

  @NonNull
  public final TextView layerPriceProduct1;

  @NonNull
  public final TextView layerPriceProduct2;

  @NonNull
  public final LinearLayout layerPriceRowProduct1;

  @NonNull
  public final LinearLayout layerPriceRowProduct2;

  @NonNull
  public final TextView layerText1;

  @NonNull
  public final TextView layerText2;

  @NonNull
  public final TextView layerTitleProduct1;

  @NonNull
  public final TextView layerTitleProduct2;

  @NonNull
  public final TextView layerUnitProduct1;

  @NonNull
  public final TextView layerUnitProduct2;

  /**
   * Remove handles are TextViews while duplicate handles are AppCompatImageViews, so code that
   * treats every handle alike has to work through View.
   */
  @NonNull
  public final TextView removeHandleImage1;

  @NonNull
  public final TextView removeHandleImage2;

  @NonNull
  public final TextView removeHandleProduct1;

  @NonNull
  public final TextView removeHandleProduct2;

  @NonNull
  public final TextView removeHandleText1;

  @NonNull
  public final TextView removeHandleText2;

  /**
   * Resize handles are typed only as View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View resizeHandleImage1;

  @NonNull
  public final View resizeHandleImage2;

  @NonNull
  public final View resizeHandleProduct1;

  @NonNull
  public final View resizeHandleProduct2;

  @NonNull
  public final View resizeHandleText1;

  @NonNull
  public final View resizeHandleText2;

  @NonNull
  public final SeekBar seekFontSize;

  /**
   * Slot containers, all FrameLayouts: two product slots, two text slots and two extra image
   * slots.
   */
  @NonNull
  public final FrameLayout slotImagemExtra;

  @NonNull
  public final FrameLayout slotImagemExtra2;

  @NonNull
  public final FrameLayout slotProduto1;

  @NonNull
  public final FrameLayout slotProduto2;

  @NonNull
  public final FrameLayout slotTexto1;

  @NonNull
  public final FrameLayout slotTexto2;

  @NonNull
  public final TextView textFontSizeValue;

  /**
   * Stores each view exactly as the subclass passes it. Several parameters share a type, so an
   * argument swapped by the caller still compiles but wires the wrong view to a field.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track; the
   * subclass passes 0.
   */
  protected BannerPersonalizadoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout SalvarLayout6, TextView buttonCloseFontControls,
      LinearLayout controlsPanel, AppCompatImageView duplicateHandleImage1,
      AppCompatImageView duplicateHandleImage2, AppCompatImageView duplicateHandleProduct1,
      AppCompatImageView duplicateHandleProduct2, AppCompatImageView duplicateHandleText1,
      AppCompatImageView duplicateHandleText2, FrameLayout editorCanvas,
      FrameLayout fontSliderContainer, ImageView imageViewFundo, FrameLayout layerContentProduct1,
      FrameLayout layerContentProduct2, TextView layerCurrencyProduct1,
      TextView layerCurrencyProduct2, ImageView layerImageOnly, ImageView layerImageOnly2,
      ImageView layerImageProduct1, ImageView layerImageProduct2,
      LinearLayout layerInfoPanelProduct1, LinearLayout layerInfoPanelProduct2,
      TextView layerPriceProduct1, TextView layerPriceProduct2,
      LinearLayout layerPriceRowProduct1, LinearLayout layerPriceRowProduct2, TextView layerText1,
      TextView layerText2, TextView layerTitleProduct1, TextView layerTitleProduct2,
      TextView layerUnitProduct1, TextView layerUnitProduct2, TextView removeHandleImage1,
      TextView removeHandleImage2, TextView removeHandleProduct1, TextView removeHandleProduct2,
      TextView removeHandleText1, TextView removeHandleText2, View resizeHandleImage1,
      View resizeHandleImage2, View resizeHandleProduct1, View resizeHandleProduct2,
      View resizeHandleText1, View resizeHandleText2, SeekBar seekFontSize,
      FrameLayout slotImagemExtra, FrameLayout slotImagemExtra2, FrameLayout slotProduto1,
      FrameLayout slotProduto2, FrameLayout slotTexto1, FrameLayout slotTexto2,
      TextView textFontSizeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SalvarLayout6 = SalvarLayout6;
    this.buttonCloseFontControls = buttonCloseFontControls;
    this.controlsPanel = controlsPanel;
    this.duplicateHandleImage1 = duplicateHandleImage1;
    this.duplicateHandleImage2 = duplicateHandleImage2;
    this.duplicateHandleProduct1 = duplicateHandleProduct1;
    this.duplicateHandleProduct2 = duplicateHandleProduct2;
    this.duplicateHandleText1 = duplicateHandleText1;
    this.duplicateHandleText2 = duplicateHandleText2;
    this.editorCanvas = editorCanvas;
    this.fontSliderContainer = fontSliderContainer;
    this.imageViewFundo = imageViewFundo;
    this.layerContentProduct1 = layerContentProduct1;
    this.layerContentProduct2 = layerContentProduct2;
    this.layerCurrencyProduct1 = layerCurrencyProduct1;
    this.layerCurrencyProduct2 = layerCurrencyProduct2;
    this.layerImageOnly = layerImageOnly;
    this.layerImageOnly2 = layerImageOnly2;
    this.layerImageProduct1 = layerImageProduct1;
    this.layerImageProduct2 = layerImageProduct2;
    this.layerInfoPanelProduct1 = layerInfoPanelProduct1;
    this.layerInfoPanelProduct2 = layerInfoPanelProduct2;
    this.layerPriceProduct1 = layerPriceProduct1;
    this.layerPriceProduct2 = layerPriceProduct2;
    this.layerPriceRowProduct1 = layerPriceRowProduct1;
    this.layerPriceRowProduct2 = layerPriceRowProduct2;
    this.layerText1 = layerText1;
    this.layerText2 = layerText2;
    this.layerTitleProduct1 = layerTitleProduct1;
    this.layerTitleProduct2 = layerTitleProduct2;
    this.layerUnitProduct1 = layerUnitProduct1;
    this.layerUnitProduct2 = layerUnitProduct2;
    this.removeHandleImage1 = removeHandleImage1;
    this.removeHandleImage2 = removeHandleImage2;
    this.removeHandleProduct1 = removeHandleProduct1;
    this.removeHandleProduct2 = removeHandleProduct2;
    this.removeHandleText1 = removeHandleText1;
    this.removeHandleText2 = removeHandleText2;
    this.resizeHandleImage1 = resizeHandleImage1;
    this.resizeHandleImage2 = resizeHandleImage2;
    this.resizeHandleProduct1 = resizeHandleProduct1;
    this.resizeHandleProduct2 = resizeHandleProduct2;
    this.resizeHandleText1 = resizeHandleText1;
    this.resizeHandleText2 = resizeHandleText2;
    this.seekFontSize = seekFontSize;
    this.slotImagemExtra = slotImagemExtra;
    this.slotImagemExtra2 = slotImagemExtra2;
    this.slotProduto1 = slotProduto1;
    this.slotProduto2 = slotProduto2;
    this.slotTexto1 = slotTexto1;
    this.slotTexto2 = slotTexto2;
    this.textFontSizeValue = textFontSizeValue;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
   * set.
   */
  @NonNull
  public static BannerPersonalizadoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout under root and returns the binding for the new view; root
   * supplies layout params even when attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static BannerPersonalizadoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerPersonalizadoFragmentBinding>inflateInternal(inflater, R.layout.banner_personalizado_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the root element
   * are not turned into layout params.
   */
  @NonNull
  public static BannerPersonalizadoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerPersonalizadoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerPersonalizadoFragmentBinding>inflateInternal(inflater, R.layout.banner_personalizado_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from banner_personalizado_fragment, using the default component.
   */
  public static BannerPersonalizadoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerPersonalizadoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the cast depends on
    // that id mapping to this class.
    return (BannerPersonalizadoFragmentBinding)bind(component, view, R.layout.banner_personalizado_fragment);
  }
}
