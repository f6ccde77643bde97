/*
 * List adapter that shows each ListItem as a row with its name and image. getCount follows the
 * size of the list passed in, and getView inflates a fresh item_expand row on every call.
 */
package com.rennenex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends BaseAdapter {
    public Context context;
    /**
     * The constructor replaces this empty list with its argument and keeps that reference, so
     * changes to that list change what getCount and getView return.
     */
    public List<ListItem> items = new ArrayList<>();

    public ItemListAdapter(Context context, List<ListItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem listItem = items.get(position);

        convertView = LayoutInflater.from(context).inflate(R.layout.item_expand, null);

        TextView name = convertView.findViewById(R.id.name);
        ImageView img = convertView.findViewById(R.id.img);

        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        name.setText("" + listItem.name);
        img.setImageResource(listItem.imageRes);

        return convertView;
    }
}
