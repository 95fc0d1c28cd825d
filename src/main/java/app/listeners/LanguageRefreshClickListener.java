/*
 * Handles a tap on a language row. It parses the row index from the tapped view's tag, stores it
 * as the activity's position, then calls showDeleteConfirmation so that method can read it.
 */
package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.LanguagesActivity;

public class LanguageRefreshClickListener implements View.OnClickListener
{
    public final LanguagesActivity.LanguageViewHolder holder;
    public LanguageRefreshClickListener(LanguagesActivity.LanguageViewHolder holder){this.holder = holder;}
    @Override
    public void onClick(View view) { holder.activity.position = Integer.parseInt(view.getTag().toString()); holder.activity.showDeleteConfirmation(); }
}
