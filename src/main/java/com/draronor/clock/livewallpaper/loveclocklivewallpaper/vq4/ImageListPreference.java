/*
 * A ListPreference that draws its own choice dialog. The constructor reads the array named by the
 * entryImages attribute into imageIds, one drawable id per entry. onPrepareDialogBuilder swaps the
 * default list for an adapter whose rows pair each entry's text with the image at the same index,
 * and it checks the row of the stored value. Clicking a row stores that row's entry value.
 */
package com.draronor.clock.livewallpaper.loveclocklivewallpaper.vq4;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;

/**
 * A ListPreference whose dialog shows each entry with its image (the entryImages attribute) and
 * the current value checked.
 */
public class ImageListPreference extends ListPreference {

	private int[] imageIds;

	public ImageListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		// entryImages must name an array resource. Its length must be at least the number of
		// entries, since getView reads imageIds by row position.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageListPreference);
		TypedArray images = context.getResources().obtainTypedArray(
				a.getResourceId(R.styleable.ImageListPreference_entryImages, 0));
		imageIds = new int[images.length()];
		for (int i = 0; i < imageIds.length; i++) {
			imageIds[i] = images.getResourceId(i, 0);
		}
		images.recycle();
		a.recycle();
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		// findIndexOfValue gives -1 when the value is null or not among the entry values, so then
		// no row is checked.
		final int checked = findIndexOfValue(getValue());
		builder.setAdapter(new ArrayAdapter<CharSequence>(getContext(), R.layout.listitem,
				R.id.text, getEntries()) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = super.getView(position, convertView, parent);
				((ImageView) row.findViewById(R.id.image)).setImageResource(imageIds[position]);
				((RadioButton) row.findViewById(R.id.check)).setChecked(position == checked);
				return row;
			}
		}, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Storing the value is what runs Setting.onSharedPreferenceChanged.
				String value = getEntryValues()[which].toString();
				// A false result from the change listener vetoes the pick, and nothing is stored.
				if (callChangeListener(value)) {
					setValue(value);
				}
			}
		});
		// With the positive button removed, the dialog closes on a row click, and picking a row is
		// the only way to choose.
		builder.setPositiveButton(null, null);
	}
}
