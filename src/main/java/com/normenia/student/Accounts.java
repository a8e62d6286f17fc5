/*
 * Inflates the accounts layout and binds, through ButterKnife, three numbered slots of photo,
 * name, user type, id, card and delete icon, plus the toolbar views, the add button and a progress
 * bar. The toolbar's nav icon is wired to go back to the previous screen.
 */
package com.normenia.student;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.futuristicschools.NPPSSS.R;
import com.normenia.global.BaseActivity;

/**
 * The earlier accounts screen with three fixed account slots.
 */
public class Accounts extends BaseActivity {
    /**
     * Field names follow the layout ids; a renamed id must also change in its annotation, or
     * ButterKnife fails to find the required view when binding.
     */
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
    /**
     * Slots 1 to 3 repeat the same views, each suffixed with its slot number.
     */
    @BindView(R.id.ivPhoto1)
    ImageView ivPhoto1;
    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.tvUserType1)
    TextView tvUserType1;
    @BindView(R.id.tvUserId1)
    TextView tvUserId1;
    @BindView(R.id.cvUser1)
    CardView cvUser1;
    @BindView(R.id.tvAddedLable)
    TextView tvAddedLable;
    @BindView(R.id.ivPhoto2)
    ImageView ivPhoto2;
    @BindView(R.id.tvName2)
    TextView tvName2;
    @BindView(R.id.tvUserType2)
    TextView tvUserType2;
    @BindView(R.id.tvUserId2)
    TextView tvUserId2;
    @BindView(R.id.cvUser2)
    CardView cvUser2;
    @BindView(R.id.ivPhoto3)
    ImageView ivPhoto3;
    @BindView(R.id.tvName3)
    TextView tvName3;
    @BindView(R.id.tvUserType3)
    TextView tvUserType3;
    @BindView(R.id.tvUserId3)
    TextView tvUserId3;
    @BindView(R.id.cvUser3)
    CardView cvUser3;
    @BindView(R.id.tvAddNewAccount)
    AppCompatButton tvAddNewAccount;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.ivDelete1)
    ImageView ivDelete1;
    @BindView(R.id.ivDelete2)
    ImageView ivDelete2;
    @BindView(R.id.ivDelete3)
    ImageView ivDelete3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounts);
        // Must follow setContentView, because the bound views can only be looked up once the
        // layout exists.
        ButterKnife.bind(this);
    }

    /**
     * ButterKnife attaches this to the iv_nav icon during bind, so the icon acts as a back button.
     */
    @OnClick(R.id.iv_nav)
    public void onClick(View view) {
        onBackPressed();
    }
}
