/*
 * Keeps three text views in step with the three observable strings of a BicoViewModel. Setting the
 * view model, or a change to any of its observed fields, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then copies and clears the flags under the lock, moves the listeners to
 * the current view model's fields and writes all three texts. A null view model blanks them.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutItemBicoBindingImpl extends LayoutItemBicoBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings collects just the tagged views,
     * slots 0 to 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutItemBicoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound view slots; the array that mapBindings returns is indexed by
        // slot and passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemBicoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // local fields: 0 bicoToText, 1 bombaToText, 2 combustivel
        super(bindingComponent, root, 3);
        // Each view's tag is reset to null once it has been mapped, because the tag was only used
        // to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the texts are set, blank if no
        // view model yet, before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies above the field bits (0x1, 0x2, 0x4) and the view-model bit (0x8).
                // Overwriting instead of OR-ing is enough because executeBindings rebinds every
                // view whenever any bit is set.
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
            setViewModel((br.com.zendenex.mobile.ui.postoscombustiveis.BicoViewModel) variable);
        }
        else {
            // Any other variable id is unknown to this layout, and returning false reports that to
            // the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.postoscombustiveis.BicoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 records that the view model itself was replaced; observers of this binding are
            // notified before the rebind is scheduled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 2 are registered, and only whole-object notifications (BR._all) count.
        // Anything else returns false and leaves the flags untouched.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != br.com.zendenex.mobile.BR._all) {
            return false;
        }
        synchronized(this) {
            // Slot n sets bit 1 << n; for example, a change to bombaToText in slot 1 ORs in 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a change that arrives during the bind sets
            // new bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            // Nothing is dirty, so the views are left as they are.
            return;
        }
        br.com.zendenex.mobile.ui.postoscombustiveis.BicoViewModel viewModel = mViewModel;
        // A null view model makes all three fields null, which blanks the texts and empties the
        // registrations below.
        androidx.databinding.ObservableField<java.lang.String> bico = viewModel != null ? viewModel.bicoToText : null;
        androidx.databinding.ObservableField<java.lang.String> bomba = viewModel != null ? viewModel.bombaToText : null;
        androidx.databinding.ObservableField<java.lang.String> combustivel = viewModel != null ? viewModel.combustivel : null;
        // Re-registering on every bind moves the listeners to the current view model's fields, so
        // their changes reach onFieldChange under slots 0, 1 and 2.
        updateRegistration(0, bico);
        updateRegistration(1, bomba);
        updateRegistration(2, combustivel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bico != null ? bico.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bomba != null ? bomba.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, combustivel != null ? combustivel.get() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
