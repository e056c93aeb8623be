/*
 * Shows the eight payment totals of the current sale, each formatted as currency, in the layout's
 * eight TextViews. The model's pagamentoViewModel ObservableField and each ObservableDouble of
 * that PagamentoViewModel are registered as local fields 0 to 8. A change to any of them, or a new
 * view model, sets a bit in mDirtyFlags. The next executeBindings reads the flags, clears them and
 * rewrites all eight texts. Every read and write of mDirtyFlags happens under the object's lock,
 * because observable callbacks and rebinds may run on different threads.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PontoVendaTotalizacaoBindingImpl extends PontoVendaTotalizacaoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView[] mboundViews = new android.widget.TextView[8];

    public PontoVendaTotalizacaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from the root. Slot 0 is the root LinearLayout and
        // slots 1 to 8 are the TextViews. Both tables are null because no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PontoVendaTotalizacaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // local fields: 0 the sale's pagamentoViewModel field, 1..8 the totals of that payment step
        super(bindingComponent, root, 9);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears each TextView's tag after it has been picked up. The cast fails if the layout's
        // binding slots 1 to 8 are not TextViews.
        for (int i = 0; i < 8; i++) {
            this.mboundViews[i] = (android.widget.TextView) bindings[i + 1];
            this.mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 (0x400) is used only as a "rebind everything" marker. It sits above bits
                // 0 to 8 (fields) and bit 9 (viewModel). The value replaces, rather than ORs into,
                // the pending flags.
                mDirtyFlags = 0x400L;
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
            setViewModel((br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 records that the view model itself changed. Because executeBindings rebinds on
            // any nonzero flag, this is enough to refresh all texts.
            mDirtyFlags |= 0x200L;
        }
        // 58 is the id of the viewModel variable. It tells observers of this binding that the
        // property changed before the rebind is scheduled.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes to local fields 0 to 8 that are reported for the whole object (BR._all)
        // count. Other property ids are ignored and leave the flags unchanged.
        if (localFieldId < 0 || localFieldId > 8 || fieldId != br.com.zendenex.mobile.BR._all) {
            return false;
        }
        synchronized(this) {
            // Each local field owns one bit. For example, a change to the seventh total (local
            // field 7) sets bit 0x80.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step. A change that arrives while the
            // texts are being written sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel viewModel = mViewModel;
        // read viewModel.pagamentoViewModel
        androidx.databinding.ObservableField<br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel> campo =
            viewModel != null ? viewModel.getPagamentoViewModel() : null;
        // Watching the field itself means that swapping in another PagamentoViewModel marks local
        // field 0. That makes the next pass register the new model's doubles.
        updateRegistration(0, campo);
        br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel pagamento = campo != null ? campo.get() : null;
        // With no payment step, the array holds eight nulls. Each registration is then dropped and
        // each TextView gets null text. The order of the eight values must match the TextView
        // slots.
        androidx.databinding.ObservableDouble[] valores = pagamento == null ? new androidx.databinding.ObservableDouble[8]
            : new androidx.databinding.ObservableDouble[] { pagamento.subTotal, pagamento.desconto, pagamento.acrescimo,
                pagamento.frete, pagamento.total, pagamento.pago, pagamento.resta, pagamento.troco };
        for (int i = 0; i < 8; i++) {
            // Registers local field i + 1 on the current double, so updating that value marks bit
            // i + 1. The text comes from HelperNumber.toCurrency applied to the double's current
            // value.
            updateRegistration(i + 1, valores[i]);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundViews[i],
                valores[i] != null ? br.com.zendenex.mobile.utils.HelperNumber.toCurrency(valores[i].get()) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
