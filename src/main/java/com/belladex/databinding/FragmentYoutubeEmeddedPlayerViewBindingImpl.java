/*
 * Data binding for the embedded player fragment layout. The public constructor has mapBindings
 * collect the root and the four id-mapped children into a five-slot array; the private constructor
 * passes slots 1 to 4 to the superclass and keeps slot 0 as the root. One dirty-flag field, read
 * and written while synchronized on this binding, records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. The view model can
 * be set through setVariable, but executeBindings never reads it, so running the bindings changes
 * no view.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belladex.BR;
import com.belladex.R;

public class FragmentYoutubeEmeddedPlayerViewBindingImpl extends FragmentYoutubeEmeddedPlayerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is left for the root,
        // which is why the constructor asks mapBindings for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgNoData, 1);
        sViewsWithIds.put(R.id.txtNoDownloadLandscape, 2);
        sViewsWithIds.put(R.id.web_youtube, 3);
        sViewsWithIds.put(R.id.progress_webview, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentYoutubeEmeddedPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentYoutubeEmeddedPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange returning
        // false for every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. Like the all-ones starting value, it is non-zero, so
                // hasPendingBindings reports true until executeBindings runs.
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
        // Returns true only for the view-model id from BR. Any other id is refused and its value
        // ignored, so a caller can tell an unknown variable from a set one.
        if (BR.youtubeEmbeddedPlayerViewModel == variableId) {
            setYoutubeEmbeddedPlayerViewModel((com.belladex.ui.youtube_emedded_player_view.YoutubeEmbeddedPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYoutubeEmbeddedPlayerViewModel(@Nullable com.belladex.ui.youtube_emedded_player_view.YoutubeEmbeddedPlayerViewModel YoutubeEmbeddedPlayerViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mYoutubeEmbeddedPlayerViewModel = YoutubeEmbeddedPlayerViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, running the bindings only resets the flags to 0, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
