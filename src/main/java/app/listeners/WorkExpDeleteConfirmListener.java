/*
 * On confirmation, deletes the work experience at the activity's selectedPosition. It removes the
 * table row matching that item's id, closes the database, then drops the item from the in-memory
 * list and refreshes the adapter. selectedPosition must already be set, as
 * WorkExpRefreshClickListener does.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talbebex.newmakemyresume.WorkExpActivity;

public class WorkExpDeleteConfirmListener implements DialogInterface.OnClickListener
{
    private final WorkExpActivity activity;
    public WorkExpDeleteConfirmListener(WorkExpActivity activity){this.activity = activity;}
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        SQLiteOpenHelper dbHelper = activity.dbHelper;
        // The id is read before the list removal, since removing first would shift another item
        // into this index.
        long itemId = activity.workExpList.get(activity.selectedPosition).id;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String selection = "id = ?";
        String[] selectionArgs = { String.valueOf(itemId)};
        db.delete("workexperience", selection, selectionArgs);
        db.close();
        activity.workExpList.remove(activity.selectedPosition);
        activity.adapter.notifyDataSetChanged();
    }
}
