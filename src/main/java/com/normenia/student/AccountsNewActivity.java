/*
 * Reads every Account row from the ActiveAndroid database and parses each row's detail JSON into a
 * LoginResponse with Gson. Both lists go, index-aligned, to AccountsAdapter in a vertical list.
 * switchUser2 takes the first bean of a chosen response, overwrites the stored login keys with its
 * values and restarts the task at StaffAndAdminChatSelectionActivity, so the next screens read the
 * new user from scratch.
 */
package com.normenia.student;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activeandroid.query.Select;
import com.futuristicschools.NPPSSS.R;
import com.google.gson.Gson;
import com.normenia.Sqlite.Account;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.main.LoginResponse;
import com.normenia.online_chat.StaffAndAdminChatSelectionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts saved on this device; a tap switches to one of them.
 */
public class AccountsNewActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.iv_tb_notification)
    ImageView ivTbNotification;
    @BindView(R.id.iv_tb_search)
    ImageView ivTbSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvAddNewAccount)
    AppCompatButton tvAddNewAccount;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.rv_accounts)
    RecyclerView rv_accounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounts_new);
        ButterKnife.bind(this);
        rv_accounts.setLayoutManager(new LinearLayoutManager(this));
        // Runs once per creation; accounts saved while this screen is open appear only after
        // getAccounts runs again.
        getAccounts();
    }

    @OnClick(R.id.iv_nav)
    public void onClick(View view) {
        onBackPressed();
    }

    public void getAccounts() {
        // No order clause is given, so rows come in the database's own order; with no rows the
        // loop adds nothing and the adapter gets two empty lists.
        List<Account> accounts = new Select().from(Account.class).execute();
        ArrayList<LoginResponse> loginResponses = new ArrayList<>();
        for (Account account : accounts) {
            // Entry i of loginResponses is parsed from the detail of entry i of accounts, so the
            // adapter can pair them by position.
            loginResponses.add(new Gson().fromJson(account.detail, LoginResponse.class));
        }
        rv_accounts.setAdapter(new AccountsAdapter(accounts, loginResponses, this));
    }

    /** Signs in as the chosen saved user and opens the launcher afresh. */
    public void switchUser2(ArrayList<LoginResponse.ParametersBean> beans) {
        // Only the first bean is used, so an empty list throws IndexOutOfBoundsException.
        LoginResponse.ParametersBean user = beans.get(0);
        MyFunctions.setSharedPrefs(this, "login_id", user.getLoginId());
        // The numeric user type is stored as text, e.g. 4 becomes "4", because these preferences
        // hold strings only.
        MyFunctions.setSharedPrefs(this, "loginType", String.valueOf(user.getUserTypeId()));
        MyFunctions.setSharedPrefs(this, "name", user.getName());
        // The stored value is the image_base_url string resource followed by the bean's
        // image_path.
        MyFunctions.setSharedPrefs(this, "imagePath", getString(R.string.image_base_url) + user.getImagePath());
        // Both login_id and current_login receive the chosen user's id.
        MyFunctions.setSharedPrefs(this, "current_login", user.getLoginId());
        // NEW_TASK together with CLEAR_TASK closes every open screen, this one included, so none
        // keeps showing the previous user.
        startActivity(new Intent(this, StaffAndAdminChatSelectionActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
