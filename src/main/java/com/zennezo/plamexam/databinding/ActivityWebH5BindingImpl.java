/*
 * Binds a view tree whose root LinearLayout holds an included title_bar_web layout and a web view,
 * resolved by mapBindings into a three-slot array. The included TitleBarWebBinding is the one
 * observed local field (id 0), and its change notices set mDirtyFlags through onFieldChange.
 * executeBindings clears the flags before running the child's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each handle this binding first and then pass the call
 * on to the child.
 */
package com.zennezo.plamexam.databinding;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityWebH5BindingImpl extends ActivityWebH5Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at 0, the title bar include at 1 inflated from
        // R.layout.title_bar_web, and the web view at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_web"},
            new int[] {1},
            new int[] {com.zennezo.plamexam.R.layout.title_bar_web});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWebH5BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebH5BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the title bar binding, while the web view is a
        // plain view reference taken from slot 2.
        super(bindingComponent, root, 1
            , (com.zennezo.plamexam.databinding.TitleBarWebBinding) bindings[1]
            , (com.zennezo.plamexam.view.base.CustomBridgeWebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar binding as local field 0, so its changes arrive in
        // onFieldChange.
        setContainedBinding(this.titleBarWeb);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBarWeb.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding's flags are set or while the child still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarWeb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarWeb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarWeb((com.zennezo.plamexam.databinding.TitleBarWebBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarWeb(com.zennezo.plamexam.databinding.TitleBarWebBinding titleBarWeb, int fieldId) {
        // Field-specific notices from the child return false and leave the flags unchanged; only
        // BR._all sets 0x1.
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
            // After this reset, hasPendingBindings depends only on the child until a new notice
            // arrives.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings; no view in this tree is written directly.
        executeBindingsOn(titleBarWeb);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarWeb
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
