/*
 * Stand-in for android.viewbinding.ViewBinding (the com.android.databinding:viewbinding artifact,
 * which no registry here serves). Data binding 9.3.2's ViewDataBinding implements it.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    /**
     * The root view of the bound layout.
     */
    View getRoot();
}
