/*
 * Links the transport part of the fiscal note form to its edit texts in both directions.
 * executeBindings registers seven observable fields of viewModel.transporteViewModel in slots 0 to
 * 6 and copies them into the views. It shows the registered-vehicle field only when vehicles
 * exist, and it disables plate, state and ANTT while a selected vehicle is in use. In the other
 * direction, watchers on the plate and ANTT fields write the typed text back into the view model.
 * Field changes set bits 0x1 to 0x40 through onFieldChange, setViewModel sets 0x80 and
 * invalidateAll sets 0x100, all in mDirtyFlags under the object's lock.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotaFiscalEletronicaFichaTransporteFragmentBindingImpl extends NotaFiscalEletronicaFichaTransporteFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two buttons are looked up by id, into slots 6 and 7. Slots 1 to 5 hold the
        // bound text views and slot 0 holds the root.
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.fabAnterior, 6);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.fabProximo, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public NotaFiscalEletronicaFichaTransporteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, five bound text views and two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotaFiscalEletronicaFichaTransporteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed fields. Slots 5, 3, 4 and 2 go to etAntt, etPlaca, etUf and
        // etVeiculoCadastrado, in the order the super constructor lists them.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.etAntt.setTag(null);
        this.etPlaca.setTag(null);
        this.etUf.setTag(null);
        this.etVeiculoCadastrado.setTag(null);
        // the typed plate and ANTT go to the transport's fields (the generated two-way binding's work)
        this.etPlaca.addTextChangedListener(digitado(true));
        this.etAntt.addTextChangedListener(digitado(false));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lies above all seven field bits and the view-model bit, so the first pass always
                // runs.
                mDirtyFlags = 0x100L;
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
        // Returns false for any other variable id.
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
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(br.com.zendenex.mobile.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts whole-object notices from slots 0 to 6. For example, a change to
        // usandoVeiculoSelecionado in slot 6 sets 1L << 6 = 0x40.
        if (localFieldId < 0 || localFieldId > 6 || fieldId != br.com.zendenex.mobile.BR._all) {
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
        if (dirtyFlags == 0) {
            return;
        }
        br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha.NotaFiscalEletronicaFichaViewModel viewModel = mViewModel;
        // transporteViewModel is read only when viewModel is non-null. Registering on every pass
        // follows a replaced view model and unregisters everything when it is null.
        updateRegistration(0, viewModel != null ? viewModel.transporteViewModel.transportadoraDescricao : null);
        updateRegistration(1, viewModel != null ? viewModel.transporteViewModel.descricaoVeiculoSelecionado : null);
        updateRegistration(2, viewModel != null ? viewModel.transporteViewModel.temVeiculosCadastrados : null);
        updateRegistration(3, viewModel != null ? viewModel.transporteViewModel.placa : null);
        updateRegistration(4, viewModel != null ? viewModel.transporteViewModel.uf : null);
        updateRegistration(5, viewModel != null ? viewModel.transporteViewModel.antt : null);
        updateRegistration(6, viewModel != null ? viewModel.transporteViewModel.usandoVeiculoSelecionado : null);
        // With a null model the views keep their last values, and the watchers also do nothing.
        if (viewModel == null) return;
        br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha.TransporteViewModel t = viewModel.transporteViewModel;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, t.transportadoraDescricao.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVeiculoCadastrado, t.descricaoVeiculoSelecionado.get());
        // GONE rather than INVISIBLE, so the field takes no space when no vehicles are registered.
        this.etVeiculoCadastrado.setVisibility(t.temVeiculosCadastrados.get() ? View.VISIBLE : View.GONE);
        // When this text differs from what is shown, setting it fires the plate watcher, which
        // writes the string back into placa.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPlaca, t.placa.get());
        // Plate, state and ANTT are editable only while no selected vehicle is in use, and the
        // same flag drives all three.
        this.etPlaca.setEnabled(!t.usandoVeiculoSelecionado.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUf, t.uf.get());
        this.etUf.setEnabled(!t.usandoVeiculoSelecionado.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAntt, t.antt.get());
        this.etAntt.setEnabled(!t.usandoVeiculoSelecionado.get());
    }

    /**
     * Builds the watcher for either field: true targets transporteViewModel.placa and false
     * targets antt. Only afterTextChanged does any work. It reads mViewModel at call time, so a
     * replaced model receives the text, and input typed while no model is set is dropped.
     */
    private android.text.TextWatcher digitado(final boolean placa) {
        return new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha.NotaFiscalEletronicaFichaViewModel viewModel = mViewModel;
                if (viewModel == null) return;
                (placa ? viewModel.transporteViewModel.placa : viewModel.transporteViewModel.antt).set(s.toString());
            }
        };
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
