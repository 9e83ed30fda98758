/*
 * Lists app entries in a RecyclerView; each row shows a resized, center-cropped icon with rounded
 * corners, the app name and its description. The list given to the constructor or to notifyList is
 * the single shared source for counting and binding rows. A click on a row passes through
 * dispatchItemClick and onItemClick to the onItemClicked callback with that row's model.
 */
package com.belladex.ui.more_apps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belladex.R;
import com.belladex.data.local.model.MyAppListModel;
import com.belladex.utils.ExtensionKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.ViewHolder> {
    private List<MyAppListModel> exploreShortsList;
    private final LayoutInflater mInflater;
    private Function1 onItemClicked;

    /**
     * Keeps the given list itself as the backing list and rebinds all rows.
     */
    public final void notifyList(List<MyAppListModel> exploreShortsList) {
        this.exploreShortsList = exploreShortsList;
        notifyDataSetChanged();
    }

    /**
     * The inflater comes from the given context once, and every row is inflated from it.
     */
    public MoreAppsAdapter(Context context, List<MyAppListModel> exploreShortsList, Function1 onItemClicked) {
        super();
        this.onItemClicked = onItemClicked;
        LayoutInflater inflater = LayoutInflater.from(context);
        this.mInflater = inflater;
        this.exploreShortsList = exploreShortsList;
    }

    @Override
    public int getItemCount() {
        return this.exploreShortsList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = this.mInflater.inflate(R.layout.raw_more_apps, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The lambda holds the position fixed at bind time; it stays correct only while the list
        // is unchanged or rebound after each change.
        holder.itemView.getRootView().setOnClickListener(view -> dispatchItemClick(this, position, view));
        // Width and height both come from the same dimension and are truncated to whole pixels.
        int width = (int) holder.itemView.getContext().getResources().getDimension(R.dimen._80mdp);
        int height = (int) holder.itemView.getContext().getResources().getDimension(R.dimen._80mdp);
        // The square root of the area, rounded up, becomes the size limit passed to the loader;
        // with 80 by 80 pixels, 6400 gives exactly 80.
        int largestDest = (int) Math.ceil(Math.sqrt((double) (width * height)));
        // The corner radius is read from the image view's resources and passed on as a float pixel
        // value.
        float radius = holder.getImgShorts().getResources().getDimension(R.dimen._15mdp);
        ImageView imageView = holder.getImgShorts();
        // toNonNullString makes sure the loader gets a string even when the model has no icon URL.
        String iconUrl = ExtensionKt.toNonNullString(this.exploreShortsList.get(position).getAppicon());
        int placeholder = R.drawable.ic_place_holder_apps;
        // The arguments go in the order image view, URL, placeholder drawable, size limit, width,
        // height, radius.
        ExtensionKt.loadImageWithReSizeCenterCrop(imageView, iconUrl, placeholder, largestDest, width, height, radius);
        holder.getTxt_app_name().setText(ExtensionKt.toNonNullString(this.exploreShortsList.get(position).getAppname()));
        holder.getTxt_app_features().setText(ExtensionKt.toNonNullString(this.exploreShortsList.get(position).getAppDescription()));
    }

    /**
     * Holds the row's name, description and icon views, found once per inflated row.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imgShorts;
        private TextView txt_app_features;
        private TextView txt_app_name;

        public ViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.txt_app_name);
            this.txt_app_name = (TextView) view;
            view = itemView.findViewById(R.id.txt_app_features);
            this.txt_app_features = (TextView) view;
            view = itemView.findViewById(R.id.img_app_icon);
            this.imgShorts = (ImageView) view;
            // Registers the holder itself as the row's click listener; its onClick is empty.
            itemView.setOnClickListener(this);
        }

        public final TextView getTxt_app_name() {
            return this.txt_app_name;
        }

        public final void setTxt_app_name(TextView txt_app_name) {
            this.txt_app_name = txt_app_name;
        }

        public final TextView getTxt_app_features() {
            return this.txt_app_features;
        }

        public final void setTxt_app_features(TextView txt_app_features) {
            this.txt_app_features = txt_app_features;
        }

        public final ImageView getImgShorts() {
            return this.imgShorts;
        }

        public final void setImgShorts(ImageView imgShorts) {
            this.imgShorts = imgShorts;
        }

        @Override
        public void onClick(View v) {
            // Intentionally does nothing.
        }
    }

    public final Function1 getOnItemClicked() {
        return this.onItemClicked;
    }

    public final void setOnItemClicked(Function1 onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    public static void dispatchItemClick(MoreAppsAdapter adapter, int i, View view) {
        onItemClick(adapter, i, view);
    }

    /**
     * Hands the model at the position to onItemClicked; a position past the current list size
     * throws IndexOutOfBoundsException.
     */
    private static final void onItemClick(MoreAppsAdapter adapter, int position, View view) {
        adapter.onItemClicked.invoke(adapter.exploreShortsList.get(position));
    }
}
