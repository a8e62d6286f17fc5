/*
 * Shows saved login accounts as RecyclerView rows, one per entry in loginResponses, and fills each
 * row's name, photo, id and role text from that entry's parameter list. Tapping a row hands its
 * parameter list to the activity's switchUser2. Tapping the delete icon asks for confirmation,
 * removes the matching Account record from the database by its detail value, and asks the activity
 * to reload through getAccounts. The accounts and loginResponses lists are read at the same
 * position, so they must hold the same accounts in the same order.
 */
package com.normenia.student;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.query.Delete;
import com.bumptech.glide.Glide;
import com.normenia.Sqlite.Account;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.main.LoginResponse;
import com.futuristicschools.NPPSSS.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.AccountsViewHolder> {

    ArrayList<LoginResponse> loginResponses;
    AccountsNewActivity accountsNewActivity;
    /**
     * Saved database records, indexed by the same positions as loginResponses and used only to
     * find the record to delete.
     */
    List<Account> accounts;

    public AccountsAdapter(List<Account> accounts,ArrayList<LoginResponse> loginResponses, AccountsNewActivity accountsNewActivity) {
        this.loginResponses = loginResponses;
        this.accountsNewActivity = accountsNewActivity;
        this.accounts = accounts;
    }

    @Override
    public AccountsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("loginnn",loginResponses.size()+"  hai1");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.accounts_item, parent, false);

        return new AccountsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountsViewHolder holder, int position) {
        // Copies the entry's parameters into a new list, which the row click listener below
        // captures and later passes to switchUser2.
        ArrayList<LoginResponse.ParametersBean> parametersBean = new ArrayList<>();
        parametersBean.addAll(loginResponses.get(position).getParameters());

        Log.d("onBindViewHolder",new Gson().toJson(parametersBean));
        // Every pass writes to the same row views, so with several parameter entries the row ends
        // up showing the last one, and with one entry it shows that entry.
        for(int i=0;i<parametersBean.size();i++) {
            holder.tvName1.setText(parametersBean.get(i).getName());
            Glide.with(accountsNewActivity).load(accountsNewActivity.
                    getString(R.string.image_base_url) + parametersBean.get(i).getImagePath())
                    .bitmapTransform(new GlideCircleTransform(accountsNewActivity))
                    .placeholder(R.drawable.accountsldpi).into(holder.ivPhoto1);
            holder.tvUserId1.setText("ID: " + parametersBean.get(i).getUserDetailsId());
            Log.d("getUserTypeId", "" + parametersBean.get(i).getUserTypeId());
            // Role ids 1 to 5 map to fixed labels, and any other id leaves the label text as it
            // was.
            switch (parametersBean.get(i).getUserTypeId()) {
                case 1:
                    holder.tvUserType1.setText("Admin");
                    break;
                case 2:
                    holder.tvUserType1.setText("Management");
                    break;
                case 3:
                    holder.tvUserType1.setText("Staff");
                    break;
                case 4:
                    holder.tvUserType1.setText("Student");
                    break;
                case 5:
                    holder.tvUserType1.setText("Transport");
                    break;

            }

            // Visibility is set in both branches because holders are reused, so setting only GONE
            // would leave a reused row's icon hidden.
            Log.d("ggggggg",MyFunctions.getSharedPrefs(accountsNewActivity,"current_login",""));
            Log.d("ggggggg",String.valueOf(parametersBean.get(i).getLoginId()));

            // the currently logged-in account cannot be deleted
            if(MyFunctions.getSharedPrefs(accountsNewActivity,"current_login","")
                    .equals(String.valueOf(parametersBean.get(i).getLoginId())))holder.ivDelete1.setVisibility(View.GONE);
            else
                holder.ivDelete1.setVisibility(View.VISIBLE);

        }
        // Each bind replaces the previous listener, so a reused row always switches to the account
        // it currently shows.
        holder.cvUser1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountsNewActivity.switchUser2(parametersBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        Log.d("loginnn",loginResponses.size()+"  hai2");
        return loginResponses.size();
    }

    /**
     * Holds the views of one row. ButterKnife fills the annotated fields in the constructor, so
     * the delete listener can be attached right after binding.
     */
    public class AccountsViewHolder extends RecyclerView.ViewHolder {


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
        @BindView(R.id.ivDelete1)
        ImageView ivDelete1;

        public AccountsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder and reads the holder's adapter position
            // only when the user confirms, so it acts on whatever row the holder is bound to at
            // that moment.
            ivDelete1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(accountsNewActivity)
                            .setTitle("Delete saved user")
                            .setMessage("Are you sure you want to delete this saved user?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Takes the Account at the same position in accounts and
                                    // deletes every Account row whose detail column equals its
                                    // detail string, so duplicates with the same detail are all
                                    // removed, and getAccounts then refreshes the list.
                                    String data = accounts.get(getAdapterPosition()).detail;
                                    Log.d("dfsfddsdf",data);
                                    new Delete().from(Account.class).where("detail = ?", data).execute();
                                    accountsNewActivity.getAccounts();
                                }
                            })
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // do nothing
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
            });

        }
    }
}
