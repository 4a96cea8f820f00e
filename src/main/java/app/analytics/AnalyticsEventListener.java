/*
 * Unpacks connector messages into an event name and params bundle, then passes each named event to
 * the clx delegate when the params' "_o" value equals "clx", else to the default delegate.
 */
package app.analytics;

import android.os.Bundle;

import c5.a_2;

import i5.b_2;

import java.util.Locale;

/** Routes events to the registered listeners. */
class AnalyticsEventListener implements a_2.b_2 {

  private b_2 defaultDelegate;
  private b_2 clxDelegate;

  private static void dispatch(
      b_2 delegate, String name, Bundle params) {
    // Delegates stay null until their setters run, so events arriving earlier are dropped.
    if (delegate == null) {
      return;
    }

    delegate.onEvent(name, params);
  }

  private void routeEvent(String name, Bundle params) {
    // A missing "_o" gives null, and "clx".equals(null) is false, so the default delegate is
    // chosen.
    dispatch(
        "clx".equals(params.getString("_o")) ? clxDelegate : defaultDelegate,
        name,
        params);
  }

      /** Handles receiving a message from the Analytics SDK. */
  @Override
  public void a(int eventType, Bundle params) {
    h5.f_2.f().i(String
            .format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s",
                    eventType, params));
    if (params == null) {
      return;
    }

    String name = params.getString("name");
    if (name != null) {
      Bundle eventParams = params.getBundle("params");
      // An empty bundle keeps routeEvent's getString call from running on null.
      if (eventParams == null) {
        eventParams = new Bundle();
      }
      routeEvent(name, eventParams);
    }
  }

  public void setDefaultDelegate(b_2 defaultDelegate) {
    this.defaultDelegate = defaultDelegate;
  }

  public void setClxDelegate(b_2 clxDelegate) {
    this.clxDelegate = clxDelegate;
  }
}
