/*
 * Binds a list of SliderList items into RecyclerView cells. Each cell shows a resized,
 * center-cropped thumbnail and a badge for the item's status type, and clicks are passed back
 * through the onItemClicked function. The listener set in onBindViewHolder leads to
 * dispatchItemClick, which looks up the clicked item. The holder's own onClick is empty.
 * notifyList swaps in a new list and rebinds every cell.
 */
package com.belladex.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belladex.R;
import com.belladex.data.local.model.SliderList;
import com.belladex.ui.all_categories.AdapterClickListener;
import com.belladex.utils.ExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Objects;

public final class ExploreShortsAdapter extends RecyclerView.Adapter<ExploreShortsAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private List<SliderList> exploreShortsList;
    private Function1<SliderList, Unit> onItemClicked;

    public ExploreShortsAdapter(Context context, List<SliderList> exploreShortsList, Function1<SliderList, Unit> onItemClicked) {
        this.onItemClicked = onItemClicked;
        this.mInflater = LayoutInflater.from(context);
        this.exploreShortsList = exploreShortsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_explore_shorts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener captures the position at bind time. Cells are rebound after notifyList,
        // which brings the stored positions back in step with the current list.
        holder.itemView.getRootView().setOnClickListener(new AdapterClickListener(this, position, 4));

        View bgView = holder.getView_();

        // Only the first cell shows view_. The else branch hides it again on recycled holders that
        // were earlier bound at position 0.
        if (position == 0)
            bgView.setVisibility(View.VISIBLE);
        else
            bgView.setVisibility(View.GONE);

        int requiredWidth = (int) holder.itemView.getContext().getResources().getDimension(R.dimen._125mdp);
        int requiredHeight = (int) holder.itemView.getContext().getResources().getDimension(R.dimen._222mdp);
        // The size is the side of a square with the same area as the target box. For example, a
        // box of 125 by 222 pixels gives sqrt(27750), about 166.6, rounded up to 167.
        int size = (int) Math.ceil(Math.sqrt(requiredWidth * requiredHeight));
        ExtensionKt.loadImageWithReSizeCenterCrop(
                holder.getImgShorts(),
                ExtensionKt.toNonNullString(exploreShortsList.get(position).getStatus_thumbnail_s()),
                R.drawable.placeholder_portrait,
                size,
                requiredWidth,
                requiredHeight,
                holder.getImgPlay().getContext().getResources().getDimension(R.dimen._15mdp));

        String status_type = exploreShortsList.get(position).getStatus_type();
        // "video" shows the play icon and "image" clears and hides the badge. Any other value,
        // null included, shows the gif icon; Objects.equals lets a null type reach that last
        // branch without throwing.
        if (Objects.equals(status_type, "video")) {
            holder.getImgPlay().setVisibility(View.VISIBLE);
            holder.getImgPlay().setImageResource(R.drawable.ic_play);
        } else if (Objects.equals(status_type, "image")) {
            holder.getImgPlay().setImageDrawable(null);
            holder.getImgPlay().setVisibility(View.GONE);
        } else {
            holder.getImgPlay().setVisibility(View.VISIBLE);
                holder.getImgPlay().setImageDrawable(
                ContextCompat.getDrawable(holder.itemView.getContext(), R.mipmap.gif_ic));
        }
    }

    // entry point used by AdapterClickListener for item clicks
    public static void dispatchItemClick(ExploreShortsAdapter adapter, int position, View view) {
        onItemClick(adapter, position, view);
    }

    private static void onItemClick(ExploreShortsAdapter adapter, int position, View view) {
        // Reads the item from the current list. A position outside the list throws
        // IndexOutOfBoundsException.
        adapter.onItemClicked.invoke(adapter.exploreShortsList.get(position));
    }

    @Override
    public int getItemCount() {
        return exploreShortsList.size();
    }

    /**
     * Finds the badge, thumbnail and first-cell marker once per inflated layout, so binding does
     * not repeat findViewById.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View view_;
        private ImageView imgShorts, imgPlay;

        public ViewHolder(View itemView) {
            super(itemView);

            this.view_ = itemView.findViewById(R.id.view_);

            this.imgPlay = itemView.findViewById(R.id.img_play);

            this.imgShorts = itemView.findViewById(R.id.img_shorts);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }

        public final View getView_() {
            return view_;
        }

        public final void setView_(View view) {
            view_ = view;
        }

        public final ImageView getImgPlay() {
            return imgPlay;
        }

        public final void setImgPlay(ImageView imageView) {
            imgPlay = imageView;
        }

        public final ImageView getImgShorts() {
            return imgShorts;
        }

        public final void setImgShorts(ImageView imageView) {
            imgShorts = imageView;
        }
    }

    public final Function1<SliderList, Unit> getOnItemClicked() {
        return onItemClicked;
    }

    public final void setOnItemClicked(Function1<SliderList, Unit> itemClickCallback) {
        onItemClicked = itemClickCallback;
    }

    public final void notifyList(List<SliderList> exploreShortsList) {
        // Only the reference is kept, so later changes the caller makes to this list appear the
        // next time cells bind.
        this.exploreShortsList = exploreShortsList;
        notifyDataSetChanged();
    }
}
