/*
 * Binds a view tree whose root LinearLayout holds an included actionbar layout, a list container
 * and two text views, all resolved once by mapBindings into a five-slot array. The included
 * ActionbarBinding is the only observed local field (id 0). Its change notices reach onFieldChange
 * and set mDirtyFlags, and executeBindings clears those flags and then runs the child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each act on this binding first
 * and then forward to the child.
 */
package com.zennezo.plamexam.databinding;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityReportAuthorizeBindingImpl extends ActivityReportAuthorizeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the root in slot 0 holds the include tagged actionbar, whose binding
        // fills slot 1 from R.layout.actionbar.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar"},
            new int[] {1},
            new int[] {com.zennezo.plamexam.R.layout.actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 4, so adding a view means a new slot here and a larger count
        // passed to mapBindings.
        sViewsWithIds.put(R.id.all_items, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityReportAuthorizeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReportAuthorizeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the included binding as the sole local field. Arguments follow the parent's
        // field order, not slot order, so slots 2, 1, 3 and 4 are passed in that sequence.
        super(bindingComponent, root, 1
            , (com.zennezo.plamexam.common.linearLayout.AdapterLinearLayout) bindings[2]
            , (com.zennezo.plamexam.databinding.ActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the actionbar binding local field 0, so its notices are routed to onFieldChange.
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 and forces a full pass; because the constructor calls this method,
                // it also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((com.zennezo.plamexam.databinding.ActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(com.zennezo.plamexam.databinding.ActionbarBinding includeTitleBar, int fieldId) {
        // Only a whole-object change marks flag 0. For example, flags 0x2 | 0x1 give 0x3, and
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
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
            // The flags are copied and reset under the lock, so changes that arrive during the
            // pass set fresh flags rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
