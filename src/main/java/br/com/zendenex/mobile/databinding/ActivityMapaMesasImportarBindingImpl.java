/*
 * Binds a layout's views to a MapaMesasViewModel: one TextView is visible while viewModel.temItens
 * is false and gone while it is true. Setting the view model, a change of temItens or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes the
 * flags, re-registers the observer on temItens and applies the visibility.
 */
package br.com.zendenex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.base.viewmodels.UpdateViewModel;

public class ActivityMapaMesasImportarBindingImpl extends ActivityMapaMesasImportarBinding  {

    /**
     * No other binding layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the TextView whose visibility follows temItens. Slots 2 to
        // 4 are the views with ids, five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swiperefresh, 2);
        sViewsWithIds.put(R.id.recycler_itens, 3);
        sViewsWithIds.put(R.id.fabScan, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 0 and 1 have no id, so this class keeps those views itself. The superclass holds the
     * three views passed to super.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityMapaMesasImportarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 must equal the highest slot index in sViewsWithIds (4) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMapaMesasImportarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch. Local field 0 is
        // viewModel.temItens, registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings found these views by their binding tags; clearing the tags leaves setTag
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies the visibility even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x4, which the 0x7 mask
                // in executeBindings still matches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this answers true until the first
            // executeBindings clears it.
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
            setViewModel((UpdateViewModel.MapaMesasViewModel) variable);
        }
        else {
            // This layout declares no other variable, and returning false tells the caller the
            // value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdateViewModel.MapaMesasViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model, so executeBindings moves the temItens registration
            // to the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is watched, and other ids answer false, which asks for no
                // rebind.
                return onChangeViewModelTemItens((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTemItens(ObservableBoolean ViewModelTemItens, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0. Returning true asks for
        // a rebind, and bit 0x1 marks temItens as the cause.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while bindings
            // run sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        ObservableBoolean viewModelTemItens = null;
        int viewModelTemItensBooleanMboundView1AndroidViewViewGONEMboundView1AndroidViewViewVISIBLE = 0;
        UpdateViewModel.MapaMesasViewModel viewModel = mViewModel;
        boolean viewModelTemItensGet = false;

        // 0x7 covers a temItens change (0x1), a new view model (0x2) and invalidateAll (0x4), and
        // any of them recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.temItens
                    viewModelTemItens = viewModel.temItens;
                }
            // Runs even when viewModelTemItens is null, so the listener moves to the current
            // model's field or is dropped when there is no model.
            updateRegistration(0, viewModelTemItens);


                // With no view model or no temItens, viewModelTemItensGet stays false, so the
                // TextView is shown.
                if (viewModelTemItens != null) {
                    // read viewModel.temItens.get()
                    viewModelTemItensGet = viewModelTemItens.get();
                }
            // Bit 0x10 (true) or 0x8 (false) records which branch of the ternary applies, and only
            // in the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTemItensGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !viewModel.temItens.get() ? View.VISIBLE : View.GONE
                viewModelTemItensBooleanMboundView1AndroidViewViewGONEMboundView1AndroidViewViewVISIBLE = ((!viewModelTemItensGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: temItens true gives View.GONE, while temItens false, or no view model, gives
        // View.VISIBLE. mboundView1 is the only view this method updates.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelTemItensBooleanMboundView1AndroidViewViewGONEMboundView1AndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
