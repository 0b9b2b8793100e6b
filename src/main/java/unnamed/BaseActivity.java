package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import lorlevik.beautymakeup.camerafilter.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of the app's activities: the toolbar as app bar, one content container whose fragment is
 * swapped by class name, and two options-menu actions (home and delete) that the fragments show
 * or hide. Each activity handles its own action items; the up arrow acts as back.
 */
public class BaseActivity extends AppCompatActivity {
    private Menu menu;
    private boolean homeActionVisible;
    private boolean deleteActionVisible;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBar getAppBar() {
        return getSupportActionBar();
    }

    /**
     * Replaces the content with a new fragment of that class, tagged with the class name, and
     * puts the change on the back stack under backStackName when that is not null.
     */
    public void showFragment(String className, String backStackName, Bundle args) {
        Fragment fragment = Fragment.instantiate(this, className, args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, className);
        if (backStackName != null) {
            transaction.addToBackStack(backStackName);
        }
        transaction.commit();
    }

    public void setHomeActionVisible(boolean visible) {
        homeActionVisible = visible;
        updateActions();
    }

    public void setDeleteActionVisible(boolean visible) {
        deleteActionVisible = visible;
        updateActions();
    }

    // The menu may not exist yet; onCreateOptionsMenu applies the flags when it is made.
    private void updateActions() {
        if (menu != null) {
            menu.findItem(R.id.action_home).setVisible(homeActionVisible);
            menu.findItem(R.id.action_delete).setVisible(deleteActionVisible);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        this.menu = menu;
        updateActions();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
