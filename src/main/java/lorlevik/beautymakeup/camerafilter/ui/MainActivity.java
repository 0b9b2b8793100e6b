/*
 * Hosts the app's fragments, sends picked, captured or shared images to the makeup screen, and
 * keeps a locally cached list of promoted apps. onCreate binds the toolbar. It then either
 * forwards an incoming ACTION_EDIT or ACTION_SEND intent through onNewIntent or shows HomeFrag.
 * After that it opens the "Recommandation" SQLite database and creates Tbl_App if it is absent.
 * With a network connection it fetches the list as JSON, replaces both the table rows and the
 * static appList, and sets HomeFrag's adapter; offline it rebuilds appList from the table.
 * Gallery, camera and shared images all pass through handleAction, which can be replayed after a
 * permission prompt and ends in openMakeupWithImage.
 */
package lorlevik.beautymakeup.camerafilter.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import unnamed.AppConfig;
import unnamed.AppModel;
import unnamed.BaseActivity;
import unnamed.ImageFileHelper;
import unnamed.MediaIntentHelper;
import unnamed.PermissionHelper;
import unnamed.RequestQueueHolder;

public class MainActivity extends BaseActivity {

    /**
     * Uri returned by openCamera, read back in onActivityResult for request 202; the captured
     * photo is found through this Uri rather than through the result intent.
     */
    private Uri cameraUri;
    /**
     * Image Uri from an incoming intent, kept so the ACTION_INTENT_FILTER branch can still reach
     * it when handleAction is replayed after a permission prompt.
     */
    private Uri pendingUri;
    /**
     * Last action passed to handleAction; onRequestPermissionsResult replays it when request 101
     * or 102 is granted. It is kept in the saved state, so a recreated activity replays it too.
     */
    private String pendingAction;
    private MediaIntentHelper mediaHelper;
    private ImageFileHelper imageHelper;
    /**
     * Static, and replaced with a new list rather than cleared on each fetch or database load, so
     * anything still holding the old reference keeps the old entries.
     */
    public static ArrayList<AppModel> appList = new ArrayList<>();
    /**
     * Assigned in onCreate; fetchAppList and loadHomeDataFromDb use it without a null check, so
     * they must run after it is opened.
     */
    public static SQLiteDatabase database;
    Context context;
    /**
     * Set to the view with id toolbar by MainActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Exit dialog buttons, looked up again each time onBackPressed builds a new dialog.
     */
    RelativeLayout rateButton;
    RelativeLayout yesButton;
    RelativeLayout noButton;

    /**
     * Requests a native ad and, once it loads, renders it at the 300 height type into the dialog's
     * native_ad_container. On error nothing is added, so the dialog shows without an ad. The
     * dialog must already have its content view set so that the container can be found in
     * onAdLoaded.
     */
    private void loadNativeAd(final Dialog dialog) {

        final NativeAd nativeAd = new NativeAd(this, AppConfig.nativeAdPlacementId);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                View adView = NativeAdView.render(MainActivity.this, nativeAd, NativeAdView.Type.HEIGHT_300);
                LinearLayout nativeAdContainer = dialog.findViewById(R.id.native_ad_container);
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }


    /**
     * The Uri is stored before dispatching because handleAction may stop at the permission check
     * and be replayed later, when only the field still holds it.
     */
    private void handleIncomingImage(Uri uri) {
        pendingUri = uri;
        handleAction("ACTION_INTENT_FILTER");
    }

    /**
     * Checks only that a file exists at the app's database path for that name; onCreate uses the
     * result just for logging.
     */
    private static boolean databaseExists(Context context, String dbName) {
        File dbFile = context.getDatabasePath(dbName);
        return dbFile.exists();
    }

    /**
     * Launch {@link MakeupFrag} with selected images
     *
     * @param images selected images
     */
    private void openMakeupWithImage(String images) {
        // A null path opens nothing.
        if (images != null) {
            Bundle args = new Bundle();
            args.putString("SELECTED_IMAGES", images);

            // The images travel to MakeupFrag under the SELECTED_IMAGES key, with HomeFrag's class
            // name passed as showFragment's second argument.
            showFragment(MakeupFrag.class.getName(), HomeFrag.class.getName(), args);
        }
    }

    /**
     * True only when there is an active network that reports itself connected; a null NetworkInfo
     * gives false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }


    /**
     * Decrypts the list URL and image base URL into AppConfig, then queues a JSON request whose
     * response is applied later in onResponse. If decryption throws, the exception is only printed
     * and the request uses whatever AppConfig.appListUrl already holds.
     */
    private void fetchAppList() {
        try {
            AppConfig.appListUrl = AppConfig.decrypt(AppConfig.encryptedAppListUrl, "*****");
            AppConfig.imageBaseUrl = AppConfig.decrypt(AppConfig.encryptedImageBaseUrl, "*****");
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, AppConfig.appListUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // ==> get response from server
                try {
                    // The table is emptied first so that it mirrors the latest server list. A
                    // JSONException part way through leaves only the rows inserted before it.
                    database.execSQL("delete from "+"Tbl_App");
                    appList = new ArrayList<>();
                    // Each entry of the Variable array is read with getString for app_name,
                    // app_link, app_account, app_logo and app_banner, which throws on a missing
                    // key. app_link is stored in the package_name column.
                    JSONArray jsonArray = jsonObject.getJSONArray("Variable");
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject object = jsonArray.getJSONObject(i);
                        Log.println(Log.ASSERT,"JSONArray",("entry"));
                        // values are passed as bound arguments of the INSERT statement
                        database.execSQL(
                                "INSERT INTO " + "Tbl_App(s_id,app_name,package_name,app_account,app_logo,app_banner)" + "VALUES(null,?,?,?,?,?)",
                                new Object[]{
                                        object.getString("app_name"),
                                        object.getString("app_link"),
                                        object.getString("app_account"),
                                        AppConfig.imageBaseUrl + object.getString("app_logo"),
                                        AppConfig.imageBaseUrl + object.getString("app_banner")});

                        // Built from the same values as the inserted row, including the image base
                        // URL prefix on logo and banner, so the in-memory list matches what
                        // loadHomeDataFromDb would later read back.
                        AppModel home_data = new AppModel();
                        home_data.setAppName(object.getString("app_name"));
                        home_data.setAppLink(object.getString("app_link"));
                        home_data.setAppLogo(AppConfig.imageBaseUrl + object.getString("app_logo"));
                        home_data.setAppBanner( AppConfig.imageBaseUrl + object.getString("app_banner"));
                        home_data.setAppAccount(object.getString("app_account"));

                        appList.add(home_data);
                        Log.println(Log.ASSERT,"icon",(AppConfig.imageBaseUrl + object.getString("app_logo")));
                    }
                    // Relies on HomeFrag.recyclerView already existing; the adapter is replaced
                    // wholesale with one built on the new list. A destroyed activity, e.g. one
                    // recreated since the request, can no longer load the logos.
                    if (!isDestroyed()) {
                        HomeFrag.recyclerView.setAdapter(new HomeFrag.AppListAdapter(appList,MainActivity.this));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.i("e==>", " --error-- " + volleyError.getMessage());

            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes on the queue from RequestQueueHolder, obtained with the application
        // context.
        RequestQueueHolder.getInstance(getApplicationContext()).add(request);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 201 && resultCode == RESULT_OK) {
            openMakeupWithImage(imageHelper.getImagePathFromResult(this, data));
        } else if (requestCode == 202 && resultCode == RESULT_OK) {
            // cameraUri is not saved in the instance state, so a fresh instance has it null and
            // skips opening.
            if (cameraUri != null) {
                openMakeupWithImage(imageHelper.getImagePathFromUri(this, cameraUri,
                        ".jpg"));
            }
        }
    }

    /**
     * Each branch acts only when PermissionHelper.checkPermissions returns true; otherwise nothing
     * happens now. pendingAction is recorded first so that onRequestPermissionsResult can call
     * this again. Unknown action strings are recorded but trigger nothing.
     */
    public void handleAction(String action) {
        pendingAction = action;

        if (action.equals("EDIT")) {
            if (PermissionHelper.getInstance().checkPermissions(this)) {
                mediaHelper.openGallery(this);
            }
        } else if (action.equals("CAMERA")) {
            if (PermissionHelper.getInstance().checkPermissions(this)) {
                // The returned Uri is kept so that onActivityResult can locate the captured photo.
                cameraUri = mediaHelper.openCamera(this);
            }
        } else if (action.equals("ACTION_GALLERY_CREATIONS")) {
            if (PermissionHelper.getInstance().checkPermissions(this))
                showFragment(GalleryFragment.class.getName(),
                        HomeFrag.class.getName(), null);
        } else if (action.equals("ACTION_INTENT_FILTER")) {
            if (PermissionHelper.getInstance().checkPermissions(this)) {
                if (imageHelper == null) {
                    imageHelper = ImageFileHelper.getInstance();
                }

                // Resolves the stored incoming Uri to a path using the .jpg extension and opens
                // the makeup screen with it.
                openMakeupWithImage(imageHelper.getImagePathFromUri(this, pendingUri,
                        ".jpg"));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 101:
            case 102: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    handleAction(pendingAction);
                }
            }
            break;

            default:
        }
    }

    /**
     * Looks the name up in sqlite_master with a bound argument and returns true if any row's
     * tbl_name matches. The cursor is closed on both paths.
     */
    public boolean tableExists(SQLiteDatabase db, String tableName) {
        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{tableName});
        if(cursor!=null) {
            if(cursor.getCount()>0) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }
    /**
     * Rebuilds appList from every Tbl_App row, reading columns by position in CREATE TABLE order:
     * 1 name, 2 package_name (used as the link), 3 account, 4 logo, 5 banner. An empty table
     * leaves the existing appList untouched. Unlike fetchAppList, it sets no adapter.
     */
    public void loadHomeDataFromDb(){
        Log.println(Log.ASSERT,"getHomeData","getHomeData");
        Cursor cursor = database.rawQuery("SELECT * FROM " + "Tbl_App", null);

        if (cursor.getCount() > 0) {
            appList = new ArrayList<>();
            while (cursor.moveToNext()) {
                AppModel home_data =
                        new AppModel();
                home_data.setAppName(cursor.getString(1).replaceAll("'+'", "'"));
                home_data.setAppLink(cursor.getString(2).replaceAll("'+'", "'"));
                home_data.setAppLogo(cursor.getString(4).replaceAll("'+'", "'"));
                home_data.setAppBanner(cursor.getString(5).replaceAll("'+'", "'"));
                home_data.setAppAccount(cursor.getString(3).replaceAll("'+'", "'"));
                appList.add(home_data);
            }

        }
        cursor.close();
    }
    @Override
    public void onBackPressed() {
        MakeupFrag makeupFrag = (MakeupFrag) getSupportFragmentManager().findFragmentByTag(MakeupFrag.class.getName());
        HomeFrag homeFrag = (HomeFrag) getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getName());

        PhotoViewFragment photoViewFragment = (PhotoViewFragment) getSupportFragmentManager().findFragmentByTag(PhotoViewFragment.class.getName());
        GalleryFragment galleryFragment = (GalleryFragment) getSupportFragmentManager().findFragmentByTag(GalleryFragment.class.getName());
       if (makeupFrag != null && makeupFrag.isVisible()) {
            makeupFrag.handleBackPress();
            // Queried again after the fragment has handled back, so the check sees the fragments
            // as they are now.
            homeFrag = (HomeFrag) getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getName());
            if (homeFrag == null) {
                showFragment(HomeFrag.class.getName(),
                        null, null);
            }
        }else if (homeFrag != null && homeFrag.isVisible()){

        // A new dialog is built on every back press from home. The ad load starts only after the
        // layout is set, so its container exists.
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        //tell the Dialog to use the dialog.xml as it's layout description
        dialog.setContentView(R.layout.exit_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
       loadNativeAd(dialog);
           rateButton = dialog.findViewById(R.id.rate);
           yesButton = dialog.findViewById(R.id.yes);
           noButton = dialog.findViewById(R.id.no);

            rateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // Opens the store listing for this app's own package name.
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(i);

                }
            });
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // Finishing the activity is what exits the app from the dialog.
                        finish();

                }
            });


            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else if (galleryFragment != null && galleryFragment.isVisible()){
            if (galleryFragment.isVisible()){
                galleryFragment.handleBackPress();
            }else
            super.onBackPressed();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_home) {
            ((DoneFragment) getSupportFragmentManager().findFragmentByTag(DoneFragment.class.getName())).goToMainActivity();
            return true;
        } else if (item.getItemId() == R.id.action_delete) {
            ((GalleryFragment) getSupportFragmentManager().findFragmentByTag(GalleryFragment.class.getName())).confirmDelete();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            pendingAction = savedInstanceState.getString("pendingAction");
        }
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        setToolbar(toolbar);

        mediaHelper = MediaIntentHelper.getInstance();
        imageHelper = ImageFileHelper.getInstance();

        Intent intentReceived = getIntent();
        // When launched to edit or receive a shared image, HomeFrag is not shown here; the intent
        // goes straight to the image handling.
        if (intentReceived != null && intentReceived.getAction() != null &&
                (intentReceived.getAction().equals(Intent.ACTION_EDIT) ||
                        intentReceived.getAction().equals(Intent.ACTION_SEND))) {
            onNewIntent(intentReceived);
        } else {
            showFragment(HomeFrag.class.getName(), null,
                    null);
        }

        context = this;
        database = openOrCreateDatabase("Recommandation",  MODE_PRIVATE, null);

        Log.println(Log.ASSERT,"Recommandation",(databaseExists(this, "Recommandation")+""));

        // Creates the cache table on first run. Its column order is what loadHomeDataFromDb reads
        // by index, and s_id is assigned by AUTOINCREMENT because inserts pass null.
        database.execSQL("CREATE TABLE IF NOT EXISTS Tbl_App(s_id INTEGER PRIMARY KEY AUTOINCREMENT, app_name varchar NOT NULL, package_name varchar NOT NULL, app_account varchar NOT NULL , app_logo varchar NOT NULL , app_banner varchar NOT NULL)");
        Log.println(Log.ASSERT,"tbll",(tableExists(database,"Tbl_App")+""));

        // Online, the server list replaces the cache; offline, the previously cached rows are
        // loaded.
        if (isNetworkConnected()){
            fetchAppList();
        }
        else {
            loadHomeDataFromDb();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pendingAction", pendingAction);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals(Intent.ACTION_SEND)) {
                ClipData clipData = intent.getClipData();
                try {
                    if (clipData.getItemCount() > 0) {
                        handleIncomingImage(clipData.getItemAt(0).getUri());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (intent.getAction().equals(Intent.ACTION_EDIT)) {
                try {
                    handleIncomingImage(intent.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
