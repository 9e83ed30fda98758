package com.belladex.ui.all_features;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.ItemSelectedCallback;

import com.google.firebase.messaging.p_2;
import com.belladex.R;
import com.belladex.data.remote.AllFeaturesModel;
import com.belladex.ui.all_categories.AdapterClickListener;

import java.util.List;

/**
 * Binds each AllFeaturesModel to an item_all_features row and reports row clicks through
 * onItemClicked. The list is kept by reference and getItemCount reads its size on every call, so a
 * change to the list must be followed by a RecyclerView notify call.
 */
public final class AllFeaturesAdapter extends RecyclerView.Adapter {
   private final LayoutInflater mInflater;
   private final List<AllFeaturesModel> allFeaturesList;
   private ItemSelectedCallback onItemClicked;

   public AllFeaturesAdapter(Context context, List<AllFeaturesModel> allFeaturesList, ItemSelectedCallback onItemClicked) {
      super();
      p_2.k(allFeaturesList, "allFeaturesList");
      p_2.k(onItemClicked, "onItemClicked");
      this.onItemClicked = onItemClicked;
      LayoutInflater inflater = LayoutInflater.from(context);
      p_2.j(inflater, "from(context)");
      this.mInflater = inflater;
      this.allFeaturesList = allFeaturesList;
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      p_2.k(parent, "parent");
      // attachToRoot is false because RecyclerView adds the row itself. With true, inflate would
      // add the row to parent here and return parent instead of the row.
      View view = this.mInflater.inflate(R.layout.item_all_features, parent, false);
      p_2.j(view, "mInflater.inflate(R.layo\u2026_features, parent, false)");
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because every holder this adapter receives was made by onCreateViewHolder.
      onBindViewHolder((ViewHolder) holder, position);
   }

   public void onBindViewHolder(ViewHolder holder, int position) {
      p_2.k(holder, "holder");
      ImageView imgFeatures = holder.getImgFeatures();
      // position must lie in 0..size-1. The list is read twice in this method, so it must not
      // change during a bind.
      AllFeaturesModel model = this.allFeaturesList.get(position);
      imgFeatures.setImageResource(model.getImageId());
      holder.getTxtTitle().setText(this.allFeaturesList.get(position).getTitle());
      // The position is captured at bind time. A click reports the index the row had when it was
      // last bound.
      holder.itemView.getRootView().setOnClickListener(new AdapterClickListener(this, position, 1));
   }

   // Entry point used by AdapterClickListener when an item view is clicked
   public static void onItemViewClicked(AllFeaturesAdapter adapter, int position, View view) {
      onBindViewHolder$lambda$0(adapter, position, view);
   }

   /**
    * The model is looked up again when the click happens, not when the row was bound. If the list
    * has since shrunk below position, this get throws.
    */
   private static final void onBindViewHolder$lambda$0(AllFeaturesAdapter this$0, int position, View it) {
      p_2.k(this$0, "this$0");
      this$0.onItemClicked.invoke(this$0.allFeaturesList.get(position), position);
   }

   @Override
   public int getItemCount() {
      return this.allFeaturesList.size();
   }

   public final ItemSelectedCallback getOnItemClicked() {
      return this.onItemClicked;
   }

   public final void setOnItemClicked(ItemSelectedCallback onItemClicked) {
      p_2.k(onItemClicked, "<set-?>");
      this.onItemClicked = onItemClicked;
   }

   /**
    * Caches the two child views once per row so binding needs no findViewById lookups.
    * item_all_features must contain img_features and txt_title.
    */
   public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      private ImageView imgFeatures;
      private TextView txtTitle;

      public ViewHolder(View itemView) {
         super(itemView);
         p_2.k(itemView, "itemView");
         View view = itemView.findViewById(R.id.img_features);
         p_2.j(view, "itemView.findViewById(R.id.img_features)");
         this.imgFeatures = (ImageView)view;
         view = itemView.findViewById(R.id.txt_title);
         p_2.j(view, "itemView.findViewById(R.id.txt_title)");
         this.txtTitle = (TextView)view;
         // Clicks reach onItemClicked through the listener set in onBindViewHolder, not through
         // this holder's onClick.
         itemView.setOnClickListener(this);
      }

      public final ImageView getImgFeatures() {
         return this.imgFeatures;
      }

      public final void setImgFeatures(ImageView imgFeatures) {
         p_2.k(imgFeatures, "<set-?>");
         this.imgFeatures = imgFeatures;
      }

      public final TextView getTxtTitle() {
         return this.txtTitle;
      }

      public final void setTxtTitle(TextView txtTitle) {
         p_2.k(txtTitle, "<set-?>");
         this.txtTitle = txtTitle;
      }

      @Override
      public void onClick(View view) {
         p_2.k(view, "view");
      }
   }
}
