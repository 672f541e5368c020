/*
 * Autocomplete adapter that lists inventory items by box number and narrows them by a
 * case-insensitive prefix. The list passed to the constructor also backs the ArrayAdapter base,
 * but getCount, getItem and getView read only dataList, which publishResults replaces with each
 * filter result. The full set is copied from dataList on the first filter pass, and every later
 * search runs against that copy.
 */
package com.cyrobex.boxweightscaleone.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.cyrobex.boxweightscaleone.Model.InventoryItem;
import com.cyrobex.boxweightscaleone.R;

import java.util.ArrayList;
import java.util.List;

public class PartnoAdapter extends ArrayAdapter {
    private Context mContext;
    private int itemLayout;
    /**
     * Refers to the caller's list until the first publishResults, then to whichever result list
     * was published last; this class never changes the base class's list.
     */
    private List<InventoryItem> dataList;

    private ListFilter listFilter = new ListFilter();
    /**
     * Stays null until the first filter pass copies dataList into it, so items added to the
     * caller's list after that pass are never searched.
     */
    private List<InventoryItem> dataListAllItems;

    public PartnoAdapter(Context context, List<InventoryItem> data) {
        super(context, android.R.layout.simple_list_item_1, data);
        this.dataList = data;
        this.mContext = context;
    }

    public int getCount() {
        return dataList.size();
    }

    public InventoryItem getItem(int position) {
        Log.d("CustomListAdapter", String.valueOf(dataList.get(position)));
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InventoryItem item = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }
        TextView itemName = convertView.findViewById(R.id.tvCustomer);
        if (itemName != null) {
            itemName.setText(item.getBoxNo());
        }
        return convertView;
    }

    public Filter getFilter() {
        return listFilter;
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread, and results pass between them only through FilterResults.
     */
    public class ListFilter extends Filter {
        private Object lock = new Object();

        @Override
        protected Filter.FilterResults performFiltering(CharSequence prefix) {
            Filter.FilterResults results = new Filter.FilterResults();
            if (dataListAllItems == null) {
                synchronized (lock) {
                    dataListAllItems = new ArrayList<InventoryItem>(dataList);
                }
            }
            // A null or empty prefix publishes the copy itself rather than a new list, so dataList
            // and dataListAllItems then refer to the same list.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    results.values = dataListAllItems;
                    results.count = dataListAllItems.size();
                }
            } else {
                // Lowercased once before the loop; for example, prefix "B1" matches "b12" and
                // "B100" but not "AB1", because startsWith is anchored at the first character.
                String searchStrLowerCase =prefix.toString().toLowerCase();
                List<InventoryItem> matchItems = new ArrayList<InventoryItem>();
                for (InventoryItem dataItem : dataListAllItems) {
                    if (dataItem.getBoxNo().toLowerCase().startsWith(searchStrLowerCase) ){
                        matchItems.add(dataItem);
                    }
                }
                results.values = matchItems;
                results.count = matchItems.size();
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults filterResults) {
            if (filterResults.values != null) {
                dataList = (ArrayList<InventoryItem>) filterResults.values;
            } else {
                dataList = null;
            }
            // With zero matches the adapter calls notifyDataSetInvalidated instead of
            // notifyDataSetChanged.
            if (filterResults.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }
}
