/*
 * Concrete binding for banner9_fragment. It maps the inflated tree into a thirteen-slot array and
 * wraps the ten included banner views in their bindings. It passes these to the abstract parent
 * with the EditText and the background image. A single dirty flag, 0x1, is set by invalidateAll
 * during construction together with a rebind request. executeBindings clears it without touching
 * any view, since no variable feeds the layout. hasPendingBindings is true only until that first
 * pass.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public class Banner9FragmentBindingImpl extends Banner9FragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so these twelve ids take slots 1 to 12. The number given to each id
        // is the index the constructor reads.
        sViewsWithIds.put(R.id.imageViewFundo, 1);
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
        sViewsWithIds.put(R.id.editText2, 12);
    }

    public Banner9FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 counts the root plus twelve id-mapped views. Absent views leave null slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private Banner9FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included bindings are built only for non-null slots. The EditText and ImageView are cast
        // directly and stay null if absent. Example: R.id.hardwareBannerLayout10 maps to slot 11,
        // so bindings[11] becomes the Hardwarebanner18Binding for hardwareBannerLayout10, while
        // editText2 comes from slot 12.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[12]
            , (bindings[2] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner9Binding.bind((android.view.View) bindings[2]) : null
            , (bindings[11] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner18Binding.bind((android.view.View) bindings[11]) : null
            , (bindings[3] != null) ? br.com.zendenex.mobile.databinding.Hardwarebanner10Binding.bind((android.view.View) bindings[3]) : null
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
        // Tags the root with this binding so later lookups from the view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because this class has only flag 0x1.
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
        // Stores nothing and answers true for any variable id.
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
            // Once cleared under the lock, hasPendingBindings returns false until another
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
