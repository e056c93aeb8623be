/*
 * Concrete binding for the editar criar campo fragment: it finds nine views by id and hands them
 * to the parent in its parameter order. It accepts a CampoViewModel under variable id 58. Storing
 * the model notifies listeners of id 58 and requests a rebind. executeBindings only clears the
 * single dirty bit and writes no view.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public class EditarCriarCampoFragmentBindingImpl extends EditarCriarCampoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 follow the order listed here, with slot 0 being the root, so mapBindings is
        // asked for ten slots.
        sViewsWithIds.put(R.id.spTipoCampo, 1);
        sViewsWithIds.put(R.id.etPosicaoX, 2);
        sViewsWithIds.put(R.id.etPosicaoY, 3);
        sViewsWithIds.put(R.id.etLargura, 4);
        sViewsWithIds.put(R.id.etAltura, 5);
        sViewsWithIds.put(R.id.etTamanhoFonte, 6);
        sViewsWithIds.put(R.id.etTexto, 7);
        sViewsWithIds.put(R.id.btnImagem, 8);
        sViewsWithIds.put(R.id.btnConfirmar, 9);
    }

    public EditarCriarCampoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EditarCriarCampoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's alphabetical parameters. For example,
        // btnConfirmar comes first from slot 9, and spTipoCampo comes last from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Spinner) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 58 is the only id this binding answers to, the same id setViewModel reports. For any
        // other id nothing is stored, and false tells the caller the variable does not belong
        // here.
        if (58 == variableId) {
            setViewModel((br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.CampoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.CampoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Listeners registered on this binding for id 58 learn of the new model, which
        // getViewModel then returns.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
