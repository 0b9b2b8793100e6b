package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.AppManager;
import unnamed.BaseActivity;

public class SubActivity extends BaseActivity {

    @BindView
    Toolbar toolbar;
    private AppManager manager;
    private String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        getTitleBar().setHomeAsUpEnabled(true);
        manager = AppManager.getInstance();
        // This may be null when the intent has no action; the equals check in onPrepareOptionsMenu
        // is then false.
        action = getIntent().getAction();
        // The intent action names the fragment to show
        openFragment(action, null, getIntent().getExtras());
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The action button is shown only for DoneFragment, matched by its fully qualified class
        // name.
        if (DoneFragment.class.getName().equals(action)) {
            setActionVisible(true);
        }
        return true;
    }
}
