/*
 * Binds the header's title and subtitle strings to their TextViews through a three-bit dirty mask.
 * Bit 0 marks the title, bit 1 the subtitle, and bit 2 (set by invalidateAll) marks both. The
 * setters store the value, set their bit and request a rebind. executeBindings then takes and
 * clears the mask under the object's lock and rewrites only the texts whose bit or the full-rebind
 * bit is set.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHeaderBindingImpl extends ViewHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button is looked up by id (slot 3). The two TextViews reach slots 1 and 2
        // through mapBindings without an id entry, and the root takes slot 0.
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.ibLogout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, slot 2 the subtitle and slot 1 the title, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the views that carry expressions once mapBindings has collected them.
        this.tvSubTitulo.setTag(null);
        this.tvTitulo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, so the next pass writes both texts.
                mDirtyFlags = 0x4L;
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
        // 54: "titulo", 50: "subTitulo"
        if (54 == variableId) {
            setTitulo((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setSubTitulo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitulo(@Nullable java.lang.String Titulo) {
        this.mTitulo = Titulo;
        synchronized(this) {
            // Marks the title alone. For example, a pending mask of 0x1 passes the 0x5 test but
            // fails the 0x6 test, so only tvTitulo is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setSubTitulo(@Nullable java.lang.String SubTitulo) {
        this.mSubTitulo = SubTitulo;
        synchronized(this) {
            // Marks the subtitle alone. For example, a mask of 0x2 rewrites tvSubTitulo and leaves
            // tvTitulo as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both variables are plain Strings, so there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the title bit (0x1) combined with the full-rebind bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitulo, mTitulo);
        }
        // 0x6 is the subtitle bit (0x2) combined with the full-rebind bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitulo, mSubTitulo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
