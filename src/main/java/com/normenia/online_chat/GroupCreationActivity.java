/*
 * Lets the user name a new chat group, optionally attach a gallery image, and send the group to
 * the server along with members picked earlier. The members arrive as a sticky EventBus
 * ChatUserListResponse, which must already be posted when onCreate runs, and are shown in a
 * three-column grid. Tapping the image runs a Dexter storage permission check, then a dialog that
 * starts ImageChooserManager. Its result flows through onActivityResult into onImageChosen, which
 * stores the image as a string. The create button packs the name, member ids and image string into
 * a CreateGroupRequest and, on success, sets a result and finishes.
 */
package com.normenia.online_chat;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.CreateGroupRequest;
import com.normenia.api.response.ChatUserListResponse;
import com.normenia.api.response.CreateGroupResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.futuristicschools.NPPSSS.R;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kbeanie.imagechooser.api.ChooserType;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupCreationActivity extends BaseActivity implements ImageChooserListener {
    @BindView(R.id.inboxStudent_Img)
    ImageView inboxStudent_Img;
    @BindView(R.id.GroupNameEdt)
    EditText GroupNameEdt;
    @BindView(R.id.fab)
    FloatingActionButton createGroupBtn;
    String UserID;
    String loginType;
    @BindView(R.id.SelectedStudentsRv)
    RecyclerView SelectedStudentsRv;
    /**
     * The sticky event's parameter list backs the grid adapter and also supplies the member ids
     * sent by CreateGroup.
     */
    ChatUserListResponse selectedParticipatent;
    String GroupName;
    /**
     * Rebuilt from scratch on each CreateGroup call, so repeated taps never accumulate duplicates.
     */
    ArrayList<String> ParticipantIds;
    @BindView(R.id.ParticipantCountTv)
    TextView ParticipantCountTv;

    ByteArrayOutputStream bytearrayoutputstream;
    ImageChooserManager imageChooserManager;
    /**
     * Saved so reinitializeImageChooser can rebuild a manager of the same request type.
     */
    private int chooserType;
    /**
     * The value returned by choose(), handed back to reinitialize() whenever the manager has to be
     * rebuilt.
     */
    String filePath;
    String uploadImagePath;
    /**
     * Produced by MyFunctions.convertImageToString. It stays null until an image decodes, and is
     * passed into the request as is.
     */
    String uploadImageFile;
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * Member ids joined by commas, without the creator's own id; the creator is appended only when
     * the request is built.
     */
    String participantsIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_creation);
        ButterKnife.bind(this);

        bytearrayoutputstream = new ByteArrayOutputStream();

        // Sticky events remain in EventBus after posting, so this finds the list even though it
        // was posted before this activity started. getParameters() must be non-null here.
        selectedParticipatent = EventBus.getDefault().getStickyEvent(ChatUserListResponse.class);
        ParticipantCountTv.setText("Participant : " + selectedParticipatent.getParameters().size());

        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        // UserID feeds both the auth token and the member list that CreateGroup sends.
        UserID = MyFunctions.getSharedPrefs(this, "login_id", "");

        SelectedStudentsRv.setLayoutManager(new GridLayoutManager(this, 3));
        SelectedStudentsRv.setAdapter(new CreateGroupStudentListAdapter(this,
                selectedParticipatent.getParameters()));
        Log.d("onCreate", new Gson().toJson(selectedParticipatent));

        inboxStudent_Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The dialog opens whenever Dexter finishes, whether or not access was granted,
                // because onPermissionsChecked never inspects the report.
                Dexter.checkPermissions(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        showUploadDialogBox();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Lets the system permission prompt proceed instead of pausing to show a
                        // rationale.
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        });

        createGroupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateGroup();
            }
        });
    }

    //--------------------Image Upload code------------------------

    @Override
    public void onImageChosen(final ChosenImage chosenImage) {

        // runOnUiThread puts the preview update and field writes on the main thread, whichever
        // thread the chooser calls back on.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                String TAG = "ICA";
                Log.i(TAG, "Chosen Image: O - "
                        + chosenImage.getFilePathOriginal());
                Log.i(TAG, "Chosen Image: T - " + chosenImage.getFileThumbnail());
                Log.i(TAG, "Chosen Image: Ts - "
                        + chosenImage.getFileThumbnailSmall());

                uploadImagePath = chosenImage.getFilePathOriginal();
                // decodeFile returns null for a missing or undecodable file. In that case both the
                // preview and uploadImageFile keep their earlier values.
                Bitmap myBitmap = BitmapFactory.decodeFile(uploadImagePath);
                if (myBitmap != null) {

                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources(), myBitmap);
                    circularBitmapDrawable.setCircular(true);
                    inboxStudent_Img.setImageDrawable(circularBitmapDrawable);

                    // The full original bitmap is converted, not a thumbnail, so the request
                    // carries the image at its picked size.
                    uploadImageFile = MyFunctions.convertImageToString(myBitmap);
                }
            }
        });
    }

    @Override
    public void onError(String s) {

    }

    /**
     * The dialog's only button starts the gallery picker. Dismissing the dialog picks nothing and
     * leaves the current image in place.
     */
    private void showUploadDialogBox() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("Add Image");
        builder.setMessage("choose Gallery option to add image");
        builder.setNegativeButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chooseImage();
                Toast.makeText(getApplicationContext(), "Gallery", Toast.LENGTH_LONG).show();
            }
        });
        builder.show();
    }


    private void chooseImage() {
        // chooserType is recorded before choose() so that a rebuilt manager requests the same
        // picker type.
        chooserType = ChooserType.REQUEST_PICK_PICTURE;
        imageChooserManager = new ImageChooserManager(this,
                ChooserType.REQUEST_PICK_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.clearOldFiles();
        try {

            // choose() launches the picker activity. The picked image comes back later through
            // onActivityResult.
            filePath = imageChooserManager.choose();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so any earlier image stays selected.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ChooserType.REQUEST_CAPTURE_PICTURE:
                case ChooserType.REQUEST_PICK_PICTURE:
                    // The manager field can be empty here if the activity was recreated while the
                    // picker was open. It is rebuilt from the saved fields before submit() passes
                    // the result on to onImageChosen.
                    if (imageChooserManager == null) {
                        reinitializeImageChooser();
                    }
                    imageChooserManager.submit(requestCode, data);
                    break;
            }
        }
    }

    private void reinitializeImageChooser() {
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }

    //------------------ end Image Upload code ----------------------------------------------------------------------


    public void CreateGroup() {

        // Both callbacks hide the spinner again, so every finished request clears it.
        loading.setVisibility(View.VISIBLE);

        // Trimmed so that surrounding spaces never become part of the group name.
        GroupName = GroupNameEdt.getText().toString().trim();

        // The token is the MD5 of a fixed prefix followed by UserID. OnlineChatUserListActivity
        // derives it the same way, so the two must change together.
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        ParticipantIds = new ArrayList<>();
        for (int i = 0; i < selectedParticipatent.getParameters().size(); i++) {
            ParticipantIds.add(selectedParticipatent.getParameters().get(i).getTo_login_id());
        }

         // List.toString gives "[12, 34]". Stripping the brackets and spaces turns that into
         // "12,34".
         participantsIds = ParticipantIds.toString()
                .replace("[", "")  //remove the left bracket
                .replace("]", "")  //remove the right bracket
                .replace(" ", "")
                ;

        // The creator's id goes last. With members 12 and 34 and UserID 7 the field reads
        // "12,34,7". With no members it reads ",7".
        CreateGroupRequest createGroupRequest = new CreateGroupRequest(auth_token, UserID, participantsIds + "," + UserID,
                GroupName, uploadImageFile);
        Call<CreateGroupResponse> call = MyFunctions.getApi(this).CreateGroup(createGroupRequest);
        call.enqueue(new Callback<CreateGroupResponse>() {
            @Override
            public void onResponse(Call<CreateGroupResponse> call, Response<CreateGroupResponse> response) {

                loading.setVisibility(View.GONE);
                CreateGroupResponse createGroupResponse = response.body();
                if (createGroupResponse != null && createGroupResponse.isSuccess()) {
                    Toast.makeText(GroupCreationActivity.this, createGroupResponse.getMessage(),
                            Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent();
                    intent.putExtra("type", "type");
                    // The caller receives result code 4 with an extra whose value is the literal
                    // "type".
                    setResult(4, intent);
                    finish();

                } else {
                    // Shows the server's message when a body was parsed, otherwise the HTTP status
                    // message.
                    Toast.makeText(GroupCreationActivity.this, createGroupResponse != null ? createGroupResponse.getMessage() : response.message(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CreateGroupResponse> call, Throwable t) {

                // A network failure only hides the spinner. The screen stays open so the user can
                // tap create again.
                loading.setVisibility(View.GONE);
            }
        });

    }
}
