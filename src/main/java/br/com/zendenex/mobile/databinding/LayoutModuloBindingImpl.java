/*
 * Keeps the module layout's description text in step with the bound Modulo, using a two-bit dirty
 * mask. setModulo sets bit 0x1, and invalidateAll resets the mask to 0x2; each of them then
 * requests a rebind. executeBindings later takes and clears the mask under the object's lock and,
 * if either bit is set, copies the model's description into the text view. No observable fields
 * are tracked, so later changes inside the same Modulo appear only after setModulo or
 * invalidateAll is called again.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutModuloBindingImpl extends LayoutModuloBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view is located by its id and stored in slot 2 of the three-slot bindings
        // array. Slot 0 holds the root layout and slot 1 the description view.
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.imgModulo, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutModuloBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutModuloBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the views mapped without an id are cleared once mapping is done, and setRootTag
        // then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.tvDescricaoModulo.setTag(null);
        setRootTag(root);
        // Starting with the invalidate bit makes the first executeBindings write the description
        // even if setModulo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits already pending are dropped. That is
                // harmless because 0x2 alone passes the 0x3 check and rewrites everything.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than the modulo one, so the caller knows this layout has
        // no such variable. A value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 34: id of the "modulo" variable
        if (34 == variableId) {
            setModulo((br.com.zendenex.mobile.models.modules.Modulo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModulo(@Nullable br.com.zendenex.mobile.models.modules.Modulo Modulo) {
        this.mModulo = Modulo;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to take and clear the
            // mask, so a concurrent pass cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModulo is read after the mask is released. A setModulo arriving after the mask was
        // cleared sets its bit again, so its value is shown by the following pass at the latest.
        br.com.zendenex.mobile.models.modules.Modulo modulo = mModulo;
        java.lang.String moduloDescricao = null;
        // Example: after setModulo the mask is 0x1, and 0x1 & 0x3 is non-zero, so the text is set.
        // With a null model the description stays null and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (modulo != null) {
                // read modulo.descricao
                moduloDescricao = modulo.getDescricao();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescricaoModulo, moduloDescricao);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
