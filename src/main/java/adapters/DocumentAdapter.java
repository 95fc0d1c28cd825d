/*
 * Binds a list of SavedFile records to item_document rows that show each record's name. A tap on a
 * row turns the record's path into a content URI through the app's FileProvider and starts an
 * ACTION_VIEW intent typed application/pdf, so an installed viewer opens the file. The adapter
 * reads the caller's list directly, so the caller must notify the adapter after changing that
 * list.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talbebex.newmakemyresume.R;

import java.io.File;
import java.util.ArrayList;

import models.SavedFile;
import utils.LayoutUtils;

/**
 * The saved PDFs, a row each showing the file name; a tap opens the file in a PDF viewer.
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentHolder> {

    public Activity activity;
    public ArrayList<SavedFile> documents;

    /** The int argument is accepted as the callers pass it; the rows do not depend on it. */
    public DocumentAdapter(Activity activity, ArrayList<SavedFile> documents, int mode) {
        this.activity = activity;
        this.documents = documents;
    }

    @Override
    public DocumentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DocumentHolder(LayoutUtils.inflate(parent, R.layout.item_document, parent, false));
    }

    @Override
    public void onBindViewHolder(DocumentHolder holder, int position) {
        // Final so the click listener keeps the SavedFile bound here rather than looking up a
        // position later.
        final SavedFile document = documents.get(position);
        holder.nameText.setText(document.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(FileProvider.getUriForFile(activity,
                        activity.getPackageName() + ".fileprovider", new File(document.path)), "application/pdf");
                // Gives the receiving app read access to this one URI for this intent only.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // startActivity throws ActivityNotFoundException when no installed app handles
                // application/pdf.
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public static class DocumentHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public DocumentHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_name);
        }
    }
}
