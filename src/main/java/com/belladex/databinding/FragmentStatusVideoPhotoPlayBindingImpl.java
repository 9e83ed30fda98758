/*
 * Wires the status video/photo play layout to a StatusViewDetailViewModel through six tap targets:
 * back, play, wallpapers, share, download and WhatsApp share. The constructor maps 26 view slots
 * and hands them to the parent as typed fields. It then builds six click listeners numbered 1 to 6
 * and sets the 0x2 dirty flag. The first executeBindings pass attaches each listener to its view.
 * The switch in _internalCallbackOnClick dispatches on the same numbers: it reads the current view
 * model, gets its navigator and calls the matching navigator method, doing nothing if either is
 * null. Assigning a view model only sets 0x1, which attaches nothing new.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belladex.BR;
import com.belladex.R;
import com.belladex.ui.status_view_detail.StatusViewDetailNavigator;

/**
 * This binding is the target passed into each OnClickListener created in the constructor.
 */
public class FragmentStatusVideoPhotoPlayBindingImpl extends FragmentStatusVideoPhotoPlayBinding implements com.belladex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts.
        sIncludes = null;
        // Slots 7 to 25 are found by view id. Slots 0 to 6 (the root constVideo and the six
        // tappable images) are not listed, so they are found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_status, 7);
        sViewsWithIds.put(R.id.const_tool_tip, 8);
        sViewsWithIds.put(R.id.txtToolTip, 9);
        sViewsWithIds.put(R.id.llAdmobNative, 10);
        sViewsWithIds.put(R.id.fl_adplaceholder, 11);
        sViewsWithIds.put(R.id.llAdLargeBanner, 12);
        sViewsWithIds.put(R.id.const_play_area, 13);
        sViewsWithIds.put(R.id.textView_quotes_scd, 14);
        sViewsWithIds.put(R.id.rel_image_scd, 15);
        sViewsWithIds.put(R.id.imageView_scd, 16);
        sViewsWithIds.put(R.id.player_view, 17);
        sViewsWithIds.put(R.id.progressbar_player_scd_fragment, 18);
        sViewsWithIds.put(R.id.recycler_view_options, 19);
        sViewsWithIds.put(R.id.const_download, 20);
        sViewsWithIds.put(R.id.progress_horizontal, 21);
        sViewsWithIds.put(R.id.tvDownloadVideoPercent, 22);
        sViewsWithIds.put(R.id.img_category_avatar, 23);
        sViewsWithIds.put(R.id.category_name_title, 24);
        sViewsWithIds.put(R.id.textView_homeCat_adapter, 25);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * These listeners are created once in the constructor and reused. They are never rebuilt when
     * the view model changes.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentStatusVideoPhotoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, 0 to 25, one for each view field of the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentStatusVideoPhotoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parameter type at that position. For example, slot 0, the root,
        // becomes constVideo, slot 1 becomes imgBack, and slot 5 becomes imageViewOptionDownload.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[17]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags on slots 0 to 6 after mapBindings has used them to locate those
        // views.
        this.constVideo.setTag(null);
        this.imageViewOptionDownload.setTag(null);
        this.imageViewOptionShare.setTag(null);
        this.imageViewOptionShareWhatsapp.setTag(null);
        this.imageViewOptionWallpapers.setTag(null);
        this.imageViewPlayScd.setTag(null);
        this.imgBack.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback6 = new com.belladex.generated.callback.OnClickListener(this, 6);
        // Each listener holds this binding and its own id. The ids 1 to 6 must match the case
        // labels in _internalCallbackOnClick, or a tap reaches no case.
        mCallback4 = new com.belladex.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.belladex.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.belladex.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.belladex.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.belladex.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first executeBindings attaches all six listeners. This replaces the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // call to the setter or to invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the statusViewDetailViewModel id is accepted. Any other id returns false without throwing.
        boolean variableSet = true;
        if (BR.statusViewDetailViewModel == variableId) {
            // A non-null object of another type makes this cast throw ClassCastException; passing
            // null clears the model.
            setStatusViewDetailViewModel((com.belladex.ui.status_view_detail.StatusViewDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusViewDetailViewModel(@Nullable com.belladex.ui.status_view_detail.StatusViewDetailViewModel StatusViewDetailViewModel) {
        this.mStatusViewDetailViewModel = StatusViewDetailViewModel;
        synchronized(this) {
            // Flag 0x1 only marks the model as changed. executeBindings attaches nothing for it
            // because the click cases read mStatusViewDetailViewModel when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the statusViewDetailViewModel property
        // changed, before the rebind is requested.
        notifyPropertyChanged(BR.statusViewDetailViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so no field change ever arrives here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a flag set concurrently is
            // either seen in this pass or left for the next one, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 attaches listeners. A pass caused only by a new view model (flag 0x1) changes
        // no views.
        if ((dirtyFlags & 0x2L) != 0) {

            // Listener ids per view: download 5, share 4, WhatsApp share 6, wallpapers 3, play 2,
            // back 1. For example, a tap on the download image dispatches case 5 below and calls
            // onDownloadClicked.
            this.imageViewOptionDownload.setOnClickListener(mCallback5);
            this.imageViewOptionShare.setOnClickListener(mCallback4);
            this.imageViewOptionShareWhatsapp.setOnClickListener(mCallback6);
            this.imageViewOptionWallpapers.setOnClickListener(mCallback3);
            this.imageViewPlayScd.setOnClickListener(mCallback2);
            this.imgBack.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built. An id outside 1 to 6 matches no
        // case, and the tap does nothing.
        switch(sourceId) {
            // WhatsApp share image (slot 6). It calls onShareWhatsappClicked.
            case 6: {
                // localize variables for thread safety
                com.belladex.ui.status_view_detail.StatusViewDetailViewModel statusViewDetailViewModel = mStatusViewDetailViewModel;
                // statusViewDetailViewModel != null
                boolean statusViewDetailViewModelJavaLangObjectNull = false;
                StatusViewDetailNavigator statusViewDetailViewModelNavigator = null;
                // statusViewDetailViewModel.getNavigator() != null
                boolean statusViewDetailViewModelNavigatorJavaLangObjectNull = false;



                // Every case applies the same guard: if no view model has been assigned, or its
                // navigator is null, the tap is ignored without error.
                statusViewDetailViewModelJavaLangObjectNull = (statusViewDetailViewModel) != (null);
                if (statusViewDetailViewModelJavaLangObjectNull) {
                    statusViewDetailViewModelNavigator = statusViewDetailViewModel.getNavigator();

                    statusViewDetailViewModelNavigatorJavaLangObjectNull = (statusViewDetailViewModelNavigator) != (null);
                    if (statusViewDetailViewModelNavigatorJavaLangObjectNull) {


                        statusViewDetailViewModelNavigator.onShareWhatsappClicked();
                    }
                }
                break;
            }
            // Share image (slot 4). It calls onShareClicked.
            case 4: {
                // localize variables for thread safety
                com.belladex.ui.status_view_detail.StatusViewDetailViewModel statusViewDetailViewModel = mStatusViewDetailViewModel;
                // statusViewDetailViewModel != null
                boolean statusViewDetailViewModelJavaLangObjectNull = false;
                StatusViewDetailNavigator statusViewDetailViewModelNavigator = null;
                // statusViewDetailViewModel.getNavigator() != null
                boolean statusViewDetailViewModelNavigatorJavaLangObjectNull = false;



                statusViewDetailViewModelJavaLangObjectNull = (statusViewDetailViewModel) != (null);
                if (statusViewDetailViewModelJavaLangObjectNull) {
                    statusViewDetailViewModelNavigator = statusViewDetailViewModel.getNavigator();

                    statusViewDetailViewModelNavigatorJavaLangObjectNull = (statusViewDetailViewModelNavigator) != (null);
                    if (statusViewDetailViewModelNavigatorJavaLangObjectNull) {


                        statusViewDetailViewModelNavigator.onShareClicked();
                    }
                }
                break;
            }
            // Play image (slot 2). It calls onPlayClicked.
            case 2: {
                // localize variables for thread safety
                com.belladex.ui.status_view_detail.StatusViewDetailViewModel statusViewDetailViewModel = mStatusViewDetailViewModel;
                // statusViewDetailViewModel != null
                boolean statusViewDetailViewModelJavaLangObjectNull = false;
                StatusViewDetailNavigator statusViewDetailViewModelNavigator = null;
                // statusViewDetailViewModel.getNavigator() != null
                boolean statusViewDetailViewModelNavigatorJavaLangObjectNull = false;



                statusViewDetailViewModelJavaLangObjectNull = (statusViewDetailViewModel) != (null);
                if (statusViewDetailViewModelJavaLangObjectNull) {
                    statusViewDetailViewModelNavigator = statusViewDetailViewModel.getNavigator();

                    statusViewDetailViewModelNavigatorJavaLangObjectNull = (statusViewDetailViewModelNavigator) != (null);
                    if (statusViewDetailViewModelNavigatorJavaLangObjectNull) {


                        statusViewDetailViewModelNavigator.onPlayClicked();
                    }
                }
                break;
            }
            // Download image (slot 5). It calls onDownloadClicked.
            case 5: {
                // localize variables for thread safety
                com.belladex.ui.status_view_detail.StatusViewDetailViewModel statusViewDetailViewModel = mStatusViewDetailViewModel;
                // statusViewDetailViewModel != null
                boolean statusViewDetailViewModelJavaLangObjectNull = false;
                StatusViewDetailNavigator statusViewDetailViewModelNavigator = null;
                // statusViewDetailViewModel.getNavigator() != null
                boolean statusViewDetailViewModelNavigatorJavaLangObjectNull = false;



                statusViewDetailViewModelJavaLangObjectNull = (statusViewDetailViewModel) != (null);
                if (statusViewDetailViewModelJavaLangObjectNull) {
                    statusViewDetailViewModelNavigator = statusViewDetailViewModel.getNavigator();

                    statusViewDetailViewModelNavigatorJavaLangObjectNull = (statusViewDetailViewModelNavigator) != (null);
                    if (statusViewDetailViewModelNavigatorJavaLangObjectNull) {


                        statusViewDetailViewModelNavigator.onDownloadClicked();
                    }
                }
                break;
            }
            // Wallpapers image (slot 3). It calls onShareWallpapersClicked.
            case 3: {
                // localize variables for thread safety
                com.belladex.ui.status_view_detail.StatusViewDetailViewModel statusViewDetailViewModel = mStatusViewDetailViewModel;
                // statusViewDetailViewModel != null
                boolean statusViewDetailViewModelJavaLangObjectNull = false;
                StatusViewDetailNavigator statusViewDetailViewModelNavigator = null;
                // statusViewDetailViewModel.getNavigator() != null
                boolean statusViewDetailViewModelNavigatorJavaLangObjectNull = false;



                statusViewDetailViewModelJavaLangObjectNull = (statusViewDetailViewModel) != (null);
                if (statusViewDetailViewModelJavaLangObjectNull) {
                    statusViewDetailViewModelNavigator = statusViewDetailViewModel.getNavigator();

                    statusViewDetailViewModelNavigatorJavaLangObjectNull = (statusViewDetailViewModelNavigator) != (null);
                    if (statusViewDetailViewModelNavigatorJavaLangObjectNull) {


                        statusViewDetailViewModelNavigator.onShareWallpapersClicked();
                    }
                }
                break;
            }
            // Back image (slot 1). It calls onBackClicked, under the same null checks as the other
            // cases.
            case 1: {
                // localize variables for thread safety
                com.belladex.ui.status_view_detail.StatusViewDetailViewModel statusViewDetailViewModel = mStatusViewDetailViewModel;
                // statusViewDetailViewModel != null
                boolean statusViewDetailViewModelJavaLangObjectNull = false;
                StatusViewDetailNavigator statusViewDetailViewModelNavigator = null;
                // statusViewDetailViewModel.getNavigator() != null
                boolean statusViewDetailViewModelNavigatorJavaLangObjectNull = false;



                statusViewDetailViewModelJavaLangObjectNull = (statusViewDetailViewModel) != (null);
                if (statusViewDetailViewModelJavaLangObjectNull) {
                    statusViewDetailViewModelNavigator = statusViewDetailViewModel.getNavigator();

                    statusViewDetailViewModelNavigatorJavaLangObjectNull = (statusViewDetailViewModelNavigator) != (null);
                    if (statusViewDetailViewModelNavigatorJavaLangObjectNull) {


                        statusViewDetailViewModelNavigator.onBackClicked();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusViewDetailViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
