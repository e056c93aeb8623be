/*
 * Wires a numeric keypad to its view model. Two text views mirror the title and the typed digits,
 * the confirm key is enabled by the valid flag, and every key forwards its press to the view
 * model. Five dirty bits are used: 0x1, 0x2 and 0x4 for changes in the titulo, display and valid
 * observables, 0x8 for setViewModel, and 0x10 for invalidateAll. Any set bit refreshes the texts
 * and the enabled state, while click listeners are reattached only when the model itself was
 * replaced or everything was invalidated.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTecladoNumericoBindingImpl extends LayoutTecladoNumericoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views: 1 title, 2 typed digits, 3..12 digits 0..9, 13 erase, 14 close, 15 confirm
    @NonNull
    private final View[] mboundViews;

    public LayoutTecladoNumericoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are mapped without ids, so views are addressed only by their index in
        // mboundViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutTecladoNumericoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.mboundViews = new View[bindings.length];
        for (int i = 0; i < bindings.length; i++) {
            this.mboundViews[i] = (View) bindings[i];
            // setRootTag runs after this loop, so a tag cleared here on the root is replaced by
            // the link to this binding.
            this.mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because executeBindings rewrites texts on any bit and
                // rewires listeners on 0x10.
                mDirtyFlags = 0x10L;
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
            setViewModel((br.com.zendenex.mobile.ui.base.viewmodels.TecladoNumericoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.base.viewmodels.TecladoNumericoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 titulo, 1 display, 2 valid
        synchronized(this) {
            // Each observable slot maps to its own bit: field 0 sets 0x1, field 1 sets 0x2 and
            // field 2 sets 0x4. Only these three slots are registered, so bits 0x8 and 0x10 stay
            // reserved for the model and for invalidation.
            mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final br.com.zendenex.mobile.ui.base.viewmodels.TecladoNumericoViewModel v = mViewModel;
        if (dirtyFlags == 0) return;
        // Re-registering on every pass moves the listeners to the current model's observables.
        // With a null model the slots are released and the texts become null.
        updateRegistration(0, v != null ? v.titulo : null);
        updateRegistration(1, v != null ? v.display : null);
        updateRegistration(2, v != null ? v.valid : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[1], v != null ? v.titulo.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[2], v != null ? v.display.get() : null);
        // The confirm key stays disabled without a model or while valid is false.
        mboundViews[15].setEnabled(v != null && v.valid.get());
        // A field change leaves the same model in place, so the existing listeners stay correct;
        // only 0x8 or 0x10 triggers rewiring.
        if ((dirtyFlags & 0x18L) != 0) {
            for (int digito = 0; digito <= 9; digito++) {
                // The loop counter cannot be captured by a lambda, so each pass copies it. For
                // example, digit 7 attaches to mboundViews[10] and calls numberPressed(7).
                final int numero = digito;
                mboundViews[3 + digito].setOnClickListener(v == null ? null : _view -> { v.numberPressed(numero); });
            }
            mboundViews[13].setOnClickListener(v == null ? null : _view -> { v.apagar(); });
            mboundViews[14].setOnClickListener(v == null ? null : _view -> { v.fechar(); });
            mboundViews[15].setOnClickListener(v == null ? null : _view -> { v.salvar(); });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
