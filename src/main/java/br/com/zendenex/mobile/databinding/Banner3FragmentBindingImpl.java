/*
 * Concrete binding for banner3_fragment. mapBindings walks the root and fills a five-slot array
 * from the id table: slot 0 holds the root, slot 1 the image and slots 2 to 4 the included
 * banners' views. The private constructor wraps each banner view in its own binding type and hands
 * all five to the parent. No variables or observers exist, so the binding's state is a single
 * dirty bit.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public class Banner3FragmentBindingImpl extends Banner3FragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The banners are hardwareBannerLayout4 to 6 but sit in slots 2 to 4, so each slot is the
        // field number minus 2.
        sViewsWithIds.put(R.id.imageViewFundo, 1);
        sViewsWithIds.put(R.id.hardwareBannerLayout4, 2);
        sViewsWithIds.put(R.id.hardwareBannerLayout5, 3);
        sViewsWithIds.put(R.id.hardwareBannerLayout6, 4);
    }

    public Banner3FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Banner3FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped as Hardwarebanner2Binding and slot 4 as Hardwarebanner3Binding,
        // matching the field types; a null slot leaves its field null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[2] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner4Binding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner2Binding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner3Binding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Ties root to this binding after the root's layout tag was cleared on the line above.
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules a rebind.
        invalidateAll();
    }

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
        // Every variable id is reported as set, though nothing is stored.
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
