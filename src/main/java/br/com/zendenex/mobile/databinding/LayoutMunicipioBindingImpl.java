/*
 * Shows a municipality name in a text view and follows changes to that name, not only to the view
 * model. Three dirty bits are used: 0x1 when setViewModel swaps the model, 0x2 from invalidateAll,
 * and 0x4 when the registered name observable reports a change through onFieldChange.
 * executeBindings re-registers the listener on the current model's name and writes its value, so
 * replacing the model moves the listener from the old name to the new one.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutMunicipioBindingImpl extends LayoutMunicipioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutMunicipioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id map, and the single binding slot holds the root, which is the name text
        // view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutMunicipioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.tvNome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x2 alone passes the 0x7 check, so a full rewrite
                // still happens.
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
        boolean variableSet = true;
        // 58: id of the "viewModel" variable
        if (58 == variableId) {
            setViewModel((br.com.zendenex.mobile.ui.localidades.MunicipioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.localidades.MunicipioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered, in executeBindings. Returning true tells the
        // base class that a rebind is needed.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final br.com.zendenex.mobile.ui.localidades.MunicipioViewModel v = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // Registering before reading means a later change to the name lands in onFieldChange.
            // A null model passes null and drops the registration.
            updateRegistration(0, v != null ? v.getNome() : null);
            // Example: a name change sets 0x4, and 0x4 & 0x7 is non-zero, so the text view shows
            // the new value on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNome, v != null ? v.getNome().get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
