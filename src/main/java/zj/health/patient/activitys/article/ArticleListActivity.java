/*
 * Hosts the paged article list for one category. init takes the category id and name from the
 * "class_id" and "class_name" extras, or restores them with Icepick. initUI puts an
 * ArticleListFragment for that id into list_container, and the header shows the name.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class ArticleListActivity extends BaseFragmentActivity {

    private static final String CLASS_ID = "class_id";
    private static final String CLASS_NAME = "class_name";

    String name;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // init runs before initUI and the header, since both read id and name.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(name);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            id = getIntent().getIntExtra(CLASS_ID, 0);
            name = getIntent().getStringExtra(CLASS_NAME);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void initUI() {
        // replace swaps out any fragment already in the container, such as one the fragment
        // manager restored after recreation, so the lists do not stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, ArticleListFragment.newInstance(id)).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
