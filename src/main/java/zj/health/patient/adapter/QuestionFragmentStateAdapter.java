/*
 * Serves a pager one QuestionFragment per question, built on demand from the list given to
 * setItems; each page also gets items.size() as the total. setItems must come before the pager
 * asks for pages, since items is null until then and getCount would throw NullPointerException.
 */
package zj.health.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import zj.health.patient.activitys.symptom.QuestionFragment;
import zj.health.patient.model.ListItemQuestion;

/**
 * One QuestionFragment page per question; each page is told the total count.
 */
public class QuestionFragmentStateAdapter extends FragmentStatePagerAdapter {

    private ArrayList<ListItemQuestion> items;

    public QuestionFragmentStateAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The list is kept by reference, so later changes to it change what getCount and getItem see.
     */
    public void setItems(ArrayList<ListItemQuestion> items) {
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        return QuestionFragment.newInstance(items.get(position), items.size());
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
