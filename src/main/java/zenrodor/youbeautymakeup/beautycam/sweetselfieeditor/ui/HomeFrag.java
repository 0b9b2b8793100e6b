/*
 * Runs the home screen: three action buttons, a native ad, a privacy link and a three-column grid
 * of promoted apps. onCreateView binds the buttons, sets up both ads and fills the grid from
 * MainActivity.homeApps if that list already has items. If it is empty, loadApps reads Tbl_App,
 * and if that table is also empty, loadRemoteApps posts a Volley request and builds the list from
 * its "result" array. Button clicks pass through the shared ClickHelper: onClick drops them while
 * busy is set, animateClick runs the action afterward, and onResume clears busy and resets the
 * buttons. recyclerView is static and homeApps is read statically, so both are shared by every
 * instance of this fragment.
 */
package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.AppModel;
import unnamed.BaseActivity;
import unnamed.ClickCallback;
import unnamed.ClickHelper;
import unnamed.RequestQueueHolder;

public class HomeFrag extends Fragment {

    /**
     * Assigned in onCreate from ClickHelper.getInstance(). Its busy flag decides whether onClick
     * acts, and onResume clears it.
     */
    private ClickHelper clickHelper ;

    /**
     * Built in onCreateView but loaded only from setupButtonClicks. Its listener calls show() in
     * onAdLoaded, so each Edit or My Docs click that loads an ad also displays it.
     */
    private InterstitialAd interstitialAd;
    @BindView(R.id.btnEdit)
    View btnEdit;
    @BindView(R.id.btnCamera)
    View btnCamera;
    @BindView(R.id.btnMyDocs)
    View btnMyDocs;
    /**
     * Static, so the adapter set in loadApps or in the network callback goes to the grid most
     * recently created by any HomeFrag.
     */
    public static RecyclerView recyclerView;

    /**
     * Set true in onCreateView just before recyclerView is looked up.
     */
    boolean listReady= false;
    boolean dataLoaded = false;

    /**
     * Resets all three buttons through clickHelper. onResume posts it to btnCamera, so it runs on the
     * UI thread after onResume returns.
     */
    class ButtonsRunnable implements Runnable {

        @Override
        public void run() {

            clickHelper.reset(btnCamera);

            clickHelper.reset(btnEdit);

            clickHelper.reset(btnMyDocs);
        }
    }

    /**
     * Requests a native ad under AppConfig.nativeAdId. Only onAdLoaded does anything, so on an
     * error native_ad_container keeps its laid-out contents.
     */
    private void loadNativeAd(View root) {
        final NativeAd nativeAd = new NativeAd(getContext(),AppConfig.nativeAdId);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Uses the HEIGHT_300 template and the context of the root view captured from the
                // enclosing call.
                View adView = NativeAdView.render(root.getContext(), nativeAd, NativeAdView.Type.HEIGHT_300);

                final LinearLayout adContainer = root.findViewById(R.id.native_ad_container);
                adContainer.addView(adView);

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A single shared instance, so its busy state is shared with every other user of
        // ClickHelper.
        clickHelper = ClickHelper.getInstance();

    }

    /**
     * The host activity must be a BaseActivity, or the casts below fail. The activity's app bar is
     * hidden and given the app name without an up arrow.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getAppBar().hide();
        ((BaseActivity) getActivity()).getAppBar().setTitle(R.string.app_name);
        ((BaseActivity) getActivity()).getAppBar().setDisplayHomeAsUpEnabled(false);
        View root = inflater.inflate(R.layout.frag_home, container, false);
        // Fills btnEdit, btnCamera and btnMyDocs and wires their clicks to onClick. onResume later
        // posts to btnCamera, so it relies on this binding.
        ButterKnife.bind(this, root);

        loadNativeAd(root);

        // Only created here; nothing is requested until a button click calls loadAd.
        interstitialAd = new InterstitialAd(getContext(), AppConfig.interstitialAdId);

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Shows the ad as soon as it arrives, without waiting for any other event.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        TextView textView = root.findViewById(R.id.privacy);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Opens the privacy page in whatever app handles ACTION_VIEW for this URI.
                i.setData(Uri.parse("https://privacy-policy.example/"));
                startActivity(i);
            }
        });

        listReady = true;
        recyclerView = root.findViewById(R.id.recyclerview);
        // Three items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        // A list already filled by an earlier instance is reused. Recreating the view after a
        // first load therefore skips both the database query and the network request.
        if(MainActivity.homeApps.size()>0) {
            recyclerView.setAdapter(new AppListAdapter(MainActivity.homeApps,getActivity()));
        }else{
            loadApps();
        }
        return root;
    }

    @OnClick({R.id.btnCamera, R.id.btnEdit, R.id.btnMyDocs})
    void onClick(View v){
        // Ignore clicks while a previous click is still being handled
        if(!clickHelper.busy) {
            setupButtonClicks(v);
        }
    }

    /**
     * animateClick plays the click animation and then calls onFinished, where the view id picks
     * the action. Camera only calls handleAction. Edit and My Docs first start loading the
     * interstitial, which shows itself once loaded.
     */
    private void setupButtonClicks(final View v){
        clickHelper.animateClick(v, new ClickCallback() {
            @Override
            public void onFinished(Object extra) {
                switch (v.getId()){
                    case R.id.btnCamera:
                        ((MainActivity) getActivity()).handleAction("CAMERA");
                        break;
                    case R.id.btnEdit:
                        interstitialAd.loadAd();
                        ((MainActivity) getActivity()).handleAction("EDIT");
                        break;
                    case R.id.btnMyDocs:
                        interstitialAd.loadAd();
                        ((MainActivity) getActivity()).handleAction("ACTION_GALLERY_CREATIONS");
                        break;
                }
            }
        });
    }

    // Loads the app list from the local table, or from the server when the table is empty
    public void loadApps(){
        // Columns are read by index: 1 is the name, 2 the link, 3 the account, 4 the logo and 5
        // the banner. Column 0 is not read.
        Cursor cursor= MainActivity.database.rawQuery("SELECT * FROM Tbl_App",null);
        Log.println(Log.ASSERT,"curson",""+cursor.getCount());
        if(cursor.getCount()>0){
            MainActivity.homeApps = new ArrayList<>();
            while(cursor.moveToNext()) {
                AppModel app =new AppModel();
                // The regex '+' then ' matches a run of two or more quotes and collapses it to
                // one. For example, It''s becomes It's, and a single quote is left as it is.
                app.setAppName(cursor.getString(1).replaceAll("'+'","'"));
                app.setAppLink(cursor.getString(2).replaceAll("'+'","'"));
                app.setAppLogo(cursor.getString(4).replaceAll("'+'","'"));
                app.setAppBanner(cursor.getString(5).replaceAll("'+'","'"));
                app.setAppAccount(cursor.getString(3).replaceAll("'+'","'"));
                MainActivity.homeApps.add(app);
                Log.println(Log.ASSERT,"icon",cursor.getString(3));
                Log.println(Log.ASSERT,"banner",cursor.getString(4));
                Log.println(Log.ASSERT,"aaaaaaexithome",""+MainActivity.homeApps.size());
            }
            // The grid gets a new adapter over the freshly built list.
            recyclerView.setAdapter(new AppListAdapter(MainActivity.homeApps,getActivity()));
        }
        else
        {
            Log.println(Log.ASSERT,"aaaaaaexithome","entry");
            // The request is only queued here, so the cursor is closed below before any response
            // arrives.
            loadRemoteApps();
        }
        cursor.close();
    }

    private void loadRemoteApps(){
        // The body is {"Category": <home string>}. If put fails, the error is only printed and the
        // request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Category",getResources().getString(R.string.home));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Both URLs are decrypted into AppConfig statics before the request is built. On
            // failure the exception is only printed, and whatever AppConfig.apiUrl already held is
            // used. reportAppClick posts to the same apiUrl.
            AppConfig.apiUrl = AppConfig.decrypt(AppConfig.encryptedApiUrl,"*****");
            AppConfig.imageBaseUrl = AppConfig.decrypt(AppConfig.encryptedImageBaseUrl,"*****");
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Volley calls these listeners on the main thread, so the adapter can be set directly
        // inside them.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AppConfig.apiUrl, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("result");

                    // A missing "result" array throws before this point, so the old list is kept.
                    // Items are read into a new list that replaces homeApps only once all are
                    // read, so a bad item leaves homeApps and the adapter unchanged.
                    ArrayList<AppModel> apps = new ArrayList<>();

                    for(int i=0;i<jsonArray.length();i++){

                        JSONObject jo = jsonArray.getJSONObject(i);
                        AppModel app=new AppModel();

                        app.setAppName(jo.getString("app_name"));
                        app.setAppLink(jo.getString("app_link"));
                        // Logo and banner arrive as names that are appended to imageBaseUrl. For
                        // example, base B and logo a.png give Ba.png, while the database branch
                        // uses the stored value unchanged.
                        app.setAppLogo(AppConfig.imageBaseUrl +jo.getString("app_logo"));
                        app.setAppBanner(AppConfig.imageBaseUrl +jo.getString("app_banner"));
                        app.setAppAccount(jo.getString("app_account"));
                        apps.add(app);
                        Log.println(Log.ASSERT,"icon",AppConfig.imageBaseUrl +jo.getString("app_logo"));
                        Log.println(Log.ASSERT,"banner",jo.getString("app_banner"));
                        Log.println(Log.ASSERT,"app_name",jo.getString("app_name"));
                        Log.println(Log.ASSERT,"app_link",jo.getString("app_link"));
                        Log.println(Log.ASSERT,"app_account",jo.getString("app_account"));
                        Log.println(Log.ASSERT,"aaaaaahome",""+apps.size());
                    }
                    MainActivity.homeApps = apps;
                    // A fragment that has left its activity has no context for the adapter.
                    if (getActivity() != null) {
                        recyclerView.setAdapter(new AppListAdapter(MainActivity.homeApps,getActivity()));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("e==>", " --error-- " + error.getMessage());
            }
        });
        // Each attempt may wait 500000 ms (500 s), with the library's default retry count and
        // backoff.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // getActivity() must be non-null here. It is, because this is reached from onCreateView
        // while attached.
        RequestQueueHolder.getInstance(getActivity().getApplicationContext()).add(jsonObjectRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting delays the button reset until after onResume returns. Clearing busy right away
        // lets clicks through again when the screen comes back.
        btnCamera.post(new ButtonsRunnable());
        clickHelper.busy = false;

    }

    /**
     * Static, so it holds no reference to a HomeFrag. It keeps the list it is given and the
     * activity it uses for Glide, assets, startActivity and Volley.
     */
    public static class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        Context context;
        ArrayList<AppModel> apps;

        public AppListAdapter(ArrayList<AppModel> apps, Activity context){
            this.context = context;
            this.apps = apps;
        }

        /**
         * Sends the clicked app's link as PackageName, together with this app's own package name
         * and the status "click". The reply and any error are only logged.
         */
        private void reportAppClick(String packageName,Context context){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("PackageName",packageName);
                jsonObject.put("AppPackageName",context.getPackageName());
                jsonObject.put("Status","click");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AppConfig.apiUrl, jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.i("res==>", "send successfully...");
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.i("e==>", " --error-- ");
                }
            });
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestQueueHolder.getInstance(context).add(jsonObjectRequest);
        }

        /**
         * Opens the item's link with ACTION_VIEW. If no app handles it, the method returns
         * quietly.
         */
        public void openApp(int position){
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getAppLink()));
            try {
                context.startActivity(i);
            } catch (ActivityNotFoundException e) {
                return;
            }
            // The click is reported only after startActivity returns, so a link that no app can
            // open is not reported.
            reportAppClick(apps.get(position).getAppLink(),context);
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they change when the list changes.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            AppViewHolder viewHolder = (AppViewHolder)holder;
            viewHolder.bind(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            // Each cell is inflated from home_list_item without attaching it to the parent, as
            // RecyclerView requires.
            return new AppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_list_item, viewGroup, false));
        }

        public class AppViewHolder extends RecyclerView.ViewHolder {

            int position;
            ImageView iconView;
            RelativeLayout downLayout;
            TextView titleView;

            public AppViewHolder(View view) {
                super(view);
                downLayout = view.findViewById(R.id.down_lay);
                iconView = view.findViewById(R.id.icon1);
                titleView = view.findViewById(R.id.title1);
            }

            /**
             * Glide shows deafult_icon while loading and on failure. The typeface is loaded from
             * assets on every bind. setSelected(true) is what a TextView ellipsized as a marquee
             * needs in order to scroll.
             */
            public void bind(final int position){
                this.position = position;
                Glide.with(context).load(apps.get(position).getAppLogo()).placeholder(R.drawable.deafult_icon).error(R.drawable.deafult_icon).into(iconView);

                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/BebasNeue-Bold.otf");
                titleView.setTypeface(typeface);
                titleView.setSelected(true);
                titleView.setText(""+apps.get(position).getAppName());

                // The listener captures the position at bind time and passes it to openApp.
                downLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openApp(position);
                    }
                });

            }
        }

    }

}
