/*
 * Holds typed references to the notifications group and the header text found under a given root;
 * bind is the only way to build one and throws if either view is missing.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.view.View;

import common.NotificationsGroup;
import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;
import support.ViewLookup;

public final class ActivityGeneralActionbarHeaderBinding {
  public final NotificationsGroup groupNotifications;

  public final CustomTextView headerLifeCoachTxt;

  private ActivityGeneralActionbarHeaderBinding(NotificationsGroup groupNotifications,
      CustomTextView headerLifeCoachTxt) {
    this.groupNotifications = groupNotifications;
    this.headerLifeCoachTxt = headerLifeCoachTxt;
  }

  public static ActivityGeneralActionbarHeaderBinding bind(View rootView) {
    // id always holds the lookup being tried, so the exception below names the first view not
    // found.
    int id = R.id.group_notifications;
    // The result is cast explicitly, so a view of another type under this id throws
    // ClassCastException.
    NotificationsGroup groupNotifications = (NotificationsGroup) ViewLookup.findChildViewById(rootView, id);
    if (groupNotifications != null) {
      id = R.id.header_life_coach_txt;
      CustomTextView headerLifeCoachTxt = (CustomTextView) ViewLookup.findChildViewById(rootView, id);
      if (headerLifeCoachTxt != null) {
        return new ActivityGeneralActionbarHeaderBinding(groupNotifications, headerLifeCoachTxt);
      }
    }
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
