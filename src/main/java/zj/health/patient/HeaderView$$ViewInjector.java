/*
 * Binds the shared header bar's views from a layout source into a HeaderView and wires the small
 * left button's click to HeaderView.back(). inject looks up each id in turn through the finder. It
 * fails with IllegalStateException on the first id it cannot find, so fields bound before that
 * point stay assigned. reset clears the six view fields again.
 */
package zj.health.patient;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

public class HeaderView$$ViewInjector {
    /**
     * The single local view is reused for every lookup, so each cast and null check applies only
     * to the id just looked up. The order of lookups decides which missing id is reported first.
     */
    public static void inject(Views.Finder finder, final HeaderView target, Object source) {
        View view;
        view = finder.findById(source, R.id.header_left_large);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.header_left_large + "' for field 'leftLarge' was not found. If this field binding is optional add '@Optional'.");
        }
        target.leftLarge = (ImageButton) view;
        view = finder.findById(source, R.id.header_left_small);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.header_left_small + "' for field 'leftSmall' was not found. If this field binding is optional add '@Optional'.");
        }
        // The leftSmall view is both stored as a field and used as the click target below, so one
        // lookup serves both bindings.
        target.leftSmall = (ImageButton) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.header_left_small + "' for method 'back' was not found. If this method binding is optional add '@Optional'.");
        }
        // On click, the CrashTrail hook is told about the event first with HeaderView as its
        // class, and only then is target.back() called. This keeps the hook's record of the click
        // even if back() throws.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, HeaderView.class);
                target.back();
            }
        });
        view = finder.findById(source, R.id.header_title);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.header_title + "' for field 'title' was not found. If this field binding is optional add '@Optional'.");
        }
        target.title = (TextView) view;
        view = finder.findById(source, R.id.header_right_large);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.header_right_large + "' for field 'rightLarge' was not found. If this field binding is optional add '@Optional'.");
        }
        target.rightLarge = (ImageButton) view;
        view = finder.findById(source, R.id.header_right_small);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.header_right_small + "' for field 'rightSmall' was not found. If this field binding is optional add '@Optional'.");
        }
        target.rightSmall = (ImageButton) view;
        view = finder.findById(source, R.id.header_progress);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.header_progress + "' for field 'progressBar' was not found. If this field binding is optional add '@Optional'.");
        }
        // After this assignment all six fields are set. A HeaderView only gets here when every
        // header id exists in the source.
        target.progressBar = (ProgressBar) view;
    }

    /**
     * Only the view fields are nulled. The click listener set on leftSmall during inject is not
     * removed here, so it still refers to the target.
     */
    public static void reset(HeaderView target) {
        target.leftLarge = null;
        target.leftSmall = null;
        target.title = null;
        target.rightLarge = null;
        target.rightSmall = null;
        target.progressBar = null;
    }
}
