/*
 * Shows one table or account on the map: a status image, the table/account number, the customer
 * name and the total, all taken from the bound ItemMapaMesaDto. setItemMapaMesa ORs in 0x1,
 * invalidateAll sets 0x2, and executeBindings reads the item and writes all four views when either
 * bit is set. The two buttons are only located, never bound.
 */
package br.com.zendenex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMapaMesaDto;

public class LayoutMapaMesaContaBindingImpl extends LayoutMapaMesaContaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The buttons have ids but no expressions, so they are found by id instead of by tag.
        // Slots 5 and 6 place them after the tagged views 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnConferencia, 5);
        sViewsWithIds.put(R.id.btnReservas, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutMapaMesaContaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 to 4 are found by tag, and 5 and 6 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMapaMesaContaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come from slots 5 and 6. Their tags are not cleared below because they were
        // never found by tag.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's tag is reset to null once it has been mapped, because the tag was
        // only used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
                // 0x2 is the full-rebind bit, which is part of the 0x3 mask used in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Compares against the BR.itemMapaMesa constant; any other id returns false.
        if (br.com.zendenex.mobile.BR.itemMapaMesa == variableId) {
            setItemMapaMesa((ItemMapaMesaDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemMapaMesa(@Nullable ItemMapaMesaDto ItemMapaMesa) {
        this.mItemMapaMesa = ItemMapaMesa;
        synchronized(this) {
            // 0x1 records the new item, then observers are notified and a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.zendenex.mobile.BR.itemMapaMesa);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMapaMesaDto itemMapaMesa = mItemMapaMesa;
        // These defaults remain when there is no item: image resource 0 and null texts, which
        // clear the three TextViews.
        int itemMapaMesaImagemSituacao = 0;
        String itemMapaMesaNumeroMesaConta = null;
        String itemMapaMesaNomeCliente = null;
        String itemMapaMesaTotal = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (itemMapaMesa != null) {
                    // read itemMapaMesa.imagemSituacao, numeroMesaConta, nomeCliente, total
                    itemMapaMesaImagemSituacao = itemMapaMesa.getImagemSituacao();
                    itemMapaMesaNumeroMesaConta = itemMapaMesa.getNumeroMesaConta();
                    itemMapaMesaNomeCliente = itemMapaMesa.getNomeCliente();
                    // Formats the total with two decimals in the default locale; for example, 12.5
                    // becomes "12.50", or "12,50" where the comma is the decimal mark.
                    itemMapaMesaTotal = String.format("%.2f", itemMapaMesa.getTotal());
                }
        }
        // Applies the values read above under the same 0x3 condition.
        if ((dirtyFlags & 0x3L) != 0) {
            // getImageSituacao must return a drawable resource id, because it is passed straight
            // to setImageResource.
            this.mboundView1.setImageResource(itemMapaMesaImagemSituacao);
            TextViewBindingAdapter.setText(this.mboundView2, itemMapaMesaNumeroMesaConta);
            TextViewBindingAdapter.setText(this.mboundView3, itemMapaMesaNomeCliente);
            TextViewBindingAdapter.setText(this.mboundView4, itemMapaMesaTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMapaMesa
        flag 1 (0x2L): null
    flag mapping end*/
}
