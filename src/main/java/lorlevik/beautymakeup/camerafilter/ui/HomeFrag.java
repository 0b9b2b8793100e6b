/*
 * Shows the home screen: three action buttons that hand off to MainActivity, a native ad, an
 * interstitial ad and a three-column grid of apps. The app list lives in the static
 * MainActivity.appList. onCreateView uses that list if it is non-empty. Otherwise loadAppsFromDb
 * reads Tbl_App, and only when that table has no rows does fetchAppList POST to the server and
 * fill the list. Button taps go through ClickHelper, whose busy flag is checked before each tap
 * and cleared in onResume. The nested adapter opens a tapped app's link and then reports the click
 * to the same server endpoint.
 */
package lorlevik.beautymakeup.camerafilter.ui;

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

    @BindView(R.id.btnCamera)
    View btnCamera;
    @BindView(R.id.btnMyDocs)
    View btnMyDocs;
    @BindView(R.id.btnEdit)
    View btnEdit;

    boolean viewCreated = false;
    boolean pendingLoad = false;
    private ClickHelper clickHelper;
    /**
     * Static, so the network callback and loadAppsFromDb can reach the grid of the most recently
     * created view; each onCreateView replaces it.
     */
    public static RecyclerView recyclerView;
    public HomeFrag() {
    }
    /**
     * Created in onCreateView. A button tap only starts loading it, and the listener shows it as
     * soon as onAdLoaded fires.
     */
    private InterstitialAd interstitialAd;
    /**
     * Requests a native ad and, once loaded, renders it with the HEIGHT_300 template into the
     * native_ad_container of the given root view. On error nothing is added, so the container
     * stays empty.
     */
    private void loadNativeAd(final View view) {
        final NativeAd nativeAd = new NativeAd(getContext(), AppConfig.nativeAdId);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LinearLayout nativeAdContainer = view.findViewById(R.id.native_ad_container);
                View adView = NativeAdView.render(view.getContext(), nativeAd, NativeAdView.Type.HEIGHT_300);
                // Add the Ad view into the ad container.
                nativeAdContainer.addView(adView);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Loading is asynchronous, so the listener has to be set before this call to receive the
        // result.
        nativeAd.loadAd();

    }
    /**
     * Posts the home category to the server. When the reply parses, it replaces
     * MainActivity.appList and attaches a new adapter to the grid. A network failure is only
     * logged, and the grid keeps whatever adapter it had.
     */
    private void fetchAppList() {
        JSONObject params = new JSONObject();
        try {
            // The body is {"Category": <home string resource>}. If put throws, the request still
            // goes out with whatever params already holds.
            params.put("Category", getResources().getString(R.string.home));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Both URLs are set from their encrypted forms on every call, before the request below
            // reads apiUrl. If decrypt throws, the exception is only printed, and the request uses
            // whatever apiUrl already held.
            AppConfig.apiUrl=AppConfig.decrypt(AppConfig.encryptedApiUrl, "*****");
            AppConfig.imageBaseUrl=AppConfig.decrypt(AppConfig.encryptedImageBaseUrl, "*****");

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, AppConfig.apiUrl, params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        JSONArray result = response.getJSONArray("result");

                        // The items are parsed into a new list that replaces the shared one only
                        // when all are read. If an item lacks a key, getString throws, the shared
                        // list is kept and no adapter is set.
                        ArrayList<AppModel> apps = new ArrayList<>();
                        for (int i = 0, len = result.length(); i < len; ++i) {
                            JSONObject appItemJson = result.getJSONObject(i);

                            AppModel item = new AppModel();

                            item.setAppName(appItemJson.getString("app_name"));
                            item.setAppLink(appItemJson.getString("app_link"));
                            // Logo and banner values are appended to imageBaseUrl. For example,
                            // base B and logo a.png give Ba.png.
                            item.setAppLogo(AppConfig.imageBaseUrl + appItemJson.getString("app_logo"));
                            item.setAppBanner(AppConfig.imageBaseUrl + appItemJson.getString("app_banner"));
                            item.setAppAccount(appItemJson.getString("app_account"));

                            apps.add(item);

                            Log.println(Log.ASSERT, "icon", AppConfig.imageBaseUrl + appItemJson.getString("app_logo"));
                            Log.println(Log.ASSERT, "banner",appItemJson.getString("app_banner"));
                            Log.println(Log.ASSERT, "app_name",appItemJson.getString("app_name"));
                            Log.println(Log.ASSERT, "app_link",appItemJson.getString("app_link"));
                            Log.println(Log.ASSERT, "app_account",appItemJson.getString("app_account"));
                            Log.println(Log.ASSERT, "aaaaaahome",""+apps.size());
                        }
                        // Assigned only after the loop, so appList never holds a half-parsed list.
                        MainActivity.appList = apps;

                        // A fragment that has left its activity has no context for the adapter.
                        if (getActivity() != null) {
                            recyclerView.setAdapter(new AppListAdapter(MainActivity.appList, getActivity()));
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
            // Sets a 500000 ms (500 s) initial timeout with Volley's default retry count and
            // backoff multiplier.
            request.setRetryPolicy(
                    new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            );
            // getActivity() is dereferenced here, so fetchAppList must run while the fragment is
            // attached.
            RequestQueueHolder.getInstance(getActivity().getApplicationContext()).add(request);
        }
    /**
     * Plays the ClickHelper animation on the tapped view. When it finishes, the action is chosen
     * by view id and passed to MainActivity.handleAction. My Docs and Edit also start an
     * interstitial load, which shows itself in onAdLoaded, while Camera starts no ad.
     */
    private void bindClickActions(final View view) {
        clickHelper.animateClick(view, new ClickCallback() {
            @Override
            public void onFinished(Object userData) {
                switch (view.getId()) {
                    case R.id.btnCamera:
                        ((MainActivity) getActivity()).handleAction("CAMERA");
                        break;
                    case R.id.btnMyDocs:
                        interstitialAd.loadAd();
                        ((MainActivity) getActivity()).handleAction("ACTION_GALLERY_CREATIONS");
                        break;
                    case R.id.btnEdit:
                        interstitialAd.loadAd();
                        ((MainActivity) getActivity()).handleAction("EDIT");
                        break;
                }
            }
        });
    }

    /**
     * Posted to btnCamera's queue from onResume, so the ClickHelper reset of all three buttons
     * runs on the UI thread after the messages already queued.
     */
    class ButtonStateUpdater implements Runnable {

        @Override
        public void run() {
            clickHelper.reset(btnCamera);
            clickHelper.reset(btnEdit);
            clickHelper.reset(btnMyDocs);
        }
    }
    /**
     * Fills MainActivity.appList from the local Tbl_App table and sets the adapter, and falls back
     * to fetchAppList when the table has no rows. Column positions are fixed: 1 name, 2 link, 3
     * account, 4 logo, 5 banner. Any change in the table's column order changes what each field
     * receives.
     */
    public void loadAppsFromDb()
    {
        Cursor cursor = MainActivity.database
                .rawQuery("SELECT * FROM Tbl_App", null);
        Log.println(Log.ASSERT,"curson",""+cursor.getCount());
        if (cursor.getCount() > 0)
        {
            MainActivity.appList=new ArrayList<>();
            while (cursor.moveToNext())
            {
                AppModel item = new AppModel();
                // The regex '+' matches two or more quotes in a row and collapses them to one. For
                // example, it''s becomes it's.
                item.setAppName(cursor.getString(1).replaceAll("'+'","'"));
                item.setAppLink(cursor.getString(2).replaceAll("'+'","'"));
                item.setAppLogo(cursor.getString(4).replaceAll("'+'","'"));
                item.setAppBanner(cursor.getString(5).replaceAll("'+'","'"));
                item.setAppAccount(cursor.getString(3).replaceAll("'+'","'"));
                MainActivity.appList.add(item);
                Log.println(Log.ASSERT, "icon", cursor.getString(3));
                Log.println(Log.ASSERT, "banner",cursor.getString(4));
                Log.println(Log.ASSERT, "aaaaaaexithome",""+MainActivity.appList.size());
            }
            // Runs only when at least one row was read, so this adapter never receives an empty
            // list.
            recyclerView.setAdapter(new AppListAdapter(MainActivity.appList, getActivity()));
        }
        else
        {
            Log.println(Log.ASSERT, "aaaaaaexithome","entry");
            fetchAppList();
        }
        // The cursor is closed on both branches. On the fallback branch, fetchAppList only queues
        // an asynchronous request, so closing here does not wait on the network.
        cursor.close();
    }
    /**
     * HomeFrag_ViewBinding routes all three buttons here. While ClickHelper.busy is true every tap
     * is dropped, so a tap during an animation starts no second action.
     */
    @OnClick({R.id.btnCamera, R.id.btnEdit, R.id.btnMyDocs})
    void onClick(View view) {
        if (clickHelper.busy) {
            return;
        }
        bindClickActions(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clickHelper = ClickHelper.getInstance();
    }

    /**
     * Hides the activity's app bar, inflates and binds the layout, and starts both ads. It then
     * fills the grid from memory, the database or the network, in that order of preference. The
     * activity must be a BaseActivity for the casts to succeed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getAppBar().hide();
        ((BaseActivity) getActivity()).getAppBar().setTitle(R.string.app_name);
        ((BaseActivity) getActivity()).getAppBar().setDisplayHomeAsUpEnabled(false);

        View rootView = inflater.inflate(R.layout.frag_home, container, false);
        // Binding must happen before anything reads btnCamera, btnEdit or btnMyDocs.
        ButterKnife.bind(this, rootView);
        loadNativeAd(rootView);
        interstitialAd = new InterstitialAd(this.getContext(), AppConfig.interstitialAdId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }
        });
        rootView.findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
                startActivity(browserIntent);
            }
        });
        viewCreated = true;

        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // appList is read without a null check, so MainActivity must have set it to a list before
        // this view is created.
        if (MainActivity.appList.size() > 0) {
            recyclerView.setAdapter(new AppListAdapter(MainActivity.appList, getActivity()));

        } else {
            loadAppsFromDb();
        }
        return rootView;
    }

    /**
     * Each resume resets the buttons and clears busy so taps are accepted again.
     */
    @Override
    public void onResume() {
        super.onResume();

        btnCamera.post(new ButtonStateUpdater());
        clickHelper.busy = false;
    }

    /**
     * Binds each AppModel to a grid cell that shows its logo and name, and tapping a cell opens
     * its link. It keeps the list reference it was given, so it shows the list that existed at
     * creation, not a later replacement assigned to MainActivity.appList.
     */
    public static class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<AppModel> items;
        Context context;

        public AppListAdapter(ArrayList<AppModel> list, Activity activity) {
            context = activity;
            items = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new AppViewHolder(inflater.inflate(R.layout.home_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            final AppViewHolder holder = (AppViewHolder) viewHolder;
            holder.bind(position);
        }

        public class AppViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout downLayout;
            ImageView iconView;
            TextView titleView;
            int position;

            public AppViewHolder(View itemView) {
                super(itemView);
                downLayout = itemView.findViewById(R.id.down_lay);
                iconView = itemView.findViewById(R.id.icon1);
                titleView = itemView.findViewById(R.id.title1);
            }

            public void bind(int position) {
                this.position = position;
                // Glide shows the default icon while the logo loads and when the logo URL fails.
                Glide.with(context)
                        .load(items.get(position).getAppLogo())
                        .placeholder(R.drawable.deafult_icon)
                        .error(R.drawable.deafult_icon)
                        .into(iconView);
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/BebasNeue-Bold.otf");
                titleView.setTypeface(typeface);
                // Selecting the title is what lets a marquee ellipsize scroll, if the layout uses
                // one.
                titleView.setSelected(true);
                titleView.setText("" + items.get(position).getAppName());
                downLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position passed to bind. Each bind installs a new listener, so
                        // a rebound holder opens its new item.
                        openApp(position);
                    }
                });

            }
        }

        /**
         * The stat is sent only after startActivity returns, so if no app can handle the link,
         * nothing opens and nothing is reported.
         */
        public void openApp(int pos) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(pos).getAppLink()));
            try {
                context.startActivity(i);
            } catch (ActivityNotFoundException e) {
                return;
            }
            sendClickStat(items.get(pos).getAppLink(), context);
        }

        /**
         * Posts {PackageName: link, AppPackageName: this app's package, Status: click} to
         * AppConfig.apiUrl as it stands at the time of the tap. Success and failure are only
         * logged.
         */
        private void sendClickStat(String pkgLink, final Context context) {
            JSONObject params = new JSONObject();
            try {
                params.put("PackageName", pkgLink);
                params.put("AppPackageName", context.getPackageName());
                params.put("Status", "click");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, AppConfig.apiUrl, params, new Response.Listener<JSONObject>() {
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
            request.setRetryPolicy(
                    new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            );
            RequestQueueHolder.getInstance(context).add(request);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }
}
