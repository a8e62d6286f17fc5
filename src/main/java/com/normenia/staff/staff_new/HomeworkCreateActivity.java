package com.normenia.staff.staff_new;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.futuristicschools.NPPSSS.R;
import com.normenia.global.BaseActivity;
import com.normenia.online_chat.OnlineChatUserListActivity;

/**
 * Opened by the launcher with type online_chat: the staff member gives the class (standard and
 * section ids as the server knows them) whose chat contacts open next.
 */
public class HomeworkCreateActivity extends BaseActivity {

    EditText StandardId_Edt;
    EditText SectionId_Edt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_create);
        StandardId_Edt = findViewById(R.id.StandardId_Edt);
        SectionId_Edt = findViewById(R.id.SectionId_Edt);

        findViewById(R.id.OpenChats_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeworkCreateActivity.this, OnlineChatUserListActivity.class)
                        .putExtra("standardID", StandardId_Edt.getText().toString().trim())
                        .putExtra("sectionID", SectionId_Edt.getText().toString().trim()));
            }
        });
    }
}
