/*
 * Concrete binding for banner10_fragment that fills the typed fields from a flat array of views
 * and keeps a one-bit dirty state. The public constructor asks mapBindings to walk the root and
 * put each view whose id is in sViewsWithIds into the matching slot of a 22-element array. The
 * private constructor then casts slot 0 to the root layout and slot 1 to the image view, and wraps
 * slots 2 to 21 in their Hardwarebanner bindings. The layout binds no variables or expressions, so
 * a rebind only clears the dirty flag.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public class Banner10FragmentBindingImpl extends Banner10FragmentBinding  {

    /**
     * No layouts are registered as includes here, so the included banners are found only through
     * their view ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings. Slot 0 is left for the root, so the registered ids
     * take slots 1 to 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewFundo, 1);
        // hardwareBannerLayoutK sits in slot K+1. For example, hardwareBannerLayout20 goes to slot
        // 21, the last index of the 22-element array.
        sViewsWithIds.put(R.id.hardwareBannerLayout1, 2);
        sViewsWithIds.put(R.id.hardwareBannerLayout2, 3);
        sViewsWithIds.put(R.id.hardwareBannerLayout3, 4);
        sViewsWithIds.put(R.id.hardwareBannerLayout4, 5);
        sViewsWithIds.put(R.id.hardwareBannerLayout5, 6);
        sViewsWithIds.put(R.id.hardwareBannerLayout6, 7);
        sViewsWithIds.put(R.id.hardwareBannerLayout7, 8);
        sViewsWithIds.put(R.id.hardwareBannerLayout8, 9);
        sViewsWithIds.put(R.id.hardwareBannerLayout9, 10);
        sViewsWithIds.put(R.id.hardwareBannerLayout10, 11);
        sViewsWithIds.put(R.id.hardwareBannerLayout11, 12);
        sViewsWithIds.put(R.id.hardwareBannerLayout12, 13);
        sViewsWithIds.put(R.id.hardwareBannerLayout13, 14);
        sViewsWithIds.put(R.id.hardwareBannerLayout14, 15);
        sViewsWithIds.put(R.id.hardwareBannerLayout15, 16);
        sViewsWithIds.put(R.id.hardwareBannerLayout16, 17);
        sViewsWithIds.put(R.id.hardwareBannerLayout17, 18);
        sViewsWithIds.put(R.id.hardwareBannerLayout18, 19);
        sViewsWithIds.put(R.id.hardwareBannerLayout19, 20);
        sViewsWithIds.put(R.id.hardwareBannerLayout20, 21);
    }

    public Banner10FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root in slot 0 plus the 21 ids in the table. It must be at
        // least one more than the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private Banner10FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, the second
        // banner argument, hardwareBannerLayout10, is read from slot 11. A null slot means that id
        // was not found under the root, and it gives a null field instead of a bind call.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[2] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner9Binding.bind((android.view.View) bindings[2]) : null
            , (bindings[11] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner18Binding.bind((android.view.View) bindings[11]) : null
            , (bindings[12] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner19Binding.bind((android.view.View) bindings[12]) : null
            , (bindings[13] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner20Binding.bind((android.view.View) bindings[13]) : null
            , (bindings[14] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner21Binding.bind((android.view.View) bindings[14]) : null
            , (bindings[15] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner22Binding.bind((android.view.View) bindings[15]) : null
            , (bindings[16] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner23Binding.bind((android.view.View) bindings[16]) : null
            , (bindings[17] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner24Binding.bind((android.view.View) bindings[17]) : null
            , (bindings[18] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner25Binding.bind((android.view.View) bindings[18]) : null
            , (bindings[19] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner26Binding.bind((android.view.View) bindings[19]) : null
            , (bindings[20] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner27Binding.bind((android.view.View) bindings[20]) : null
            , (bindings[3] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner10Binding.bind((android.view.View) bindings[3]) : null
            , (bindings[21] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner28Binding.bind((android.view.View) bindings[21]) : null
            , (bindings[4] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner11Binding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner12Binding.bind((android.view.View) bindings[5]) : null
            , (bindings[6] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner13Binding.bind((android.view.View) bindings[6]) : null
            , (bindings[7] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner14Binding.bind((android.view.View) bindings[7]) : null
            , (bindings[8] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner15Binding.bind((android.view.View) bindings[8]) : null
            , (bindings[9] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner16Binding.bind((android.view.View) bindings[9]) : null
            , (bindings[10] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner17Binding.bind((android.view.View) bindings[10]) : null
            , (android.widget.ImageView) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Together with clearing the root's tag just above, this ties root to this binding so the
        // binding can be looked up from that view.
        setRootTag(root);
        // The field initializer runs after the parent constructor and has set every bit of
        // mDirtyFlags; this call replaces that value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Only bit 0 exists because no variables are declared. The write happens under the lock shared
     * with hasPendingBindings and executeBindings, and requestRebind is called outside that lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
