/*
 * Shows a list of AllFeaturesModel items in a RecyclerView, one row per item built from the
 * item_all_features layout. onCreateViewHolder inflates a row, and the ViewHolder looks up its
 * image and title views once. onBindViewHolder fills those views from the item at the given
 * position and sets a click listener. A click goes through onItemViewClicked and onItemClick,
 * which read the item from the list again and pass it, with its position, to the onItemClicked
 * function; the owner can replace that function through setOnItemClicked.
 */
package com.belladex.ui.all_features;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.belladex.R;
import com.belladex.data.remote.AllFeaturesModel;

import java.util.List;

public final class AllFeaturesAdapter extends RecyclerView.Adapter {
   private final LayoutInflater mInflater;
   /**
    * The caller's list is stored as given, not copied, so getItemCount and binding read its
    * current contents; this class has no method that changes it.
    */
   private final List<AllFeaturesModel> allFeaturesList;
   /**
    * Receives the clicked item and its position; it must not be null, which both the constructor
    * and setOnItemClicked check.
    */
   private Function2<AllFeaturesModel, Integer, Unit> onItemClicked;

   public AllFeaturesAdapter(Context context, List<AllFeaturesModel> allFeaturesList, Function2<AllFeaturesModel, Integer, Unit> onItemClicked) {
      super();
      Intrinsics.checkNotNullParameter(allFeaturesList, "allFeaturesList");
      Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
      this.onItemClicked = onItemClicked;
      // The inflater is taken from the context once here and reused for every row that
      // onCreateViewHolder builds.
      LayoutInflater inflater = LayoutInflater.from(context);
      Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
      this.mInflater = inflater;
      this.allFeaturesList = allFeaturesList;
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false: the parent is passed only so the row's layout params resolve, and
      // RecyclerView attaches the view itself.
      View view = this.mInflater.inflate(R.layout.item_all_features, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "mInflater.inflate(R.layo\u2026_features, parent, false)");
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Bridges the raw Adapter signature to the typed overload; the cast holds because
      // onCreateViewHolder only ever returns this ViewHolder type.
      onBindViewHolder((ViewHolder) holder, position);
   }

   public void onBindViewHolder(ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      ImageView imgFeatures = holder.getImgFeatures();
      AllFeaturesModel model = this.allFeaturesList.get(position);
      imgFeatures.setImageResource(model.getImageId());
      holder.getTxtTitle().setText(this.allFeaturesList.get(position).getTitle());
      // The lambda captures the position at bind time, and the list is read again only when the
      // click happens; for example, a row bound at position 3 reports position 3 and
      // allFeaturesList.get(3).
      holder.itemView.getRootView().setOnClickListener(view -> onItemViewClicked(this, position, view));
   }

   // Entry point used by AdapterClickListener when an item view is clicked
   public static void onItemViewClicked(AllFeaturesAdapter adapter, int position, View view) {
      onItemClick(adapter, position, view);
   }

   /**
    * List.get throws IndexOutOfBoundsException if the list has shrunk to position or fewer items
    * since the row was bound.
    */
   private static final void onItemClick(AllFeaturesAdapter adapter, int position, View view) {
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      adapter.onItemClicked.invoke(adapter.allFeaturesList.get(position), position);
   }

   @Override
   public int getItemCount() {
      return this.allFeaturesList.size();
   }

   public final Function2<AllFeaturesModel, Integer, Unit> getOnItemClicked() {
      return this.onItemClicked;
   }

   public final void setOnItemClicked(Function2<AllFeaturesModel, Integer, Unit> onItemClicked) {
      Intrinsics.checkNotNullParameter(onItemClicked, "<set-?>");
      this.onItemClicked = onItemClicked;
   }

   /**
    * Holds one row's views, found by id once per inflated row so that binding does not search the
    * view tree again.
    */
   public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      private ImageView imgFeatures;
      private TextView txtTitle;

      public ViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
         View view = itemView.findViewById(R.id.img_features);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.img_features)");
         this.imgFeatures = (ImageView)view;
         view = itemView.findViewById(R.id.txt_title);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.txt_title)");
         this.txtTitle = (TextView)view;
         itemView.setOnClickListener(this);
      }

      public final ImageView getImgFeatures() {
         return this.imgFeatures;
      }

      public final void setImgFeatures(ImageView imgFeatures) {
         Intrinsics.checkNotNullParameter(imgFeatures, "<set-?>");
         this.imgFeatures = imgFeatures;
      }

      public final TextView getTxtTitle() {
         return this.txtTitle;
      }

      public final void setTxtTitle(TextView txtTitle) {
         Intrinsics.checkNotNullParameter(txtTitle, "<set-?>");
         this.txtTitle = txtTitle;
      }

      @Override
      public void onClick(View view) {
         Intrinsics.checkNotNullParameter(view, "view");
      }
   }
}
