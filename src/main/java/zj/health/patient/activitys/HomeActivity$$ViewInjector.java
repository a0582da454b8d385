/*
 * Binds the home screen of HomeActivity: it stores the banner pager, its three dot indicators, the
 * banner caption and the login button in fields. It then attaches click listeners to the login
 * button and to eight home_item tiles. Each listener reports the click to the CrashTrail hook with
 * HomeActivity as its class, then calls the matching HomeActivity method. Tiles are wired in the
 * order 3, 4, 5, 6, 1, 2, 7, 8, and the first missing id stops inject with IllegalStateException.
 * reset clears only the stored fields.
 */
package zj.health.patient.activitys;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;
import com.yaming.widget.CatchViewPager;

public class HomeActivity$$ViewInjector {
    /**
     * All ids are required; none is treated as optional. If the layout lacks one, every binding
     * made before it stays in place and the rest are skipped.
     */
    public static void inject(Views.Finder finder, final HomeActivity target, Object source) {
        View view;
        // The pager is looked up first, so a missing pager id fails before any other view is
        // bound.
        view = finder.findById(source, R.id.pager);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.pager + "' for field 'pager' was not found. If this field binding is optional add '@Optional'.");
        }
        target.pager = (CatchViewPager) view;
        view = finder.findById(source, R.id.home_header_dot_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.home_header_dot_1 + "' for field 'dot1' was not found. If this field binding is optional add '@Optional'.");
        }
        target.dot1 = (ImageView) view;
        view = finder.findById(source, R.id.home_header_dot_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.home_header_dot_2 + "' for field 'dot2' was not found. If this field binding is optional add '@Optional'.");
        }
        target.dot2 = (ImageView) view;
        view = finder.findById(source, R.id.home_header_dot_3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.home_header_dot_3 + "' for field 'dot3' was not found. If this field binding is optional add '@Optional'.");
        }
        target.dot3 = (ImageView) view;
        view = finder.findById(source, R.id.home_header_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.home_header_text + "' for field 'headText' was not found. If this field binding is optional add '@Optional'.");
        }
        target.headText = (TextView) view;
        view = finder.findById(source, R.id.home_login);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.home_login + "' for field 'home' was not found. If this field binding is optional add '@Optional'.");
        }
        // The same home_login view is both kept in the home field and given the login listener
        // below, so one lookup serves both.
        target.home = (ImageButton) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.home_login + "' for method 'login' was not found. If this method binding is optional add '@Optional'.");
        }
        // The CrashTrail call comes before target.login(), so the hook records the click even if
        // login throws.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, HomeActivity.class);
                target.login();
            }
        });
        // The tiles are not stored in fields; each is looked up only to attach its listener. The
        // local view is then overwritten by the next lookup.
        view = finder.findById(source, R.id.home_item_3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.home_item_3 + "' for method 'symptomCheck' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, HomeActivity.class);
                target.symptomCheck();
            }
        });
        view = finder.findById(source, R.id.home_item_4);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.home_item_4 + "' for method 'navigation' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, HomeActivity.class);
                target.navigation();
            }
        });
        view = finder.findById(source, R.id.home_item_5);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.home_item_5 + "' for method 'hospitalIntroduction' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, HomeActivity.class);
                target.hospitalIntroduction();
            }
        });
        view = finder.findById(source, R.id.home_item_6);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.home_item_6 + "' for method 'article' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, HomeActivity.class);
                target.article();
            }
        });
        // Item 1 is looked up after items 3 to 6. A layout without home_item_1 fails only after
        // those four tiles already have listeners.
        view = finder.findById(source, R.id.home_item_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.home_item_1 + "' for method 'register' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, HomeActivity.class);
                // register, report and more receive the clicked view; the other handlers take no
                // argument.
                target.register(view);
            }
        });
        view = finder.findById(source, R.id.home_item_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.home_item_2 + "' for method 'report' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, HomeActivity.class);
                target.report(view);
            }
        });
        view = finder.findById(source, R.id.home_item_7);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.home_item_7 + "' for method 'healthPedia' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, HomeActivity.class);
                target.healthPedia();
            }
        });
        // Item 8 is the last lookup, so once it is found every field and listener has been set.
        view = finder.findById(source, R.id.home_item_8);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.home_item_8 + "' for method 'more' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, HomeActivity.class);
                target.more(view);
            }
        });
    }

    /**
     * Only the six view fields are cleared. The listeners attached to the login button and the
     * tiles remain on their views.
     */
    public static void reset(HomeActivity target) {
        target.pager = null;
        target.dot1 = null;
        target.dot2 = null;
        target.dot3 = null;
        target.headText = null;
        target.home = null;
    }
}
