/*
 * Binds FloorListActivity's listview field to the view with id R.id.list_view inside source, and
 * throws IllegalStateException when that view is absent, so a missing view fails here rather than
 * as a later null access.
 */
package com.lanrelor.zhoushan.patient.floor;

import android.view.View;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Injector for com.lanrelor.zhoushan.patient.floor.FloorListActivity
 */
public class FloorListActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.zhoushan.patient.floor.FloorListActivity target, Object source) {
    View view =  finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427347' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (StickyListHeadersListView)view ;
  }

  /**
   * Clears the binding so the activity no longer holds the list view.
   */
  public static void reset(com.lanrelor.zhoushan.patient.floor.FloorListActivity target) {
    target.listview = null;
  }
}
