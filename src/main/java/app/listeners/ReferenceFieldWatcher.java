/*
 * Text watcher that tints an indicator icon as the user types: unchecked colour while the field is
 * empty, checked colour once it holds at least one character.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.talbebex.newmakemyresume.R;
import com.talbebex.newmakemyresume.ReferencesActivity;

import androidx.core.content.ContextCompat;

public class ReferenceFieldWatcher implements TextWatcher {

	public final ImageView indicator;
	public final ReferencesActivity activity;

	public ReferenceFieldWatcher(ReferencesActivity referencesActivity, ImageView imageView) {
		this.activity = referencesActivity;
		this.indicator = imageView;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// This runs on every edit, so clearing the field switches the tint back; the before and
		// after callbacks stay empty.
		if( s.length() == 0 )
			indicator.setColorFilter( ContextCompat.getColor(activity, R.color.unchecked_field));
		else
			indicator.setColorFilter(ContextCompat.getColor(activity, R.color.checked_field));
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
