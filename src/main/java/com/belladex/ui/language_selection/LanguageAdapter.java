/*
 * Shows language entries in a RecyclerView row list: each row has the language name and an image
 * that is activated when the entry's is_selected text equals "true", ignoring case. All the query
 * and update helpers read or change the one shared languageLists list, which notifyList or
 * setLanguageLists replace. Clicks on a row reach onItemClick through the static dispatchItemClick
 * bridge, and onItemClick hands the entry at that position to the onLanguageSelect callback.
 */
package com.belladex.ui.language_selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belladex.R;
import com.belladex.data.local.model.LanguageList;
import com.belladex.ui.all_categories.AdapterClickListener;
import com.belladex.utils.ExtensionKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    private List<LanguageList> languageLists;
    private Function1 onLanguageSelect;

    /**
     * Stores the given list itself as the new backing list and rebinds every row, because
     * notifyDataSetChanged gives no per-item detail.
     */
    public final void notifyList(List<LanguageList> languageLists) {
        this.languageLists = languageLists;
        notifyDataSetChanged();
    }

    /**
     * Matches is_selected against "true" when flag is set and "false" otherwise, ignoring case, so
     * "TRUE" counts as selected; a value that is neither word in any case is left out of both
     * results.
     */
    public final List<LanguageList> getSelectedOrNotSelectedList(boolean flag) {
        Iterable languages = this.languageLists;
        Collection matching = new ArrayList();

        for (Object element : languages) {
            LanguageList it = (LanguageList) element;
            // toNonNullString turns is_selected into a string first, so the comparison runs on a
            // non-null string.
            if (StringsKt.equals(ExtensionKt.toNonNullString(it.is_selected()), flag ? "true" : "false", true)) {
                matching.add(element);
            }
        }

        return (List) matching;
    }

    /**
     * Stops at the first entry that is both selected and named "hindi" in any case or written in
     * Devanagari as matched below; list order does not change the result.
     */
    public final boolean isHindiLanguageSelected() {
        Iterable languages = this.languageLists;
        boolean found = false;
        Iterator iterator = languages.iterator();

        while (iterator.hasNext()) {
            LanguageList it = (LanguageList) iterator.next();
            if (StringsKt.equals(ExtensionKt.toNonNullString(it.is_selected()), "true", true) && (StringsKt.equals(ExtensionKt.toNonNullString(it.getLanguage_name()), "hindi", true) || StringsKt.equals(ExtensionKt.toNonNullString(it.getLanguage_name()), "हिंदी", true))) {
                found = true;
                break;
            }
        }

        return found;
    }

    /**
     * Sets every entry's is_selected to "true" in place; rows are not rebound here, so the list
     * shows the change only after the next bind.
     */
    public final void selectedAllLanguage() {
        Iterable languages = this.languageLists;

        for (Object element : languages) {
            LanguageList it = (LanguageList) element;
            it.set_selected("true");
        }
    }

    public LanguageAdapter(List<LanguageList> languageLists, Function1<LanguageList, kotlin.Unit> onLanguageSelect) {
        super();
        this.onLanguageSelect = onLanguageSelect;
        this.languageLists = languageLists;
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list, so replacing the list must be followed by a
        // notify call before the RecyclerView asks for positions.
        return this.languageLists.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.getTvLanguageSelect().setText((this.languageLists.get(i)).getLanguage_name());
        // The listener gets this adapter and the position fixed at bind time; that position only
        // stays right while the list is unchanged or rebound after each change.
        holder.itemView.getRootView().setOnClickListener(new AdapterClickListener(this, i, 6));
        // Uses the same case-ignoring "true" test as the helpers, so the image state matches what
        // getSelectedOrNotSelectedList(true) returns.
        holder.getImgLanguageSelect().setActivated(StringsKt.equals(ExtensionKt.toNonNullString(((LanguageList) this.languageLists.get(i)).is_selected()), "true", true));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgLanguageSelect;
        private final TextView tvLanguageSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvLanguageSelect = itemView.findViewById(R.id.tv_language_select);
            this.imgLanguageSelect = itemView.findViewById(R.id.img_language_select);
        }

        public final TextView getTvLanguageSelect() {
            return this.tvLanguageSelect;
        }

        public final ImageView getImgLanguageSelect() {
            return this.imgLanguageSelect;
        }
    }

    public final List<LanguageList> getLanguageLists() {
        return this.languageLists;
    }

    public final void setLanguageLists(List<LanguageList> list) {
        this.languageLists = list;
    }

    public final Function1 getOnLanguageSelect() {
        return this.onLanguageSelect;
    }

    public final void setOnLanguageSelect(Function1 itemClickCallback) {
        this.onLanguageSelect = itemClickCallback;
    }

    /**
     * Static entry point that forwards to the private onItemClick.
     */
    public static void dispatchItemClick(LanguageAdapter adapter, int i, View view) {
        onItemClick(adapter, i, view);
    }

    /**
     * Passes the entry at the position to onLanguageSelect; a position past the current list size
     * throws IndexOutOfBoundsException.
     */
    private static final void onItemClick(LanguageAdapter adapter, int position, View v) {
        adapter.onLanguageSelect.invoke(adapter.languageLists.get(position));
    }
}
