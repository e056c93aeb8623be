/*
 * Concrete binding for banner_personalizado_fragment that finds every view once, by its position
 * in an array, and tracks whether a rebind is pending. The static table maps each view id to an
 * array index. mapBindings walks the root view and fills a 52-slot array from that table, and the
 * private constructor casts each slot to the type the parent constructor expects. With no
 * variables or expressions, the binding work reduces to keeping mDirtyFlags: construction sets it
 * to 1, hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public class BannerPersonalizadoFragmentBindingImpl extends BannerPersonalizadoFragmentBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings maps only the ids listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fills indices 1 to 51; index 0 is kept for the root, which makes 52 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editorCanvas, 1);
        sViewsWithIds.put(R.id.imageViewFundo, 2);
        sViewsWithIds.put(R.id.slotProduto1, 3);
        sViewsWithIds.put(R.id.layerContentProduct1, 4);
        sViewsWithIds.put(R.id.layerImageProduct1, 5);
        sViewsWithIds.put(R.id.layerInfoPanelProduct1, 6);
        sViewsWithIds.put(R.id.layerTitleProduct1, 7);
        sViewsWithIds.put(R.id.layerPriceRowProduct1, 8);
        sViewsWithIds.put(R.id.layerCurrencyProduct1, 9);
        sViewsWithIds.put(R.id.layerPriceProduct1, 10);
        sViewsWithIds.put(R.id.layerUnitProduct1, 11);
        sViewsWithIds.put(R.id.resizeHandleProduct1, 12);
        sViewsWithIds.put(R.id.duplicateHandleProduct1, 13);
        sViewsWithIds.put(R.id.removeHandleProduct1, 14);
        sViewsWithIds.put(R.id.slotProduto2, 15);
        sViewsWithIds.put(R.id.layerContentProduct2, 16);
        sViewsWithIds.put(R.id.layerImageProduct2, 17);
        sViewsWithIds.put(R.id.layerInfoPanelProduct2, 18);
        sViewsWithIds.put(R.id.layerTitleProduct2, 19);
        sViewsWithIds.put(R.id.layerPriceRowProduct2, 20);
        sViewsWithIds.put(R.id.layerCurrencyProduct2, 21);
        sViewsWithIds.put(R.id.layerPriceProduct2, 22);
        sViewsWithIds.put(R.id.layerUnitProduct2, 23);
        sViewsWithIds.put(R.id.resizeHandleProduct2, 24);
        sViewsWithIds.put(R.id.duplicateHandleProduct2, 25);
        sViewsWithIds.put(R.id.removeHandleProduct2, 26);
        sViewsWithIds.put(R.id.slotTexto1, 27);
        sViewsWithIds.put(R.id.layerText1, 28);
        sViewsWithIds.put(R.id.resizeHandleText1, 29);
        sViewsWithIds.put(R.id.duplicateHandleText1, 30);
        sViewsWithIds.put(R.id.removeHandleText1, 31);
        sViewsWithIds.put(R.id.slotTexto2, 32);
        sViewsWithIds.put(R.id.layerText2, 33);
        sViewsWithIds.put(R.id.resizeHandleText2, 34);
        sViewsWithIds.put(R.id.duplicateHandleText2, 35);
        sViewsWithIds.put(R.id.removeHandleText2, 36);
        sViewsWithIds.put(R.id.slotImagemExtra, 37);
        sViewsWithIds.put(R.id.layerImageOnly, 38);
        sViewsWithIds.put(R.id.resizeHandleImage1, 39);
        sViewsWithIds.put(R.id.duplicateHandleImage1, 40);
        sViewsWithIds.put(R.id.removeHandleImage1, 41);
        sViewsWithIds.put(R.id.slotImagemExtra2, 42);
        sViewsWithIds.put(R.id.layerImageOnly2, 43);
        sViewsWithIds.put(R.id.resizeHandleImage2, 44);
        sViewsWithIds.put(R.id.duplicateHandleImage2, 45);
        sViewsWithIds.put(R.id.removeHandleImage2, 46);
        sViewsWithIds.put(R.id.controlsPanel, 47);
        sViewsWithIds.put(R.id.buttonCloseFontControls, 48);
        sViewsWithIds.put(R.id.textFontSizeValue, 49);
        sViewsWithIds.put(R.id.fontSliderContainer, 50);
        sViewsWithIds.put(R.id.seekFontSize, 51);
    }

    /**
     * mapBindings returns the filled array, and the private constructor unpacks it. The count 52
     * must stay one more than the highest index in the table (51), or the last view would fall
     * outside the array.
     */
    public BannerPersonalizadoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not index order. For example
     * buttonCloseFontControls, the second view parameter, reads bindings[48] because
     * R.id.buttonCloseFontControls maps to 48. A wrong index throws ClassCastException when the
     * types differ, and wires the wrong view without any error when they match. The 0 passed first
     * is the observed-field count, which is why onFieldChange has nothing to handle.
     */
    private BannerPersonalizadoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[34]
            , (android.widget.SeekBar) bindings[51]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[49]
            );
        // Drops the plain tag left on the root after mapping; setRootTag then attaches this
        // binding to the root view.
        this.SalvarLayout6.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind; with nothing bound, that rebind only
        // clears the flag.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag, so the value 0x1 means everything is stale. requestRebind runs
     * outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first runs, and true again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so this stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags; there are no expressions, so no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
