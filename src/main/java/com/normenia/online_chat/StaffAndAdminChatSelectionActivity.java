/*
 * Home screen that greets the logged-in user by saved name and photo, and routes the chats button
 * by the saved login type. Each value comes from shared preferences through
 * MyFunctions.getSharedPrefs with a default: name "Student", image empty, login type "4".
 */
package com.normenia.online_chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.HomeworkCreateActivity;
import com.futuristicschools.NPPSSS.R;
import com.squareup.picasso.Picasso;

public class StaffAndAdminChatSelectionActivity extends BaseActivity {


  @BindView(R.id.UserNameTv)
  TextView UserNameTv;

  @BindView(R.id.ViewChats_btn)
  LinearLayout ViewChats_btn;
  @BindView(R.id.ivStuImage)
  ImageView ivStuImage;
  String loginType;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);

    UserNameTv.setText("Welcome..!   "+MyFunctions.getSharedPrefs(this,"name","Student"));
    String loginImage=MyFunctions.getSharedPrefs(this,"imagePath","");
    // loginType is read once here, so a change to the preference while this screen is open does
    // not change where the button leads.
    loginType=MyFunctions.getSharedPrefs(this, "loginType", "4");

    // A missing or empty image path skips Picasso, so ivStuImage keeps what the layout supplies.
    // Otherwise Picasso draws the image through CircleTransformPicasso, with a default
    // placeholder.
    if (loginImage != null && !loginImage.equals("")){
      Picasso.with(this).load(loginImage).transform(new CircleTransformPicasso()).placeholder(R.drawable.stud_male_default).into(ivStuImage);
    }

    ViewChats_btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

         // Type "4" opens OnlineChatUserListActivity, and "3" opens HomeworkCreateActivity with
         // type "online_chat". Any other value, including "1" and "2", starts nothing.
         if(loginType.equals("4")){
           // student

           startActivity( new Intent(StaffAndAdminChatSelectionActivity.this, OnlineChatUserListActivity.class));

         }else if(loginType.equals("3")){

           startActivity(new Intent(StaffAndAdminChatSelectionActivity.this, HomeworkCreateActivity.class).putExtra("type", "online_chat"));
        } else if(loginType.equals("1")){

         }else if(loginType.equals("2")){

         }

      }
    });
  }
}
