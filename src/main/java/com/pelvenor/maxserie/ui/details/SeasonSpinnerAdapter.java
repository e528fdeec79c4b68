/*
 * Shows season numbers in a spinner. The closed selection and every dropdown entry are built by
 * one shared helper. It inflates the platform dropdown item layout and fills its text with the
 * season string resource, formatted with the number at that position.
 */
package com.pelvenor.maxserie.ui.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelvenor.maxserie.R;

import java.util.List;

public final class SeasonSpinnerAdapter extends ArrayAdapter<Long> {
    private final Context context;
    private final List<Long> seasons;

    public SeasonSpinnerAdapter(Context context, List<Long> seasons) {
        // The superclass gets the same layout with a text view id of 0, but never inflates rows
        // itself, because both view methods are overridden.
        super(context, android.R.layout.simple_spinner_dropdown_item, 0, seasons);
        this.context = context;
        this.seasons = seasons;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View item = createItemView(position, parent);
        return item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, parent);
    }

    /**
     * Inflates a new row on every call and ignores convertView, so rows are never recycled;
     * position must be a valid index into seasons or get throws.
     */
    private final View createItemView(int position, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View item = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        TextView text = (TextView) item.findViewById(android.R.id.text1);
        text.setText((CharSequence) text.getContext().getString(R.string.season, seasons.get(position)));
        return item;
    }
}
