/*
 * Shows one conversation, with a single user or with a group, and lets the user send text, a
 * picked document, or an image from the gallery or camera. On create it reads the peer or group
 * from the launching intent, draws a round avatar and title, starts ChatService and loads the
 * history. The service's "chat" broadcasts arrive only between onResume and onPause, and trigger a
 * reload when they report more messages than the list holds. Attachments are staged in three
 * parallel lists that SendMessage joins into comma-separated strings; they are cleared after a
 * successful send or a "no" answer. Every request carries a token hashed from a fixed prefix plus
 * the user id, and each successful send or delete refetches the whole list.
 */
package com.normenia.OnlineClassVideos;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.Adapter.ChatBaseAdapter;
import com.normenia.OnlineClassVideos.Adapter.ChatMsgAdapter;
import com.normenia.api.request.DeleteChatRequest;
import com.normenia.api.request.SendMessageRequest;
import com.normenia.api.request.UpdateSeenRequest;
import com.normenia.api.request.UserChatlistRequest;
import com.normenia.api.response.DeleteChatResponse;
import com.normenia.api.response.SendMessageResponse;
import com.normenia.api.response.UpdateSeenResponse;
import com.normenia.api.response.UserChatlistResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.service.ChatService;
import com.futuristicschools.NPPSSS.R;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.kbeanie.imagechooser.api.ChooserType;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ImageChooserListener so the camera and gallery choosers hand the picked image back
 * through onImageChosen, on top of the document picker that reports through onActivityResult.
 */
public class ChatActivity extends BaseActivity implements ImageChooserListener{
    /**
     * Request code for the document picker; onActivityResult switches on it next to the
     * ChooserType codes, so the values must differ or the switch will not compile.
     */
    private static final int FILE_SELECT_CODE = 0;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.send)
    FloatingActionButton send;
    @BindView(R.id.msg_txt)
    EditText msgTxt;
    @BindView(R.id.recyclerView)
    RecyclerView recyChatMsgList;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.attachment)
    ImageView attachment;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.attachment_view)
    LinearLayout attachmentView;
    @BindView(R.id.gallery_view)
    LinearLayout galleryView;
    @BindView(R.id.document_view)
    LinearLayout documentView;
    /**
     * Receives the shortened path of each chosen image; unlike the three lists below, a send or a
     * "no" answer does not clear it.
     */
    ArrayList<String> fileList= new ArrayList<>();
    String fileDirectory="";
    /**
     * Filled from the launching intent in onCreate; is_group decides between the group fields and
     * the one-to-one fields in every request built here.
     */
    String name, to_login_id, from_login_id, imageUrl, groupId, is_group, group_name, group_image;
    /**
     * loginType falls back to "4" and UserID to an empty string when shared preferences hold no
     * value.
     */
    String loginType, UserID;
    String type;
    /**
     * Content string of the last picked document, produced by MyFunctions.getStringFile and then
     * appended to fileBase64.
     */
    String fileUploadPath ="";
    /**
     * Holds what ImageChooserManager.choose returned, so reinitializeImageChooser can restore the
     * chooser if the manager is gone when the result comes back.
     */
    String filePath ="";
    String file_name, message;
    /**
     * fileBase64, fileExtensions and fileName are parallel: entry i of each describes the same
     * attachment, so they are always appended together and cleared together.
     */
    ArrayList<String> fileBase64 = new ArrayList<>();
    ArrayList<String> fileExtensions = new ArrayList<>();
    ArrayList<String> fileName = new ArrayList<>();
    /**
     * "1" when the logged-in user has loginType "4", otherwise "0"; it is recomputed on every
     * send.
     */
    String is_stud_send;
    UserChatlistRequest userChatlistRequest;
    SendMessageRequest request;
    /**
     * Replaced by a fresh list on each successful load; the broadcast receiver compares its size
     * with the count the service reports.
     */
    List<UserChatlistResponse.ParametersBean> chatData = new ArrayList<>();
    ChatBaseAdapter chatBaseAdapter;
    ChatMsgAdapter chatMsgAdapter;
    LinearLayoutManager layoutManager;
    FilePickerDialog dialog;
    // Intent for File picker
    DialogProperties properties;
    //Image Chooser
    private int chooserType;
    /**
     * A new manager is built for every pick, and chooserType records the kind of pick, so a null
     * manager at result time can be rebuilt for the same request.
     */
    ImageChooserManager imageChooserManager;
    private static int firstVisibleInListview;

    //Service
    Intent serviceIntent;
    /**
     * Created once in onCreate, but registered only while the activity is resumed.
     */
    private BroadcastReceiver br;
    UpdateSeenRequest updateSeenRequest;
    /**
     * Order matters here: the views must be bound and the intent fields read before the avatar,
     * the service intent and the first requests use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        properties = new DialogProperties();
//====================================== permit internal file access=========================================//
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Installs a VM policy built with no detections, replacing whatever VM policy was active
        // before.
        StrictMode.setVmPolicy(builder.build());
        // These two preference values feed every auth token and the is_stud_send flag, so they are
        // read before any request is built.
        loginType= MyFunctions.getSharedPrefs(this,"loginType","4");
        UserID= MyFunctions.getSharedPrefs(this,"login_id","");
        final Intent intent = getIntent();

        to_login_id=intent.getStringExtra("to_login_id");
        from_login_id=intent.getStringExtra("from_login_id");
        name=intent.getStringExtra("name");
        imageUrl=intent.getStringExtra("imageUrl");
        groupId=intent.getStringExtra("groupId");
        is_group = intent.getStringExtra("is_group");
        group_image = intent.getStringExtra("group_image");
        group_name = intent.getStringExtra("group_name");
        // A group chat shows the group image and name with a group placeholder; otherwise the
        // peer's image and name are shown with a person placeholder.
        if(is_group.equals("1"))
        {
            // Overriding setResource on the Glide target wraps the centre-cropped bitmap in a
            // circular RoundedBitmapDrawable before it reaches the ImageView.
            Glide.with(this)
                    .load(group_image)
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.drawable.group_place_holder)
                    .into(new BitmapImageViewTarget(img) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(ChatActivity.this.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            img.setImageDrawable(circularBitmapDrawable);
                        }
                    });
            title.setText(group_name);
        }
        else {
            Glide.with(this)
                    .load(imageUrl)
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.drawable.boypic)
                    .into(new BitmapImageViewTarget(img) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(ChatActivity.this.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            img.setImageDrawable(circularBitmapDrawable);
                        }
                    });
            title.setText(name);
        }
        // Stops the polling service before leaving; onBackPressed then issues the same stop again,
        // which has no further effect.
        back_IMG.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopService(new Intent(ChatActivity.this, ChatService.class));
                onBackPressed();
            }
        });

        // The service gets the same user, peer and group ids as the requests here, so its counts
        // refer to this conversation.
        serviceIntent = new Intent(ChatActivity.this, ChatService.class)
                .putExtra("UserID", UserID)
                .putExtra("to_login_id", to_login_id)
                .putExtra("groupId",groupId)
                .putExtra("is_group",is_group);
        startService(serviceIntent);
        br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent != null) {

                    // The count arrives as a decimal string; with 10 messages held, "12" triggers
                    // a reload and "10" does not.
                    String size = intent.getStringExtra("size");

                    Log.d("onReceive", size);
                    //reload the list when the service reports more messages than are shown
                    if(chatData!=null && chatData.size()<Integer.valueOf(size)) {
                        getAllMessages("", "1");
                    }
                }
            }
        };
        // An empty chat_id asks for the conversation without pointing at a specific message.
        getAllMessages("", "0");

        // Marks the conversation as seen once on open; the server reply is ignored either way.
        UpdateSeen();
    }

    /**
     * Pairs with onPause, so broadcasts sent while the activity is in the background are not
     * received and cause no reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(br, new IntentFilter("chat"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(br);
    }


    /**
     * Stopping the service here covers the system back key as well as the on-screen back image.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopService(new Intent(ChatActivity.this, ChatService.class));
    }

    /**
     * Clicks on attachment_view and bottom_view match no case below and do nothing.
     */
    @OnClick({R.id.document_view, R.id.attachment, R.id.gallery_view, R.id.ivClose, R.id.PickFromCameraLL, R.id.attachment_view, R.id.bottom_view, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.document_view:
                // The document picker opens once the report arrives, whether or not storage access
                // was granted.
                Dexter.checkPermissions(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        filePick();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.PickFromCameraLL:
                // Unlike the storage cases, the camera dialog is shown only on a grant; a denial
                // does nothing.
                Dexter.checkPermission(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        showUploadCameraDialogBox();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.CAMERA);
                break;
            case R.id.gallery_view:
                Dexter.checkPermissions(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        showUploadDialogBox();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.ivClose:
                attachmentView.setVisibility(View.GONE);
                break;
            case R.id.attachment:
                attachmentView.setVisibility(View.VISIBLE);
                break;
            case R.id.send:
                // Whitespace-only input trims to an empty string and sends nothing; SendMessage
                // reads the box again itself.
                type = "TEXT";
                message = msgTxt.getText().toString().trim();
                if (!message.equals("")) {
                    SendMessage(type);
                }
                break;
        }
    }

    /**
     * The dialog offers only a positive "Camera" button; dismissing it takes no picture.
     */
    private void showUploadCameraDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Image");
        builder.setMessage("choose Camera option to take picture");
        builder.setPositiveButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                takePicture();
                Toast.makeText(getApplicationContext(), "Camera", Toast.LENGTH_LONG).show();
            }
        });
        builder.show();
    }

    /**
     * The path returned by choose() is kept in filePath for reinitializeImageChooser; a failure to
     * start the camera is only logged.
     */
    private void takePicture() {
        chooserType = ChooserType.REQUEST_CAPTURE_PICTURE;
        imageChooserManager = new ImageChooserManager(ChatActivity.this, ChooserType.REQUEST_CAPTURE_PICTURE,
                true);
        imageChooserManager.setImageChooserListener(this);
        try {
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The single "Gallery" action is placed on the negative button slot, so it is the only way to
     * proceed.
     */
    private void showUploadDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
    /**
     * clearOldFiles is called before picking from the gallery; takePicture does not call it.
     */
    private void chooseImage() {
        chooserType = ChooserType.REQUEST_PICK_PICTURE;
        imageChooserManager = new ImageChooserManager(this, ChooserType.REQUEST_PICK_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.clearOldFiles();
        try {
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Accepts any MIME type from openable sources, and shows a toast when no app can handle the
     * request.
     */
    private void filePick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A group is marked with groupId and flag "1" and an empty peer id; a direct chat uses
     * to_login_id, an empty group id and "0".
     */
    public void UpdateSeen() {
        String auth_token = MyFunctions.md5("YOUR_AUTH_SALT" + UserID);
        if(is_group.equals("1")) {
            updateSeenRequest = new UpdateSeenRequest(auth_token, UserID, "", groupId, "1");
        } else {
            updateSeenRequest = new UpdateSeenRequest(auth_token, UserID, to_login_id, "", "0");
        }
        Call<UpdateSeenResponse> call = MyFunctions.getApi(ChatActivity.this).UpdateSeen(updateSeenRequest);
        call.enqueue(new Callback<UpdateSeenResponse>() {
            @Override
            public void onResponse(Call<UpdateSeenResponse> call, Response<UpdateSeenResponse> response) {

            }

            @Override
            public void onFailure(Call<UpdateSeenResponse> call, Throwable t) {

            }
        });
    }
    /**
     * Used for text and for attachments alike: the typed text and all staged attachments go in one
     * request, and type only labels it as "TEXT" or "FILE".
     */
    public void SendMessage(String type) {
        if (loginType.equals("4")) {
            is_stud_send = "1";
        } else {
            is_stud_send = "0";
        }
        String auth_token = MyFunctions.md5("YOUR_AUTH_SALT" + UserID);
        // Re-reads the input box, so a file sent from the confirm dialog carries any text
        // currently typed.
        message= msgTxt.getText().toString().trim();
        if(is_group.equals("1"))
        {
            // ArrayList.toString gives "[a, b]"; dropping spaces and brackets yields "a,b", e.g.
            // extensions ["pdf","jpg"] become "pdf,jpg" and an empty list becomes "". Every space
            // is removed, including any inside a file name.
            request = new SendMessageRequest(auth_token, UserID, UserID, "",message,
                    fileBase64.toString().replace(" ","").replace("[","").replace("]",""), fileExtensions.toString().replace(" ","").replace("[","").replace("]",""),
                    is_stud_send,type, fileName.toString().replace(" ","").replace("[","").replace("]",""),"1",groupId);
        } else {
            request = new SendMessageRequest(auth_token, UserID, UserID, to_login_id,message,
                    fileBase64.toString().replace(" ","").replace("[","").replace("]",""), fileExtensions.toString().replace(" ","").replace("[","").replace("]",""),
                    is_stud_send,type, fileName.toString().replace(" ","").replace("[","").replace("]",""),"0","");
        }
        Call<SendMessageResponse> call = MyFunctions.getApi(ChatActivity.this).SendMessage(request);
        call.enqueue(new Callback<SendMessageResponse>() {
            @Override
            public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                // A missing body or a false success both land in the toast branch, which shows the
                // server message when there is a body and the HTTP message otherwise.
                SendMessageResponse sendMessageResponse = response.body();
                if (sendMessageResponse != null && sendMessageResponse.isSuccess()) {
                    Toast.makeText(ChatActivity.this, sendMessageResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    msgTxt.setText("");
                    fileExtensions.clear();
                    fileBase64.clear();
                    fileName.clear();
                            // Clearing the staged lists before reloading stops the same
                            // attachments from going out with the next message; the reload passes
                            // the new chat id.
                            getAllMessages(""+sendMessageResponse.getParameters().getChat_id(),"0");
                } else
                    Toast.makeText(ChatActivity.this, sendMessageResponse != null ? sendMessageResponse.getMessage() : response.message(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                Toast.makeText(ChatActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Builds the list request for the group or the peer, then on success replaces chatData and
     * rebuilds the adapter; a network failure is silently ignored.
     */
    public void getAllMessages(String chat_id,String type) {
        String auth_token = MyFunctions.md5("YOUR_AUTH_SALT" + UserID);
        if(is_group.equals("1"))
        {
            userChatlistRequest = new UserChatlistRequest(auth_token, UserID, "", chat_id,"1",groupId);

        } else {
            userChatlistRequest = new UserChatlistRequest(auth_token, UserID, to_login_id, chat_id,"0","");


        }
        Call<UserChatlistResponse> call = MyFunctions.getApi(ChatActivity.this).getChatList(userChatlistRequest);
        call.enqueue(new Callback<UserChatlistResponse>() {
            @Override
            public void onResponse(Call<UserChatlistResponse> call, Response<UserChatlistResponse> response) {
                UserChatlistResponse userChatlistResponse = response.body();
                if (userChatlistResponse != null && userChatlistResponse.isSuccess()) {


                    // A new list is assigned, not an in-place update, so the adapter from the
                    // previous load keeps its own old list.
                    chatData = new ArrayList<>();
                    chatData.addAll(userChatlistResponse.getParameters());
                    setAdapter(chatData);

                } else
                    Toast.makeText(ChatActivity.this, userChatlistResponse != null ? userChatlistResponse.getMessage() : response.message(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<UserChatlistResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Rebuilds the manager with the stored chooserType and lets it restore the pending path from
     * filePath.
     */
    private void reinitializeImageChooser() {
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }

    /**
     * Cancelled results are ignored; only RESULT_OK with a known request code is handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {


                case FILE_SELECT_CODE:
                    // A result without a URI stops here without staging anything.
                    if (data.getData() == null)
                        return;

                    // PathUtilz turns the content URI into a File; a failure anywhere in the try
                    // block is reported with a "Select Some other file" toast.
                    File file= PathUtilz.getPathFromUri(this, data.getData());
                    try{
                        long size = file.length();
                        // Files longer than 7340035 bytes are refused before anything is read or
                        // staged.
                        if(size>7340035L)
                        {
                            Toast.makeText(this, "Please select the file less than 5 mb", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        String filepath=file.getAbsolutePath();
                        // The extension is taken after the last dot in the full path; with no dot,
                        // substring(-1) throws and the catch block reports it before any list is
                        // touched.
                        String uploadImagePathFileExtension =filepath.substring(filepath.lastIndexOf("."));
                        fileUploadPath = MyFunctions.getStringFile(file);

                        fileDirectory = file.getName();
                        file_name = fileDirectory;
                        // The extension is stripped only when a dot appears after the first
                        // character: "report.v2.pdf" becomes "report.v2", while ".profile" stays
                        // whole.
                        if (fileDirectory.indexOf(".") > 0){
                            file_name = fileDirectory.substring(0, fileDirectory.lastIndexOf("."));
                        }
                        fileName.add(file_name);
                        fileExtensions.add(uploadImagePathFileExtension.replace(".",""));
                        fileBase64.add(fileUploadPath);
                        // The three lists already hold the file at this point, so "yes" sends them
                        // and "no" removes them again.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Add File");
                        builder.setMessage("Are you sure want to send this file ?");
                        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                type = "FILE";
                                SendMessage(type);
                            }
                        });
                        builder.setNegativeButton("no", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                fileExtensions.clear();
                                fileBase64.clear();
                                fileName.clear();

                            }
                        });
                        builder.show();
                    }catch (Exception ex) {ex.printStackTrace(); Toast.makeText(this, "Select Some other file", Toast.LENGTH_SHORT).show();}
                    break;
                // Both image request codes go to the manager, which reads the result and later
                // calls onImageChosen; a null manager is rebuilt first.
                case ChooserType.REQUEST_PICK_PICTURE:
                case ChooserType.REQUEST_CAPTURE_PICTURE:
                    if (imageChooserManager == null) {
                        reinitializeImageChooser();
                    }
                    imageChooserManager.submit(requestCode, data);
                    break;
            }
        }
    }

    /**
     * Deletes a message by id, then reloads the whole list with an empty chat_id on success; a
     * failed call is silently ignored.
     */
    public void deleteMessage(String chat_id) {
        String auth_token = MyFunctions.md5("YOUR_AUTH_SALT" + UserID);
        DeleteChatRequest deleteChatRequest = new DeleteChatRequest(auth_token, UserID, chat_id);
        Call<DeleteChatResponse> call = MyFunctions.getApi(ChatActivity.this).DeleteChat(deleteChatRequest);
        call.enqueue(new Callback<DeleteChatResponse>() {
            @Override
            public void onResponse(Call<DeleteChatResponse> call, Response<DeleteChatResponse> response) {
                DeleteChatResponse deleteChatResponse= response.body();
                if(deleteChatResponse != null && deleteChatResponse.isSuccess()) {
                    getAllMessages("","0");
                } else
                    Toast.makeText(ChatActivity.this, deleteChatResponse != null ? deleteChatResponse.getMessage() : response.message(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<DeleteChatResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Each call makes a new layout manager and a new ChatMsgAdapter over the given list instead of
     * updating the existing one.
     */
    public void setAdapter(List<UserChatlistResponse.ParametersBean> chatData) {
        layoutManager = new LinearLayoutManager(this);
        recyChatMsgList.setLayoutManager(layoutManager);
        // With a reversed vertical layout the first item of the list sits at the bottom of the
        // screen.
        layoutManager.setReverseLayout(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        chatMsgAdapter = new ChatMsgAdapter(this, chatData, UserID);
        recyChatMsgList.setAdapter(chatMsgAdapter);
        chatMsgAdapter.notifyDataSetChanged();

    }

    /**
     * The work is posted to the UI thread because it touches the dialog and the shared lists that
     * the rest of the activity uses on that thread.
     */
    @Override
    public void onImageChosen(final ChosenImage chosenImage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String TAG = "ICA";
                Log.i(TAG, "Chosen Image: O - " + chosenImage.getFilePathOriginal());
                Log.i(TAG, "Chosen Image: T - " + chosenImage.getFileThumbnail());
                Log.i(TAG, "Chosen Image: Ts - " + chosenImage.getFileThumbnailSmall());

                String uploadImagePath= chosenImage.getFilePathOriginal();
                Bitmap bitmap = BitmapFactory.decodeFile(uploadImagePath);
                // An image whose file cannot be decoded is dropped without any message.
                if (bitmap != null) {
                    String uploadImageFile = MyFunctions.convertImageToString(bitmap);
                    Log.d("run",uploadImageFile);

                    Log.d("run",chosenImage.getExtension());
                    String uploadImagePathFileExtension = chosenImage.getExtension();
                    // Removes a fixed directory prefix from the original path, leaving the rest of
                    // the path as the display name; the extension is stripped the same way as for
                    // documents.
                    fileDirectory = chosenImage.getFilePathOriginal().replace("/storage/emulated/0/bichooser/","");
                    file_name = fileDirectory;
                    if (fileDirectory.indexOf(".") > 0){
                        file_name = fileDirectory.substring(0, fileDirectory.lastIndexOf("."));
                    }
                    fileName.add(file_name);
                    fileExtensions.add(uploadImagePathFileExtension);
                    fileList.add(fileDirectory);
                    fileBase64.add(uploadImageFile);
                    Log.d("newmessageFilePath", fileUploadPath);

                    // As with documents, the image is already staged when this dialog appears:
                    // "yes" sends it and "no" clears the three parallel lists.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ChatActivity.this);
                    builder.setTitle("Add Image");
                    builder.setMessage("Are you sure want to send this Image ?");
                    builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            type = "FILE";
                            SendMessage(type);
                        }
                    });
                    builder.setNegativeButton("no", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            fileExtensions.clear();
                            fileBase64.clear();
                            fileName.clear();

                        }
                    });
                    builder.show();
                }
            }
        });

    }

    /**
     * Chooser errors are ignored, so a failed pick leaves the staged lists unchanged.
     */
    @Override
    public void onError(String s) {

    }
}
