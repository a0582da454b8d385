/*
 * Shows a front and a rear body picture for the sex chosen on a toggle, and turns taps on them
 * into body-part events. onCreateView binds the views, restores the saved sex and registers the
 * fragment as the touch listener of both pictures. flip swaps which picture is visible, and sex
 * stores the new choice and swaps the images. When a finger lifts, onTouch converts the point to
 * percent of the picture, and area looks it up in the XML area file that matches the picture and
 * sex.
 */
package zj.health.patient.activitys.symptom;

import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.uitls.SharedPresUtils;
import zj.health.patient.uitls.ViewUtils;

/**
 * The body picture, front or rear, of the chosen sex (kept for SharedPresUtils.getSymptomSex). A
 * tap on a body area (res/xml man_up, man_down, women_up, women_down) posts BodyEvent.
 */
public class BodyPhotoFragment extends BaseFragment implements View.OnTouchListener {
    @InjectView(R.id.symptom_photo_front)
    ImageView front;
    @InjectView(R.id.symptom_photo_rear)
    ImageView rear;
    @InjectView(R.id.symptom_sex)
    ToggleButton sex;

    public static BodyPhotoFragment newIntance() {
        return new BodyPhotoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_symptom_body_photo, container, false);
        // Must run before the lines below, which all use the bound fields.
        Views.inject(this, view);
        // setChecked does not fire the click listener, so restoring the saved value neither calls
        // sex() nor writes the value back.
        sex.setChecked(SharedPresUtils.getSymptomSex(getActivity()));
        showSex();
        front.setOnTouchListener(this);
        rear.setOnTouchListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so any use of them after this throws NullPointerException.
        Views.reset(this);
    }

    @OnClick(R.id.symptom_body_flip)
    public void flip() {
        // toRear is true while the front is shown, and front and rear always get opposite flags,
        // so each tap swaps the two.
        boolean toRear = front.getVisibility() == View.VISIBLE;
        ViewUtils.setGone(front, toRear);
        ViewUtils.setGone(rear, !toRear);
    }

    /**
     * The toggle is checked for a man.
     */
    @OnClick(R.id.symptom_sex)
    public void sex() {
        // Runs after the toggle has changed, so isChecked already holds the new choice.
        SharedPresUtils.setSymptomSex(getActivity(), sex.isChecked());
        showSex();
    }

    private void showSex() {
        front.setImageResource(sex.isChecked() ? R.drawable.man_body_up : R.drawable.women_body_up);
        rear.setImageResource(sex.isChecked() ? R.drawable.man_body_down : R.drawable.women_body_down);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Example: with the toggle checked (a man), a tap on the rear picture reads
            // R.xml.man_down.
            int areas = v == front ? (sex.isChecked() ? R.xml.man_up : R.xml.women_up)
                    : (sex.isChecked() ? R.xml.man_down : R.xml.women_down);
            // Coordinates become percent of the view's size: x 150 on a view 300 pixels wide gives
            // 50. With a width or height of 0, the float division gives infinity or NaN, which
            // matches no area.
            BodyEvent body = area(areas, event.getX() * 100 / v.getWidth(), event.getY() * 100 / v.getHeight());
            if (body != null) {
                BusProvider.getInstance().post(body);
            }
        }
        // Returning true for every action keeps the gesture, which is needed for ACTION_UP to
        // arrive after ACTION_DOWN.
        return true;
    }

    /**
     * The body part whose area (in percent of the picture) holds the point, or null.
     */
    private BodyEvent area(int areas, float x, float y) {
        XmlResourceParser parser = getResources().getXml(areas);
        try {
            // Areas are tried in file order and the first match wins, so where areas overlap the
            // earlier one takes the point.
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                // Bounds are half-open: with left 0 and right 50, x 50 falls outside and belongs
                // to an area that starts at 50.
                if (type == XmlPullParser.START_TAG && "area".equals(parser.getName())
                        && x >= intAttribute(parser, "left") && x < intAttribute(parser, "right")
                        && y >= intAttribute(parser, "top") && y < intAttribute(parser, "bottom")) {
                    return new BodyEvent(intAttribute(parser, "id"), parser.getAttributeValue(null, "name"));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // An unreadable area file finds no part.
        } finally {
            // Also runs on the early return, so the parser is closed on every path.
            parser.close();
        }
        return null;
    }

    private static int intAttribute(XmlResourceParser parser, String name) {
        // A missing attribute gives null and a non-numeric one fails to parse; both throw
        // NumberFormatException, which area does not catch.
        return Integer.parseInt(parser.getAttributeValue(null, name));
    }
}
