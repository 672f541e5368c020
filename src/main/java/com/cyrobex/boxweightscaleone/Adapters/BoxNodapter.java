package com.cyrobex.boxweightscaleone.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.cyrobex.boxweightscaleone.Model.InventoryItem;
import com.cyrobex.boxweightscaleone.R;

import java.util.ArrayList;

/**
 * Dropdown adapter for box-number autocomplete. The list given to super backs the adapter, so
 * filtering clears and refills the caller's own list. allItems holds the full set copied at
 * construction, so items added to the caller's list later are never searched.
 */
public class BoxNodapter extends ArrayAdapter<InventoryItem> {
    private ArrayList<InventoryItem> items;
    private ArrayList<InventoryItem> allItems;
    private ArrayList<InventoryItem> suggestions;

    public BoxNodapter(Context context, ArrayList<InventoryItem> items) {
        super(context, android.R.layout.simple_dropdown_item_1line, items);
        this.items = items;
        this.allItems = new ArrayList<InventoryItem>(items); // Add all items to allItems initially
        this.suggestions = new ArrayList<InventoryItem>(items); // Initialize suggestions with all items
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InventoryItem item = getItem(position);
        if (convertView == null) {
            // A fresh row is inflated only when no recycled view is passed in. A recycled row
            // keeps its layout and only gets new text.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_inventory, parent, false);
        }
        TextView itemDesc = convertView.findViewById(R.id.textViewItemDesc);
        if (itemDesc != null) {
            itemDesc.setText(item.getBoxNo()); // Display the box number
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    private Filter myFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // AutoCompleteTextView puts this string into the text field when an item is picked, so
            // the box number shows instead of toString().
            return ((InventoryItem) resultValue).getBoxNo();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // This is a case-insensitive prefix match on the box number: "ab" matches "AB12" but
            // not "XAB1". A null constraint gives an empty result with count 0, and publishResults
            // turns that into an empty list.
            if (constraint != null) {
                // A new list each pass, so the list handed to publishResults is never refilled.
                suggestions = new ArrayList<InventoryItem>();
                for (InventoryItem item : allItems) {
                    if (item.getBoxNo().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(item);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<InventoryItem> filteredList = (ArrayList<InventoryItem>) results.values;
            // Zero matches empty the adapter rather than keeping the last suggestions.
            if (results != null && results.count > 0) {
                clear();
                addAll(filteredList);
                notifyDataSetChanged();
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };
}
