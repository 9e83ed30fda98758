/*
 * Shows the user's downloaded items in two tabs, images and videos, each tab backed by two
 * adapters. Every adapter toggles a per-item isSelected flag on click, and MainActivity's delete
 * button shows while any item in the active tab is selected. That button opens a dialog that sends
 * the selected items of the active tab to the view model for deletion. The LiveData observers fill
 * the adapters and switch the list, heading and placeholder views, and a delete result reloads the
 * active tab. setupUI must build all four lateinit adapters before any observer delivers data,
 * because every observer writes into them.
 */
package com.belladex.ui.downloads

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belladex.BR
import com.belladex.R
import com.belladex.data.DownloadStatus
import com.belladex.data.local.model.SliderList
import com.belladex.data.remote.Status
import com.belladex.databinding.FragmentDownloadsBinding
import com.belladex.ui.ImageLandScapeWallpapersCommonAdapter
import com.belladex.ui.ImagePortraitWallerpersCommonAdapter
import com.belladex.ui.VideoLandScapeCommonAdapter
import com.belladex.ui.VideoPortraitCommonAdapter
import com.belladex.ui.base.MainActivity
import com.belladex.utils.getScreenWidthHeight
import dagger.hilt.android.AndroidEntryPoint

/**
 * The tab state has no field of its own: tvImages.isActivated, set by imageViewSelected, is true
 * on the images tab and false on the videos tab, and both the delete dialog and the delete
 * observer branch on it.
 */
@AndroidEntryPoint
class Downloads : Hilt_Downloads<FragmentDownloadsBinding, DownloadsViewModel>(), DownloadsNavigator {
    /**
     * Built in setupUI. Reading any of these four before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var statusVideoLandScapeCommonAdapter: VideoLandScapeCommonAdapter
    private lateinit var videoPortraitCommonAdapter: VideoPortraitCommonAdapter
    private lateinit var nekHidayatVideoPhotosAdapter: ImageLandScapeWallpapersCommonAdapter
    private lateinit var wallpapersCommonAdapter: ImagePortraitWallerpersCommonAdapter
    /**
     * Set again each time showDownloadAndShareDialog runs, so each of these refers to the views of
     * the dialog built last.
     */
    var dialog: Dialog? = null
    var txtPreparingDownloading: TextView? = null
    var groupCancelDownload: Group? = null
    var groupDownloadRunning: Group? = null

    private val downloadsViewModel: DownloadsViewModel by viewModels()


    /**
     * Sets this fragment as the view model's navigator on every call, before returning it. That
     * link is how the view model can reach the DownloadsNavigator callbacks onImageViewClicked and
     * onVideoViewClicked.
     */
    override fun getViewModel(): DownloadsViewModel {
        downloadsViewModel.navigator = this
        return downloadsViewModel
    }

    /**
     * Builds the adapter for landscape images and attaches it to rvNekHidayat, starting from an
     * empty list that the lvDownloadedImageLandscape observer replaces.
     */
    private fun commonNekHidayatAdapter() {
        val screenWidthHeight = requireActivity().getScreenWidthHeight()
        // The first lambda handles selection clicks and the second opens the detail dialog for the
        // item.
        nekHidayatVideoPhotosAdapter = ImageLandScapeWallpapersCommonAdapter(
            screenWidthHeight,
            requireContext(),
            ArrayList(),
            false,
            { exploreShorts, position ->
                exploreShorts.isSelected = !exploreShorts.isSelected
                // The selection flag lives on the item itself. A full refresh redraws its state,
                // then the delete button shows only while at least one image of either image
                // list is selected.
                nekHidayatVideoPhotosAdapter.notifyDataSetChanged()
                (requireActivity() as MainActivity).visibleDeleteButton(nekHidayatVideoPhotosAdapter.exploreShortsList.any { it.isSelected } || wallpapersCommonAdapter.exploreShortsList.any { it.isSelected })

            }, { slider, _ ->
                navigateToStatusDetail(slider)
            }
        )
        viewDataBinding!!.rvNekHidayat.apply {
            adapter = nekHidayatVideoPhotosAdapter
        }
    }

    /**
     * Builds the adapter for portrait images on rvWallpapers, with the same selection rule as the
     * landscape image adapter: the delete button shows while either image list has a selected
     * item.
     */
    private fun commonWallpapersAdapter() {
        val screenWidthHeight = requireActivity().getScreenWidthHeight()

        wallpapersCommonAdapter = ImagePortraitWallerpersCommonAdapter(
            screenWidthHeight,
            requireContext(),
            ArrayList(),
            { exploreWallpaper, position ->
                exploreWallpaper.isSelected = !exploreWallpaper.isSelected
                // The item is changed in place, so a full refresh is what redraws its selected
                // look.
                wallpapersCommonAdapter.notifyDataSetChanged()
                (requireActivity() as MainActivity).visibleDeleteButton(wallpapersCommonAdapter.exploreShortsList.any { it.isSelected } || nekHidayatVideoPhotosAdapter.exploreShortsList.any { it.isSelected })
            },
            { slider, _ ->
                navigateToStatusDetail(slider)
            })
        viewDataBinding!!.rvWallpapers.apply {
            adapter = wallpapersCommonAdapter
        }
    }

    /**
     * Passes only id and status_type to the details dialog, inside a new SliderList, with
     * isFromDownload set so the dialog can tell this entry point apart.
     */
    private fun navigateToStatusDetail(slider: DownloadStatus) {
        findNavController().navigate(
            DownloadsDirections.actionDownloadsToStatusDetailsDialog(
                SliderList(id = slider.id, status_type = slider.status_type),
                isFromDownload = true
            )
        )
    }


    /**
     * Data binding uses this generated BR id to bind the view model into the layout variable of
     * that name.
     */
    override fun getBindingVariable(): Int {
        return BR.downloadsViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_downloads
    }

    /**
     * Dismisses the dialog before the view goes away, because its click handlers read
     * viewDataBinding and the adapters.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        super.onDestroyView()
    }

    private fun setBackgroundColorCustom(view: View, color: Int) {
        view.setBackgroundColor(color)
    }

    private fun setTextColorCustom(view: TextView, color: Int) {
        view.setTextColor(color)
    }


    /**
     * Styles the two tab headers as a pair. The chosen tab gets isActivated true and color_primary
     * on its text and underline, and the other gets black_trans_30. Called with no argument it
     * selects images.
     */
    private fun imageViewSelected(isImageSelected: Boolean = true) {
        if (isImageSelected)
        {
            // This flag is the tab state that the delete paths read later.
            viewDataBinding!!.tvImages.isActivated = true
            viewDataBinding!!.viewImages.isActivated = true
            setTextColorCustom(viewDataBinding!!.tvImages, ContextCompat.getColor(requireContext(), R.color.color_primary))
            setBackgroundColorCustom(viewDataBinding!!.viewImages, ContextCompat.getColor(requireContext(), R.color.color_primary))
            viewDataBinding!!.tvVideos.isActivated = false
            viewDataBinding!!.viewVideos.isActivated = false
            setTextColorCustom(viewDataBinding!!.tvVideos, ContextCompat.getColor(requireContext(), R.color.black_trans_30))
            setBackgroundColorCustom(viewDataBinding!!.viewVideos, ContextCompat.getColor(requireContext(), R.color.black_trans_30))

        }
        else
        {
            viewDataBinding!!.tvImages.isActivated = false
            viewDataBinding!!.viewImages.isActivated = false
            setTextColorCustom(viewDataBinding!!.tvImages, ContextCompat.getColor(requireContext(), R.color.black_trans_30))
            setBackgroundColorCustom(viewDataBinding!!.viewImages, ContextCompat.getColor(requireContext(), R.color.black_trans_30))
            viewDataBinding!!.tvVideos.isActivated = true
            viewDataBinding!!.viewVideos.isActivated = true
            setTextColorCustom(viewDataBinding!!.tvVideos, ContextCompat.getColor(requireContext(), R.color.color_primary))
            setBackgroundColorCustom(viewDataBinding!!.viewVideos, ContextCompat.getColor(requireContext(), R.color.color_primary))

        }
    }

    /**
     * Builds and shows a centered dialog from dialog_download_share. With isDeleteDownload true it
     * turns into a delete confirmation. With false, the groups keep their layout defaults and the
     * Yes button does nothing. The title defaults to the downloading string.
     */
    private fun showDownloadAndShareDialog(fragment: Fragment, isDeleteDownload:Boolean = false, title:String = fragment.getString(R.string.downloading)) {
        this.dialog = Dialog(fragment.requireContext())
        // Requesting no title has to come before setContentView, or the window throws.
        this.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.dialog!!.setContentView(R.layout.dialog_download_share)
        // Only img_close, txtGoBack, txtGoBack1 or the delete flow close the dialog, not a tap
        // outside it.
        this.dialog!!.setCanceledOnTouchOutside(false)
        txtPreparingDownloading = dialog!!.findViewById(R.id.txtPreparingDownloading)
        groupCancelDownload = dialog!!.findViewById(R.id.groupCancelDownload)
        groupDownloadRunning = dialog!!.findViewById(R.id.groupDownloadRunning)

        val window = dialog!!.window
        val wlp = window!!.attributes
        val txtCancelYes = dialog!!.findViewById<TextView>(R.id.txtCancelYes)
        val txtGoBack1 = dialog!!.findViewById<TextView>(R.id.txtGoBack1)
        val txtTitle = dialog!!.findViewById<TextView>(R.id.txtTitle)
        val txtGoBack = dialog!!.findViewById<TextView>(R.id.txtGoBack)
        val txtSureWantToCancel = dialog!!.findViewById<TextView>(R.id.txtSureWantToCancel)
        val img_close = dialog!!.findViewById<ImageView>(R.id.img_close)

        // In delete mode the running-download group is hidden and the confirm group shown, so the
        // dialog reads as a question.
        if (isDeleteDownload)
        {
            txtSureWantToCancel!!.text ="Are You Sure to Delete the Download ?"
            txtCancelYes!!.text ="Yes Delete"
            groupDownloadRunning!!.visibility = View.GONE
            groupCancelDownload!!.visibility = View.VISIBLE

        }
        txtTitle!!.text =title
        window.setGravity(Gravity.CENTER)
        img_close!!.setOnClickListener {
            dialog!!.dismiss()
        }
        // In delete mode Yes sends the selection of the active tab only, so items still selected
        // on the other tab are not deleted.
        txtCancelYes!!.setOnClickListener {
            if (isDeleteDownload)
            {
               // The active tab is read from tvImages.isActivated, which imageViewSelected sets.
               // On the images tab the selections of both image adapters are sent, and if nothing
               // is selected the list passed is empty.
               if (viewDataBinding!!.tvImages.isActivated)
               {
                   // Example: two landscape images and one portrait image selected gives a list of
                   // three, landscape items first.
                   downloadsViewModel.executeDeleteDownloadedStatus(nekHidayatVideoPhotosAdapter.exploreShortsList.filter { it.isSelected } + wallpapersCommonAdapter.exploreShortsList.filter { it.isSelected })

               }
                else
               {
                   // On the videos tab the portrait selections go first, then the landscape status
                   // selections.
                   val selectedVideoStatus = ArrayList<DownloadStatus>()
                   selectedVideoStatus.addAll(videoPortraitCommonAdapter.exploreShortsList.filter { it.isSelected })
                   selectedVideoStatus.addAll(statusVideoLandScapeCommonAdapter.exploreShortsList.filter { it.isSelected })
                   downloadsViewModel.executeDeleteDownloadedStatus(selectedVideoStatus)

               }
                // These texts are set right after the request is made, not on the result from
                // lvDeleteDownloadedStatus. The buttons swap so that only txtGoBack1 remains to
                // close.
                txtPreparingDownloading!!.text ="Download deleted successfully."
                txtSureWantToCancel!!.text ="Download deleted successfully."
                txtCancelYes.visibility = View.GONE
                txtGoBack.visibility = View.GONE
                txtGoBack1.visibility = View.VISIBLE

            }
        }
        txtGoBack!!.setOnClickListener {
            dialog!!.dismiss()
        }
        txtGoBack1!!.setOnClickListener {
            dialog!!.dismiss()
        }
        // Full width and content height, centered. The transparent window background leaves only
        // the layout's own background visible.
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.gravity = Gravity.CENTER
        window.attributes = wlp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.dialog!!.show()
    }

    /**
     * Switching to images clears the delete button, marks the images tab, hides the four video
     * views and reloads both image lists. The image observers then choose what shows.
     */
    override fun onImageViewClicked() {
        (requireActivity() as MainActivity).visibleDeleteButton(false)
        imageViewSelected()
        // Both video lists, txtVideos, txtStatus and rvStatus, are hidden, so no video content
        // stays on screen behind the images.
        viewDataBinding!!.rvVideos.visibility = View.GONE
        viewDataBinding!!.txtVideos.visibility = View.GONE
        viewDataBinding!!.txtStatus.visibility = View.GONE
        viewDataBinding!!.rvStatus.visibility = View.GONE
        downloadsViewModel.executeDownloadedImageLandscape()
        downloadsViewModel.executeDownloadedImagePortrait()
    }

    /**
     * Switching to videos clears the delete button, marks the videos tab and asks for the video
     * pair.
     */
    override fun onVideoViewClicked() {
        (requireActivity() as MainActivity).visibleDeleteButton(false)
        imageViewSelected(false)
        downloadsViewModel.executeDownloadedVideoLandscape()
        // Switching to videos hides both image lists and the placeholder. The block below then
        // picks the placeholder from the current status list.
        viewDataBinding!!.groupImages.visibility = View.GONE
        viewDataBinding!!.txtNekHidayat.visibility = View.GONE
        viewDataBinding!!.rvNekHidayat.visibility = View.GONE
        viewDataBinding!!.txtNoDownloadLandscape.visibility = View.GONE
        viewDataBinding!!.imgNoData.visibility = View.GONE
        // This reads whatever list the landscape video adapter holds right now, from the last
        // video result or an empty list. The lvDownloadedVideoLandscape observer sets the views
        // again each time a result arrives.
        if (statusVideoLandScapeCommonAdapter.exploreShortsList.isEmpty()) {

            viewDataBinding!!.txtNoDownloadLandscape.visibility = View.VISIBLE
            viewDataBinding!!.imgNoData.visibility = View.VISIBLE
            viewDataBinding!!.rvStatus.visibility = View.GONE
        } else {

            viewDataBinding!!.txtNoDownloadLandscape.visibility = View.GONE
            viewDataBinding!!.imgNoData.visibility = View.GONE
            viewDataBinding!!.rvStatus.visibility = View.VISIBLE
        }
    }

    /**
     * Registers four observers. Three fill the image and video adapters, and one handles the
     * result of a delete. Each observer ignores every status except those it checks, and the
     * adapters must already exist when they fire.
     */
    override fun setupObserver() {

        // Landscape images fill rvNekHidayat, and an empty result shows the shared no-download
        // placeholder.
        downloadsViewModel.lvDownloadedImageLandscape.observe(this) { objects ->
            when (objects.status) {
                Status.SUCCESS -> {
                    if (objects.data != null) {
                        // Only SUCCESS with non-null data changes the views. On an empty result
                        // the adapter is emptied too, so no deleted item stays selected.
                        if (objects.data.isEmpty()) {
                            viewDataBinding!!.txtNekHidayat.visibility = View.GONE
                            viewDataBinding!!.txtNoDownloadLandscape.visibility = View.VISIBLE
                            viewDataBinding!!.imgNoData.visibility = View.VISIBLE
                            viewDataBinding!!.rvNekHidayat.visibility = View.GONE
                            // The adapter keeps the list object it is given instead of copying it.
                            nekHidayatVideoPhotosAdapter.exploreShortsList = objects.data
                            nekHidayatVideoPhotosAdapter.notifyDataSetChanged()
                        } else {
                            viewDataBinding!!.txtNekHidayat.visibility = View.VISIBLE
                            viewDataBinding!!.txtNoDownloadLandscape.visibility = View.GONE
                            viewDataBinding!!.imgNoData.visibility = View.GONE
                            viewDataBinding!!.rvNekHidayat.visibility = View.VISIBLE

                            nekHidayatVideoPhotosAdapter.exploreShortsList = objects.data
                            nekHidayatVideoPhotosAdapter.notifyDataSetChanged()
                        }
                    }
                }
                else -> {

                }
            }
        }

        // Portrait images toggle the whole groupImages view group, and nothing happens unless the
        // status is SUCCESS with non-null data.
        downloadsViewModel.lvDownloadedImagePortrait.observe(this) { objects ->
            if (objects.status == Status.SUCCESS && objects.data != null) {
                // Example: a result of zero items hides the group but still sets the adapter to
                // the empty list, so no earlier item stays selectable.
                viewDataBinding!!.groupImages.visibility = if (objects.data.isEmpty()) View.GONE else View.VISIBLE
                wallpapersCommonAdapter.exploreShortsList = objects.data
                wallpapersCommonAdapter.notifyDataSetChanged()
            }
        }

        // first: portrait videos, second: landscape status videos
        downloadsViewModel.lvDownloadedVideoLandscape.observe(this) { objects ->
            when (objects.status) {
                // Loading and error statuses leave the views as they were.
                Status.SUCCESS -> {
                    if (objects.data != null) {

                        // With both lists empty, the placeholder is shown and every video list and
                        // heading is hidden. Both adapters get new empty lists, so old selections
                        // cannot reach a delete.
                        if (objects.data.first.isEmpty() && objects.data.second.isEmpty()) {
                            viewDataBinding!!.txtNoDownloadLandscape.visibility = View.VISIBLE
                            viewDataBinding!!.imgNoData.visibility = View.VISIBLE

                            viewDataBinding!!.txtStatus.visibility = View.GONE
                            viewDataBinding!!.rvVideos.visibility = View.GONE
                            viewDataBinding!!.txtVideos.visibility = View.GONE



                            viewDataBinding!!.rvStatus.visibility = View.GONE
                            viewDataBinding!!.rvVideos.visibility = View.GONE
                            videoPortraitCommonAdapter.exploreShortsList = ArrayList()
                            videoPortraitCommonAdapter.notifyDataSetChanged()

                            statusVideoLandScapeCommonAdapter.exploreShortsList = ArrayList()
                            statusVideoLandScapeCommonAdapter.notifyDataSetChanged()

                        }
                        else
                        {
                            // From here at least one list has items. This block handles the
                            // portrait list and the next one handles the landscape list, so the
                            // second block's visibility settings override the first's where both
                            // touch a view.
                            if (objects.data.first.isEmpty()) {

                                viewDataBinding!!.txtNoDownloadLandscape.visibility = View.GONE
                                viewDataBinding!!.imgNoData.visibility = View.GONE
                                viewDataBinding!!.txtVideos.visibility = View.GONE
                                viewDataBinding!!.rvVideos.visibility = View.GONE

                                videoPortraitCommonAdapter.exploreShortsList = ArrayList()
                                videoPortraitCommonAdapter.notifyDataSetChanged()
                            }
                            else
                            {
                                // Portrait videos present: shows txtVideos and rvVideos and hides
                                // txtStatus. The landscape block below shows txtStatus again if
                                // that list has items.
                                viewDataBinding!!.txtNoDownloadLandscape.visibility = View.GONE
                                viewDataBinding!!.imgNoData.visibility = View.GONE
                                viewDataBinding!!.txtVideos.visibility = View.VISIBLE
                                viewDataBinding!!.rvVideos.visibility = View.VISIBLE

                                videoPortraitCommonAdapter.exploreShortsList = objects.data.first
                                videoPortraitCommonAdapter.notifyDataSetChanged()
                                viewDataBinding!!.txtNoDownloadLandscape.visibility = View.GONE
                                viewDataBinding!!.imgNoData.visibility = View.GONE
                                viewDataBinding!!.txtStatus.visibility = View.GONE
                            }

                            if (objects.data.second.isEmpty() && objects.data.first.isEmpty()) {
                                //for both empty
                                viewDataBinding!!.txtNoDownloadLandscape.visibility = View.VISIBLE
                                viewDataBinding!!.imgNoData.visibility = View.VISIBLE
                                viewDataBinding!!.txtStatus.visibility = View.VISIBLE
                                viewDataBinding!!.txtVideos.visibility = View.GONE

                                if (objects.data.second.isEmpty()) {
                                    //for status landscape
                                    statusVideoLandScapeCommonAdapter.exploreShortsList = ArrayList()
                                    statusVideoLandScapeCommonAdapter.notifyDataSetChanged()
                                }
                            }
                            else if (objects.data.second.isNotEmpty()) {

                                // Example: first empty, second with two items. The block above
                                // hides the portrait views and empties that adapter, then this
                                // block shows rvStatus and txtStatus with the two items.
                                viewDataBinding!!.txtNoDownloadLandscape.visibility = View.GONE
                                viewDataBinding!!.imgNoData.visibility = View.GONE
                                viewDataBinding!!.rvStatus.visibility = View.VISIBLE
                                viewDataBinding!!.txtStatus.visibility = View.VISIBLE
                                statusVideoLandScapeCommonAdapter.exploreShortsList = objects.data.second
                                statusVideoLandScapeCommonAdapter.notifyDataSetChanged()
                                if (objects.data.first.isEmpty()) {
                                    viewDataBinding!!.txtNoDownloadLandscape.visibility = View.GONE
                                    viewDataBinding!!.imgNoData.visibility = View.GONE
                                    viewDataBinding!!.txtVideos.visibility = View.GONE
                                    viewDataBinding!!.rvVideos.visibility = View.GONE

                                }
                            }
                            else if (objects.data.first.isEmpty()) {
                                viewDataBinding!!.txtVideos.visibility = View.GONE

                                statusVideoLandScapeCommonAdapter.exploreShortsList = ArrayList()
                                statusVideoLandScapeCommonAdapter.notifyDataSetChanged()
                            }
                            else
                            {
                                // Reached when portrait videos exist and the landscape list is
                                // empty. The landscape adapter is emptied, while the visibility of
                                // rvStatus is left as it was.
                                statusVideoLandScapeCommonAdapter.exploreShortsList = ArrayList()
                                statusVideoLandScapeCommonAdapter.notifyDataSetChanged()
                            }
                        }

                    }
                }
                else -> {

                }
            }
        }

        // Hides the progress bar first, so every status except LOADING ends with it hidden.
        downloadsViewModel.lvDeleteDownloadedStatus.observe(this) { objects ->
            viewDataBinding!!.progressDownloads.visibility = View.GONE

            when (objects.status) {
                Status.LOADING -> {
                    viewDataBinding!!.progressDownloads.visibility = View.VISIBLE
                }
                // On success the delete button is hidden again and the active tab is reloaded from
                // the view model. The list observers then replace the adapters' lists with the
                // reloaded results.
                Status.SUCCESS -> {
                    if (objects.data != null) {
                        (requireActivity() as MainActivity).visibleDeleteButton(false)

                       // Same tab test as the dialog, so the tab that sent the delete is the one
                       // reloaded.
                       if (viewDataBinding!!.tvImages.isActivated)
                       {
                           downloadsViewModel.executeDownloadedImagePortrait()
                           downloadsViewModel.executeDownloadedImageLandscape()

                       }
                        else
                       {
                           // The video call returns both video lists as one pair, so a single
                           // reload refreshes both.
                           downloadsViewModel.executeDownloadedVideoLandscape()

                       }
                    }
                }
                else -> {
                    (requireActivity() as MainActivity).visibleDeleteButton(false)

                }
            }
        }
    }

    /**
     * Builds the four adapters first, because the image loads started at the end deliver into them
     * through the observers. It then sets the shared header, hides the delete button and selects
     * the images tab.
     */
    override fun setupUI() {
        commonNekHidayatAdapter()
        statusVideoAdapter()
        commonWallpapersAdapter()
        videoListAdapter()
        (requireActivity() as MainActivity).visibleHeader(true,  getString(R.string.downloads))
        (requireActivity() as MainActivity).visibleDeleteButton(false)

        initViews()

        // Only images are loaded at start. Videos load when onVideoViewClicked runs.
        downloadsViewModel.executeDownloadedImagePortrait()
        downloadsViewModel.executeDownloadedImageLandscape()

        (requireActivity() as MainActivity).mainActivityMainBinding!!.imgDelete.setOnClickListener {
            // The listener is set on MainActivity's own delete view. Assigning it here replaces
            // any listener that view had before.
            showDownloadAndShareDialog(this, true, "Delete Download")
        }

    }

    /**
     * Builds the landscape video adapter for rvStatus. Its delete-button check looks at both video
     * adapters, so videoListAdapter must also have run before the first click.
     */
    private fun statusVideoAdapter() {
        val screenWidthHeight = requireActivity().getScreenWidthHeight()

        statusVideoLandScapeCommonAdapter = VideoLandScapeCommonAdapter(
            screenWidthHeight,
            requireContext(),
            ArrayList(),
            { exploreShorts, position ->
                exploreShorts.isSelected = !exploreShorts.isSelected
                statusVideoLandScapeCommonAdapter.notifyDataSetChanged()
                (requireActivity() as MainActivity).visibleDeleteButton(statusVideoLandScapeCommonAdapter.exploreShortsList.any { it.isSelected } || videoPortraitCommonAdapter.exploreShortsList.any{it.isSelected})
            }, { slider, _ ->
                navigateToStatusDetail(slider)
            })
        viewDataBinding!!.rvStatus.apply {
            adapter = statusVideoLandScapeCommonAdapter
        }
    }

    /**
     * Builds the portrait video adapter for rvVideos, with the same two-list selection check as
     * the landscape video adapter.
     */
    private fun videoListAdapter() {
        val screenWidthHeight = requireActivity().getScreenWidthHeight()

        videoPortraitCommonAdapter = VideoPortraitCommonAdapter(
            screenWidthHeight,
            requireContext(),
            ArrayList(),
            { exploreShorts, position ->
                exploreShorts.isSelected = !exploreShorts.isSelected
                videoPortraitCommonAdapter.notifyDataSetChanged()
                (requireActivity() as MainActivity).visibleDeleteButton(statusVideoLandScapeCommonAdapter.exploreShortsList.any { it.isSelected } || videoPortraitCommonAdapter.exploreShortsList.any{it.isSelected})

            }, { slider, _ ->
                navigateToStatusDetail(slider)
            })
        viewDataBinding!!.rvVideos.apply {
            adapter = videoPortraitCommonAdapter
        }
    }

    /**
     * Selects the images tab, matching the image lists that setupUI loads first.
     */
    private fun initViews() {
        imageViewSelected()
    }


}
