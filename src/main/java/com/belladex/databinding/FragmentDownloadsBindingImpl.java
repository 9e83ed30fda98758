/*
 * Builds the downloads binding and sends the two tab clicks to the view model's navigator. The
 * constructor maps sixteen view slots and creates one callback per tab before asking for the first
 * binding pass, which attaches them to tvImages and tvVideos. Later model changes never touch the
 * listeners: each click reads the current model and navigator itself, so a model set after the
 * first pass still takes effect.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belladex.BR;
import com.belladex.R;
import com.belladex.ui.downloads.DownloadsNavigator;

public class FragmentDownloadsBindingImpl extends FragmentDownloadsBinding implements com.belladex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 15; slots 1 and 2, absent here, hold tvImages and tvVideos, which
        // the constructor takes from bindings[1] and bindings[2].
        sViewsWithIds.put(R.id.viewImages, 3);
        sViewsWithIds.put(R.id.viewVideos, 4);
        sViewsWithIds.put(R.id.txtNekHidayat, 5);
        sViewsWithIds.put(R.id.rvNekHidayat, 6);
        sViewsWithIds.put(R.id.rvWallpapers, 7);
        sViewsWithIds.put(R.id.txtVideos, 8);
        sViewsWithIds.put(R.id.rvVideos, 9);
        sViewsWithIds.put(R.id.txtStatus, 10);
        sViewsWithIds.put(R.id.rvStatus, 11);
        sViewsWithIds.put(R.id.groupImages, 12);
        sViewsWithIds.put(R.id.imgNoData, 13);
        sViewsWithIds.put(R.id.txtNoDownloadLandscape, 14);
        sViewsWithIds.put(R.id.progressDownloads, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentDownloadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: root 0, the two tabs at 1 and 2, and the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order: for example groupImages comes from
        // bindings[12] and tvImages from bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvImages.setTag(null);
        this.tvVideos.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belladex.generated.callback.OnClickListener(this, 1);
        // The two callbacks share one handler and differ only in id: 1 for images and 2 for
        // videos.
        mCallback2 = new com.belladex.generated.callback.OnClickListener(this, 2);
        // Comes after the callbacks exist, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that makes executeBindings attach the tab listeners.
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
        if (BR.downloadsViewModel == variableId) {
            setDownloadsViewModel((com.belladex.ui.downloads.DownloadsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadsViewModel(@Nullable com.belladex.ui.downloads.DownloadsViewModel DownloadsViewModel) {
        this.mDownloadsViewModel = DownloadsViewModel;
        synchronized(this) {
            // Sets only the model bit 0x1; the pass that follows finds 0x2 clear and leaves the
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.downloadsViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set during this pass stay for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is set by the all-ones start value and by invalidateAll; a model change alone (0x1)
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvImages.setOnClickListener(mCallback1);
            this.tvVideos.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belladex.ui.downloads.DownloadsViewModel downloadsViewModel = mDownloadsViewModel;
        // sourceId 1 goes to onImageViewClicked and any other id to onVideoViewClicked; with no
        // model or no navigator the click does nothing.
        DownloadsNavigator downloadsViewModelNavigator = null;
        if ((downloadsViewModel) != (null)) {
            downloadsViewModelNavigator = downloadsViewModel.getNavigator();
            if ((downloadsViewModelNavigator) != (null)) {
                if (sourceId == 1) {
                    downloadsViewModelNavigator.onImageViewClicked();
                } else {
                    downloadsViewModelNavigator.onVideoViewClicked();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
