/*
 * Opens the activity's language dialog in mode 1 for the row whose index is parsed from the tapped
 * view's tag, reached through the view holder.
 */
package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.LanguagesActivity;

public class LanguageRemoveClickListener implements View.OnClickListener
{
    public final LanguagesActivity.LanguageViewHolder holder;
    public LanguageRemoveClickListener(LanguagesActivity.LanguageViewHolder holder){this.holder = holder;}
    @Override
    public void onClick(View view) {holder.activity.showLanguageDialog(1, Integer.parseInt(view.getTag().toString())); }
}
