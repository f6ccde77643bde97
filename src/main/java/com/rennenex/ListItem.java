/*
 * Holds one row's label and drawable resource id for ItemListAdapter.
 */
package com.rennenex;

public class ListItem {
    public String name;
    public int imageRes;

    public ListItem(int imageRes, String name) {
        this.imageRes = imageRes;
        this.name = name;
    }
}
