/*
 * Lists the saved PDF files of one document type in a RecyclerView, or shows a placeholder image
 * when there are none. The type comes from the "type" argument: 0 picks the cover letter folder
 * and any other value picks the resume folder, both under external storage and the profile name.
 * The list is built once in onCreateView and handed to a DocumentAdapter.
 */
package app.preview;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbebex.newmakemyresume.R;

import adapters.DocumentAdapter;
import app.listeners.ResumeUtils;
import models.SavedFile;

import java.io.File;
import java.util.ArrayList;

public class SavedDocumentsFragment extends Fragment {
    public ArrayList<SavedFile> documents;
    public DocumentAdapter adapter;
    public ImageView emptyImage;
    public int docType;
    public SavedDocumentsFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_saved_cover_resume, container, false);
        // Arguments have to be set before the view is created; a missing "type" key reads as 0.
        docType = getArguments().getInt("type");
        RecyclerView rv = (RecyclerView)view.findViewById(R.id.rv_frag);
        FrameLayout frameLayout= view.findViewById(R.id.framelayout);
        emptyImage = (ImageView)view.findViewById(R.id.img);

        LinearLayoutManager layoutmag = new LinearLayoutManager(getActivity().getBaseContext());
        rv.setLayoutManager(layoutmag);
        rv.setHasFixedSize(true);
        documents = new ArrayList<>();
        File file = new File(Environment.getExternalStorageDirectory() + ((docType ==0) ?ResumeUtils.coverLetterDir:ResumeUtils.resumeDir) + ResumeUtils.profileName+"/");
        // listFiles can return null even for a path that exists, for example when it is not a
        // directory, so both cases end with an empty list.
        File[] files = file.exists() ? file.listFiles() : null;
        if (files != null){
            for(File f:files){
                // The suffix test is case-sensitive, and the length check drops a file named just
                // ".pdf"; for example, "cv.pdf" (6 characters) is kept.
                if (f.getAbsolutePath().endsWith(".pdf") && f.getName().length()>4){
                    SavedFile fileModel =new SavedFile();
                    fileModel.path = f.getAbsolutePath();
                    fileModel.name = f.getName();
                    documents.add(fileModel);
                }
            }
        }
        if (documents.size()>0){
            emptyImage.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }
        else {
            emptyImage.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
         // The adapter always gets 0 as its last argument, whatever docType is.
         adapter =new DocumentAdapter(this.getActivity(),documents,0);
        rv.setAdapter(adapter);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
