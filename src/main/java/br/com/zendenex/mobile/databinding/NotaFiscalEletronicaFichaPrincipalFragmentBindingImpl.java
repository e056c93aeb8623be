/*
 * Shows the header of the fiscal note form: the order number, consumer, issue date and total from
 * the view model, in four text views. setViewModel sets a dirty bit. executeBindings then
 * registers the four observable fields in local slots 0 to 3, so any later change to one of them
 * sets its bit through onFieldChange and schedules another pass. Bits 0x1 to 0x8 belong to those
 * fields, 0x10 to the view model and 0x20 to a full invalidation. All of them live in mDirtyFlags,
 * which is read and written under the object's lock.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotaFiscalEletronicaFichaPrincipalFragmentBindingImpl extends NotaFiscalEletronicaFichaPrincipalFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button is looked up by id, into slot 5. Slots 1 to 4 are the text views with
        // bindings and slot 0 is the root, six slots in all.
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.fabProximo, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public NotaFiscalEletronicaFichaPrincipalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotaFiscalEletronicaFichaPrincipalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, matching registration slots 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor relies on this value, which differs from 0, to force the first
                // pass.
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
        // Any other variable id is rejected with false, and the view model is left unchanged.
        if (br.com.zendenex.mobile.BR.viewModel == variableId) {
            setViewModel((br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha.NotaFiscalEletronicaFichaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha.NotaFiscalEletronicaFichaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(br.com.zendenex.mobile.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object change notices (BR._all) from slots 0 to 3. For example, a
        // change to numero in slot 0 sets 1L << 0 = 0x1.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != br.com.zendenex.mobile.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing has changed since the last pass, so the views are left untouched.
        if (dirtyFlags == 0) {
            return;
        }
        br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha.NotaFiscalEletronicaFichaViewModel viewModel = mViewModel;
        // Registration runs on every pass. Replacing the view model moves the listeners to the new
        // model's fields, and a null model unregisters them.
        updateRegistration(0, viewModel != null ? viewModel.numero : null);
        updateRegistration(1, viewModel != null ? viewModel.consumidor : null);
        updateRegistration(2, viewModel != null ? viewModel.dataEmissao : null);
        updateRegistration(3, viewModel != null ? viewModel.valorTotal : null);
        // With no view model, the texts keep whatever they last showed.
        if (viewModel == null) return;
        // Example: number 15 gives "Pedido de venda 15". A null number leaves only "Pedido de
        // venda " with nothing after it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "Pedido de venda " + (viewModel.numero.get() == null ? "" : viewModel.numero.get()));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel.consumidor.get());
        // The date and the total go through HelperDate and HelperNumber before they are shown.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, br.com.zendenex.mobile.utils.HelperDate.toStringDate(viewModel.dataEmissao.get()));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, br.com.zendenex.mobile.utils.HelperNumber.toCurrency(viewModel.valorTotal.get()));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
