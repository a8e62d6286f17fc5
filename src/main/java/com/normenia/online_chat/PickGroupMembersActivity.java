/*
 * Lets the user pick group chat members from a user list handed over as a sticky EventBus event,
 * then passes the picks on to group creation. onCreate reads the sticky ChatUserListResponse and
 * fills the vertical list through StudentNewGroupChatListAdapter. Each tap in that list calls back
 * into SelectedStudentParticipants through the static instance, which redraws the horizontal strip
 * of picks and rewires the fab. The fab posts the picks as a new sticky ChatUserListResponse and
 * starts GroupCreationActivity with request code 4, and this screen finishes when that returns
 * with data.
 */
package com.normenia.online_chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.ChatUserListResponse;
import com.normenia.global.BaseActivity;
import com.futuristicschools.NPPSSS.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PickGroupMembersActivity extends BaseActivity {

    /**
     * Static handle the list adapter uses to reach this screen. It is set in onCreate and cleared
     * in onDestroy only if it still points at this instance, so a newer screen's reference
     * survives an older one's teardown.
     */
    private static PickGroupMembersActivity instance = null;
    @BindView(R.id.StudentsRv)
    RecyclerView StudentsRv;
    @BindView(R.id.SelectedStudentsRv)
    RecyclerView SelectedStudentsRv;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.loading)
    ProgressBar loading;
    LinearLayoutManager linearLayoutManager;
    List<ChatUserListResponse.ParametersBean> parameters;
    String sectionID;
    List<ChatUserListResponse.ParametersBean> selectedParticipatent = new ArrayList<>();
    ChatUserListResponse chatUserListResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_group_members);
        ButterKnife.bind(this);

        instance = this;
        StudentsRv.setLayoutManager(new LinearLayoutManager(this));
        sectionID = getIntent().getStringExtra("sectionID");
        // getStickyEvent returns the last posted ChatUserListResponse without removing it. If none
        // was posted, or its parameters are null, no adapter is set and the list stays empty.
        chatUserListResponse = EventBus.getDefault().getStickyEvent(ChatUserListResponse.class);

        SelectedStudentsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (chatUserListResponse != null && chatUserListResponse.getParameters() != null)
            StudentsRv.setAdapter(new StudentNewGroupChatListAdapter(this, chatUserListResponse.getParameters()));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this)
            instance = null;
    }

    public static PickGroupMembersActivity getInstance (){
        return   instance;
    }

    /**
     * Called by the list adapter after every toggle with its running list of picks. It builds a
     * fresh strip adapter each time and replaces the fab listener, so the click handler sees the
     * latest list. Example: picking two users and then unpicking one leaves size 1, so the fab
     * still proceeds.
     */
    public void SelectedStudentParticipants(final List<ChatUserListResponse.ParametersBean> selectedParticipatent){
        Log.d("SelectedParticipants", new Gson().toJson(selectedParticipatent));
        Log.d("SelectedParticipants", "" + selectedParticipatent.size());
        SelectedStudentsRv.setAdapter(new SelectedStudentGroupAdapter(this, selectedParticipatent));

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(selectedParticipatent.size() > 0){
                   ChatUserListResponse chatResponse = new ChatUserListResponse();
                   chatResponse.setParameters(selectedParticipatent);
                   // Posting sticky replaces the earlier sticky ChatUserListResponse, so
                   // GroupCreationActivity reads only the picked users when it calls
                   // getStickyEvent.
                   EventBus.getDefault().postSticky(chatResponse);
                   startActivityForResult(new Intent(PickGroupMembersActivity.this, GroupCreationActivity.class), 4);
               }else{
                   Toast.makeText(PickGroupMembersActivity.this, "select one participant to create group", Toast.LENGTH_SHORT).show();
               }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 matches the startActivityForResult above. Reading "type" from a null
        // result Intent throws and is caught, so finish runs only when GroupCreationActivity
        // returned an Intent.
        if(requestCode == 4){
            try {
                data.getStringExtra("type");
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
