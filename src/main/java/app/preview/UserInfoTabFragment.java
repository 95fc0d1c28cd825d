/*
 * Lists the strings of the info_title array in a vertical RecyclerView. Each title is paired with
 * the icon id at the same index in ResumeUtils.iconIds, and the finished list is handed to a
 * UserInfoAdapter.
 */
package app.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbebex.newmakemyresume.R;

import java.util.ArrayList;

import app.adapters.UserInfoAdapter;
import app.listeners.ResumeUtils;
import models.UserInfoItem;

public class UserInfoTabFragment extends Fragment {

    public UserInfoAdapter userInfoAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_info_tab, container, false);
        RecyclerView rvFrag = (RecyclerView) rootView.findViewById(R.id.rv_frag);
        rvFrag.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));
        // This tells RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size.
        rvFrag.setHasFixedSize(true);
        ArrayList<UserInfoItem> menuArrayList = new ArrayList<>();
        String[] titles = getResources().getStringArray(R.array.info_title);
        // iconIds must hold at least as many entries as there are titles. For example, 6 titles
        // read iconIds[0] through iconIds[5], and a shorter array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            UserInfoItem menuItem = new UserInfoItem();
            menuItem.title = titles[i];
            menuItem.iconId = ResumeUtils.iconIds[i];
            menuArrayList.add(menuItem);
        }
        // The adapter is built only once the list is complete, so it starts with every title and
        // icon in place.
        userInfoAdapter = new UserInfoAdapter(getActivity(),menuArrayList);
        rvFrag.setAdapter(userInfoAdapter);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This adds nothing beyond the superclass, since all setup happens in onCreateView.
        super.onActivityCreated(savedInstanceState);
    }

}
