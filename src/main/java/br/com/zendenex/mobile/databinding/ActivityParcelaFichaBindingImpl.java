/*
 * Binds an installment's view model to its form: due date, amount, account, payment type and the
 * boleto switch. setViewModel and changes to any of the five observed fields set dirty bits under
 * the lock and request a rebind. executeBindings then snapshots the bits, re-registers listeners
 * on the current model's fields and rewrites every bound view. The two TextViews without ids are
 * kept privately as mboundView1 and mboundView2.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityParcelaFichaBindingImpl extends ActivityParcelaFichaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnAdmCartao has an id but no expression. It sits in slot 6, and its tag is not cleared
        // below.
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.btnAdmCartao, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityParcelaFichaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 to 5 are bound views, and 6 is the id-only
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes views in the base constructor's order: btnAdmCartao from slot 6, btnConta from 3,
     * btnEspecie from 4 and the switch from 5.
     */
    private ActivityParcelaFichaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // local fields: 0 vencimento, 1 valor, 2 conta, 3 especiePagamento, 4 gerarBoleto of the installment
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Switch) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.btnConta.setTag(null);
        this.btnEspecie.setTag(null);
        this.switchGerarBoleto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 sits above field bits 0 to 4 and view-model bit 5. executeBindings does a
                // full pass on any set bit.
                mDirtyFlags = 0x40L;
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
            setViewModel((br.com.zendenex.mobile.ui.prazos.ParcelaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than 58 returns false.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.prazos.ParcelaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 sits just above the field bits 0 to 4.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts fields 0 to 4 and only whole-value changes; for example, a new gerarBoleto value
        // (field 4) sets 1L << 4 = 0x10.
        if (localFieldId < 0 || localFieldId > 4 || fieldId != br.com.zendenex.mobile.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during binding triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        br.com.zendenex.mobile.ui.prazos.ParcelaViewModel viewModel = mViewModel;
        // Registration happens before any read, so a listener follows each current field. With no
        // model, all five slots are cleared.
        updateRegistration(0, viewModel != null ? viewModel.vencimento : null);
        updateRegistration(1, viewModel != null ? viewModel.valor : null);
        updateRegistration(2, viewModel != null ? viewModel.conta : null);
        updateRegistration(3, viewModel != null ? viewModel.especiePagamento : null);
        updateRegistration(4, viewModel != null ? viewModel.gerarBoleto : null);
        java.util.Date vencimento = viewModel != null ? viewModel.vencimento.get() : null;
        br.com.zendenex.mobile.data.local.models.financeiros.Conta conta = viewModel != null ? viewModel.conta.get() : null;
        br.com.zendenex.mobile.models.especiespagamento.EspeciePagamento especie = viewModel != null ? viewModel.especiePagamento.get() : null;
        // The due date goes through HelperDate.toStringDate and the amount through
        // HelperNumber.toCurrency. Both texts are null when no model is set.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1,
            viewModel != null ? br.com.zendenex.mobile.utils.HelperDate.toStringDate(vencimento) : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
            viewModel != null ? br.com.zendenex.mobile.utils.HelperNumber.toCurrency(viewModel.valor.get()) : null);
        // Account and payment type show their descricao, or null text when unset.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConta, conta != null ? conta.descricao : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEspecie, especie != null ? especie.descricao : null);
        // The switch is unchecked whenever no model is set.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchGerarBoleto,
            viewModel != null && viewModel.gerarBoleto.get());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
