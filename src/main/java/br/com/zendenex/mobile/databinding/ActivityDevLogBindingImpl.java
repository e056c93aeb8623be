/*
 * Concrete binding for activity_dev_log. It maps the inflated views to the four fields of
 * ActivityDevLogBinding and keeps the root LinearLayout. No data is bound, so its single dirty
 * flag only marks that a first, empty pass is pending. executeBindings clears that flag and
 * touches no view.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDevLogBindingImpl extends ActivityDevLogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the mapBindings array; slot 0 is the root.
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.txtLog, 1);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.btnCopiar, 2);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.btnCompartilhar, 3);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.btnEmail, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDevLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDevLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array follows sViewsWithIds, but the parent takes the views alphabetically. For
        // example, btnCompartilhar comes from slot 3 and txtLog from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root of this layout is a LinearLayout, kept as mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings is true until it has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it just makes a pass pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between an invalidation and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag, because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
