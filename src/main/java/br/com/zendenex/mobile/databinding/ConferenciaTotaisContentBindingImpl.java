/*
 * Shows five nullable values (total, adicionais, itens, subTotal, comissao) in a LinearLayout of
 * ten mapped views. Amounts and the item count become text through HelperNumber, and three groups
 * of views are shown only when their value is above zero. Each setter stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings swaps the mask out under the lock,
 * computes only the expressions whose bits are set, and writes only to the views that depend on
 * them. Bit 0x20, set by invalidateAll from the constructor, forces every expression on the first
 * pass, and null values count as zero.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.zendenex.mobile.utils.HelperNumber;

public class ConferenciaTotaisContentBindingImpl extends ConferenciaTotaisContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both null: there are no included layouts and no id-only views, so mapBindings relies on
        // the tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * All bits set at construction, until the constructor's invalidateAll replaces the mask with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public ConferenciaTotaisContentBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {

        // Array length 10 matches the ten views mboundView0 to mboundView9 that the private
        // constructor reads by index.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
        );
    }

    private ConferenciaTotaisContentBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0
        );

        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);

        mboundView1 = (android.widget.LinearLayout) bindings[1];
        mboundView1.setTag(null);

        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);

        mboundView3 = (android.widget.LinearLayout) bindings[3];
        mboundView3.setTag(null);

        mboundView4 = (android.widget.TextView) bindings[4];
        mboundView4.setTag(null);

        mboundView5 = (android.widget.LinearLayout) bindings[5];
        mboundView5.setTag(null);

        mboundView6 = (android.widget.TextView) bindings[6];
        mboundView6.setTag(null);

        mboundView7 = (android.widget.LinearLayout) bindings[7];
        mboundView7.setTag(null);

        mboundView8 = (android.widget.TextView) bindings[8];
        mboundView8.setTag(null);

        mboundView9 = (android.widget.TextView) bindings[9];
        mboundView9.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is part of every mask tested in executeBindings (0x21, 0x22, 0x24, 0x28, 0x30), so
        // one full refresh recomputes and rewrites all texts and visibilities.
        synchronized (this) { mDirtyFlags = 0x20L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes each known variable id to its setter and returns false for any other id; the
        // value must have the setter's boxed type (Integer for itens, Double for the rest) or the
        // cast throws ClassCastException.
        if (55 == variableId) {
            setTotal((Double) variable);
        } else if (1 == variableId) {
            setAdicionais((Double) variable);
        } else if (30 == variableId) {
            setItens((Integer) variable);
        } else if (51 == variableId) {
            setSubTotal((Double) variable);
        } else if (7 == variableId) {
            setComissao((Double) variable);
        } else return false;
        return true;
    }

    @Override
    public void setTotal(@Nullable Double Total) {
        this.mTotal = Total;
        // Bit 0x1 belongs to total alone, and the 0x21 mask in executeBindings picks it up.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setAdicionais(@Nullable Double Adicionais) {
        this.mAdicionais = Adicionais;
        // Bit 0x2 drives the adicionais text and two visibilities together, through the 0x22 mask.
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItens(@Nullable Integer Itens) {
        this.mItens = Itens;
        // Bit 0x4 drives the item count text and the visibility of mboundView1, through the 0x24
        // mask.
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setSubTotal(@Nullable Double SubTotal) {
        this.mSubTotal = SubTotal;
        // Bit 0x8 drives only the subTotal text, through the 0x28 mask.
        synchronized (this) { mDirtyFlags |= 0x8L; }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setComissao(@Nullable Double Comissao) {
        this.mComissao = Comissao;
        // Bit 0x10 drives the comissao text and the visibility of mboundView7, through the 0x30
        // mask.
        synchronized (this) { mDirtyFlags |= 0x10L; }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            // Taking and clearing the mask in one locked step keeps changes made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Double total = mTotal;
        String androidxDatabindingViewDataBindingSafeUnboxTototalToCurrencyTotalSafeUnboxTotalTotalSafeUnboxTotal = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdicionais2versusandroidxDatabindingViewDataBindingSafeUnboxAdicionais0 = false;
        Double adicionais = mAdicionais;
        String androidxDatabindingViewDataBindingSafeUnboxAdicionais0 = null;
        double androidxDatabindingViewDataBindingSafeUnboxAdicionais = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItens2versusandroidxDatabindingViewDataBindingSafeUnboxItens0 = false;
        String androidxDatabindingViewDataBindingSafeUnboxItensandroidxDatabindingViewDataBindingSafeUnboxItens = null;
        int androidxDatabindingViewDataBindingSafeUnboxItens = 0;
        Integer itens = mItens;
        String androidxDatabindingViewDataBindingSafeUnboxSubTotalSubTotalandroidxDatabindingViewDataBindingSafeUnboxSubTotalSubTotalandroidxDatabindingViewDataBindingSafeUnboxSubTotalSubTotal = null;
        Double subTotal = mSubTotal;
        Double comissao = mComissao;
        String androidxDatabindingViewDataBindingSafeUnboxComissaotoCurrencyAndroidxDatabindingViewDataBindingSafeUnboxComissao = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxComissao2versusandroidxDatabindingViewDataBindingSafeUnboxComissao0 = false;
        double androidxDatabindingViewDataBindingSafeUnboxComissao1 = 0;

        // Example: total 12.5 is unboxed and formatted by HelperNumber.toCurrency; a null total is
        // unboxed to 0.0 and formatted as a zero amount.
        if ((dirtyFlags & 0x21L) != 0L)
            androidxDatabindingViewDataBindingSafeUnboxTototalToCurrencyTotalSafeUnboxTotalTotalSafeUnboxTotal = HelperNumber.toCurrency(ViewDataBinding.safeUnbox(total));

        if ((dirtyFlags & 0x22L) != 0L) {

            // Unboxed once and reused for both the visibility test and the formatted text.
            androidxDatabindingViewDataBindingSafeUnboxAdicionais = ViewDataBinding.safeUnbox(adicionais);

            // The test is strictly greater than zero, so adicionais of 0.0 or a negative amount
            // such as -3.0 hides the views, while 0.01 shows them.
            androidxDatabindingViewDataBindingSafeUnboxAdicionais2versusandroidxDatabindingViewDataBindingSafeUnboxAdicionais0 = androidxDatabindingViewDataBindingSafeUnboxAdicionais > 0;
            androidxDatabindingViewDataBindingSafeUnboxAdicionais0 = HelperNumber.toCurrency(androidxDatabindingViewDataBindingSafeUnboxAdicionais);

            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxAdicionais2versusandroidxDatabindingViewDataBindingSafeUnboxAdicionais0
                        ? 0x200L
                        : 0x100L;
            }
        }

        if ((dirtyFlags & 0x24L) != 0L) {

            // itens is an Integer: null becomes 0 and hides mboundView1, while 1 or more shows it,
            // with the count formatted by HelperNumber.toString.
            androidxDatabindingViewDataBindingSafeUnboxItens = ViewDataBinding.safeUnbox(itens);

            androidxDatabindingViewDataBindingSafeUnboxItens2versusandroidxDatabindingViewDataBindingSafeUnboxItens0 = androidxDatabindingViewDataBindingSafeUnboxItens > 0;
            androidxDatabindingViewDataBindingSafeUnboxItensandroidxDatabindingViewDataBindingSafeUnboxItens = HelperNumber.toString(androidxDatabindingViewDataBindingSafeUnboxItens);

            if ((dirtyFlags & 0x24L) != 0L) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxItens2versusandroidxDatabindingViewDataBindingSafeUnboxItens0
                        ? 0x800L
                        : 0x400L;
            }
        }

        // subTotal has no visibility rule, so its text is written whenever bit 0x8 or 0x20 is set,
        // even when the value is zero.
        if ((dirtyFlags & 0x28L) != 0L)
            androidxDatabindingViewDataBindingSafeUnboxSubTotalSubTotalandroidxDatabindingViewDataBindingSafeUnboxSubTotalSubTotalandroidxDatabindingViewDataBindingSafeUnboxSubTotalSubTotal = HelperNumber.toCurrency(ViewDataBinding.safeUnbox(subTotal));

        if ((dirtyFlags & 0x30L) != 0L) {

            androidxDatabindingViewDataBindingSafeUnboxComissao1 = ViewDataBinding.safeUnbox(comissao);

            // Same rule as adicionais: comissao must exceed zero for mboundView7 to show.
            androidxDatabindingViewDataBindingSafeUnboxComissao2versusandroidxDatabindingViewDataBindingSafeUnboxComissao0 = androidxDatabindingViewDataBindingSafeUnboxComissao1 > 0;
            androidxDatabindingViewDataBindingSafeUnboxComissaotoCurrencyAndroidxDatabindingViewDataBindingSafeUnboxComissao = HelperNumber.toCurrency(androidxDatabindingViewDataBindingSafeUnboxComissao1);

            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxComissao2versusandroidxDatabindingViewDataBindingSafeUnboxComissao0
                        ? 0x80L
                        : 0x40L;
            }
        }

        // mboundView1 follows the itens > 0 test, while mboundView2 receives the count text just
        // below.
        if ((dirtyFlags & 0x24L) != 0L) {

            mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItens2versusandroidxDatabindingViewDataBindingSafeUnboxItens0
                    ? View.VISIBLE
                    : View.GONE
            );
        }

        if ((dirtyFlags & 0x24L) != 0L)
            TextViewBindingAdapter.setText(mboundView2, androidxDatabindingViewDataBindingSafeUnboxItensandroidxDatabindingViewDataBindingSafeUnboxItens);

        // mboundView3 and mboundView5 both use the adicionais test, so they are always shown or
        // hidden together.
        if ((dirtyFlags & 0x22L) != 0L) {

            mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAdicionais2versusandroidxDatabindingViewDataBindingSafeUnboxAdicionais0
                    ? View.VISIBLE
                    : View.GONE
            );
        }

        if ((dirtyFlags & 0x22L) != 0L) {

            mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAdicionais2versusandroidxDatabindingViewDataBindingSafeUnboxAdicionais0
                    ? View.VISIBLE
                    : View.GONE
            );
        }

        // mboundView6 receives the adicionais amount, written even when the test above hides
        // mboundView5.
        if ((dirtyFlags & 0x22L) != 0L)
            TextViewBindingAdapter.setText(mboundView6, androidxDatabindingViewDataBindingSafeUnboxAdicionais0);

        // mboundView4 receives the subTotal text, written under the 0x28 mask only; the visibility
        // of mboundView3 above depends on adicionais, not on subTotal.
        if ((dirtyFlags & 0x28L) != 0L)
            TextViewBindingAdapter.setText(mboundView4, androidxDatabindingViewDataBindingSafeUnboxSubTotalSubTotalandroidxDatabindingViewDataBindingSafeUnboxSubTotalSubTotalandroidxDatabindingViewDataBindingSafeUnboxSubTotalSubTotal);

        // With comissao 0 or null, mboundView7 is set to GONE, while mboundView8 still gets the
        // zero amount text.
        if ((dirtyFlags & 0x30L) != 0L) {

            mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxComissao2versusandroidxDatabindingViewDataBindingSafeUnboxComissao0
                    ? View.VISIBLE
                    : View.GONE
            );
        }

        if ((dirtyFlags & 0x30L) != 0L)
            TextViewBindingAdapter.setText(mboundView8, androidxDatabindingViewDataBindingSafeUnboxComissaotoCurrencyAndroidxDatabindingViewDataBindingSafeUnboxComissao);

        // mboundView9 receives the total text and has no visibility rule in this class; a null
        // total shows as a zero amount.
        if ((dirtyFlags & 0x21L) != 0L)
            TextViewBindingAdapter.setText(mboundView9, androidxDatabindingViewDataBindingSafeUnboxTototalToCurrencyTotalSafeUnboxTotalTotalSafeUnboxTotal);
    }

    /* flag mapping
        flag 0 (0x1L): total
        flag 1 (0x2L): adicionais
        flag 2 (0x4L): itens
        flag 3 (0x8L): subTotal
        flag 4 (0x10L): comissao
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(comissao) > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): safeUnbox(comissao) > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(adicionais) > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(adicionais) > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(itens) > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): safeUnbox(itens) > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
