/*
 * Drives the decimal keypad from its view model. The title text, the formatted value, the
 * visibility of the weight/price switch and the confirm key's enabled state all follow
 * observables, and every key forwards its press to the view model. The dirty mask has six bits:
 * 0x1 to 0x8 for the titulo, display, valid and alterarTipoPesagem observables, 0x10 for
 * setViewModel, and 0x20 for invalidateAll. Any set bit rewrites the displayed state, but click
 * listeners are rebuilt only when 0x10 or 0x20 is present.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTecladoNumericoDecimalBindingImpl extends LayoutTecladoNumericoDecimalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views: 1 title, 2 value, 3 weight/price switch (4 weight, 5 price), 6..15 digits 0..9,
    // 16 erase, 17 close, 18 confirm
    @NonNull
    private final View[] mboundViews;

    public LayoutTecladoNumericoDecimalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots are mapped by index only, matching the view list above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutTecladoNumericoDecimalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        this.mboundViews = new View[bindings.length];
        for (int i = 0; i < bindings.length; i++) {
            this.mboundViews[i] = (View) bindings[i];
            // setRootTag runs after this loop, so the root's cleared tag is replaced by the link
            // to this binding.
            this.mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because it passes the 0x30 check and also triggers the
                // display rewrite.
                mDirtyFlags = 0x20L;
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
            setViewModel((br.com.zendenex.mobile.ui.base.viewmodels.TecladoNumericoDecimalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.base.viewmodels.TecladoNumericoDecimalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 titulo, 1 display, 2 valid, 3 alterarTipoPesagem
        synchronized(this) {
            // Field 3 sets 0x8, which is below the setViewModel bit 0x10, so a change of
            // alterarTipoPesagem only reruns the display part of executeBindings.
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
        final br.com.zendenex.mobile.ui.base.viewmodels.TecladoNumericoDecimalViewModel v = mViewModel;
        if (dirtyFlags == 0) return;
        updateRegistration(0, v != null ? v.titulo : null);
        updateRegistration(1, v != null ? v.display : null);
        updateRegistration(2, v != null ? v.valid : null);
        // Registering each observable before reading it means later changes reach onFieldChange. A
        // null model releases all four slots.
        updateRegistration(3, v != null ? v.alterarTipoPesagem : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[1], v != null ? v.titulo.get() : null);
        // The display value is formatted by HelperNumber.toString with the view model's decimal
        // place count before it is shown.
        androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[2],
            v != null ? br.com.zendenex.mobile.utils.HelperNumber.toString(v.display.get(), v.getDecimalPlaces()) : null);
        // GONE rather than INVISIBLE, so the switch takes no space while alterarTipoPesagem is
        // false or there is no model.
        mboundViews[3].setVisibility(v != null && v.alterarTipoPesagem.get() ? View.VISIBLE : View.GONE);
        mboundViews[18].setEnabled(v != null && v.valid.get());
        // Example: setViewModel sets 0x10, and 0x10 & 0x30 is non-zero, so all fifteen listeners
        // are rebuilt around the new model. A lone valid change (0x4) leaves them as they are.
        if ((dirtyFlags & 0x30L) != 0) {
            // View 4, the weight option, calls alterarPrecoParaPeso, while view 5, the price
            // option, calls alterarPesoParaPreco.
            mboundViews[4].setOnClickListener(v == null ? null : _view -> { v.alterarPrecoParaPeso(); });
            mboundViews[5].setOnClickListener(v == null ? null : _view -> { v.alterarPesoParaPreco(); });
            for (int digito = 0; digito <= 9; digito++) {
                // The counter is copied for the lambda. For example, digit 3 goes to
                // mboundViews[9] and calls numberPressed(3).
                final int numero = digito;
                mboundViews[6 + digito].setOnClickListener(v == null ? null : _view -> { v.numberPressed(numero); });
            }
            mboundViews[16].setOnClickListener(v == null ? null : _view -> { v.apagar(); });
            mboundViews[17].setOnClickListener(v == null ? null : _view -> { v.fechar(); });
            mboundViews[18].setOnClickListener(v == null ? null : _view -> { v.salvar(); });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
