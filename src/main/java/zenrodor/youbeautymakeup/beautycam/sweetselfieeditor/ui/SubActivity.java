/*
 * Hosts a single fragment chosen by the launching intent's action, under a toolbar with an up
 * arrow. When that fragment is DoneFragment, the options menu shows the home action, and picking
 * it asks that fragment to return to the main screen.
 */
package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.AppManager;
import unnamed.BaseActivity;

public class SubActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private AppManager manager;
    /**
     * Kept so that preparing the menu can compare it with DoneFragment's class name.
     */
    private String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        getAppBar().setDisplayHomeAsUpEnabled(true);
        manager = AppManager.getInstance();
        action = getIntent().getAction();
        // The intent action names the fragment to show
        showFragment(action, null, getIntent().getExtras());
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Calling equals on the class name means a null action simply fails the test.
        if (DoneFragment.class.getName().equals(action)) {
            setHomeActionVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home action is made visible only for DoneFragment. That fragment is found by its
        // class-name tag and asked to return to main.
        if (item.getItemId() == R.id.action_home) {
            ((DoneFragment) getSupportFragmentManager().findFragmentByTag(DoneFragment.class.getName())).returnToMain();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
