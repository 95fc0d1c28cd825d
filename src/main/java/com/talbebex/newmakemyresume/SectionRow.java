package com.talbebex.newmakemyresume;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import utils.LayoutUtils;

/**
 * A row of a section editor's list (item_general): up to three lines of text, an edit area and a
 * delete area.
 */
public class SectionRow extends RecyclerView.ViewHolder {

    public TextView text1, text2, text3;
    public View editLayout, deleteLayout;

    public SectionRow(ViewGroup parent) {
        super(LayoutUtils.inflate(parent, R.layout.item_general, parent, false));
        text1 = itemView.findViewById(R.id.txt_text1);
        text2 = itemView.findViewById(R.id.txt_text2);
        text3 = itemView.findViewById(R.id.txt_text3);
        editLayout = itemView.findViewById(R.id.rl_edit);
        deleteLayout = itemView.findViewById(R.id.rl_delete);
    }

    /** Shows the texts; both areas are tagged with position, which their listeners read. */
    public void bind(int position, String first, String second, String third,
                     View.OnClickListener edit, View.OnClickListener delete) {
        text1.setText(first);
        text2.setText(second);
        text3.setText(third);
        editLayout.setTag(position);
        deleteLayout.setTag(position);
        editLayout.setOnClickListener(edit);
        deleteLayout.setOnClickListener(delete);
    }
}
