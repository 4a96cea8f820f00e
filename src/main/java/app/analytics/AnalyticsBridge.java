package app.analytics;

import a6.a_2;

import android.os.Bundle;

import i5.f_2;

import j5.b_2;
import j5.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Forwards analytics events and listener registrations to the analytics connector once it becomes
 * available.
 */
public class AnalyticsBridge {

  private final a_2<c5.a_2> analyticsProvider;
  // Replaced by the connector-backed handler once a connector listener has been registered.
  private volatile b_2 listenerRegistry;
  // Listeners added while the initial registry was still in place.
  private final List<j5.a_2> pendingListeners;

  // Replaced by the connector-backed logger once a connector listener has been registered.
  private volatile i5.a_2 eventSink;

  public AnalyticsBridge(a_2<c5.a_2> deferredAnalytics) {
    this(deferredAnalytics, new c_2(), new f_2());
  }

  public AnalyticsBridge(
      a_2<c5.a_2> deferredAnalytics,
      b_2 listenerRegistry,
      i5.a_2 eventSink) {
    this.analyticsProvider = deferredAnalytics;
    this.listenerRegistry = listenerRegistry;
    pendingListeners = new ArrayList<>();
    this.eventSink = eventSink;

    // Called last so every field is set even if the callback runs immediately.
    subscribeToProvider();
  }

  private void subscribeToProvider() {
    analyticsProvider.a(connectorProvider -> {
      h5.f_2.f().b("AnalyticsConnector now available.");
      c5.a_2 connector = connectorProvider.get();
      i5.e_2 connectorSink = new i5.e_2(connector);
      AnalyticsEventListener eventListener = new AnalyticsEventListener();

      // A null registration means the connector refused it, so the initial registry and sink stay
      // in use.
      if (registerWithConnector(connector, eventListener) != null) {
        h5.f_2.f().b("Registered Firebase Analytics listener.");

        i5.d_2 handler = new i5.d_2();
        i5.c_2 timedHandler = new i5.c_2(connectorSink, 500, TimeUnit.MILLISECONDS);

        // Shares the lock with addListener, so a listener added during the swap is never lost.
        // Earlier ones are replayed, and later ones reach the new handler directly.
        synchronized (this) {
          for (j5.a_2 listener : pendingListeners) {
            handler.a(listener);
          }
          eventListener.setDefaultDelegate(handler);
          eventListener.setClxDelegate(timedHandler);
          this.listenerRegistry = handler;
          this.eventSink = timedHandler;
        }
      } else {
        h5.f_2.f()
            .k(
                "Could not register Firebase Analytics listener; a listener is already registered.");
      }
    });
  }

  private static c5.a_2.a_3 registerWithConnector(
      c5.a_2 connector,
      AnalyticsEventListener listener) {
    c5.a_2.a_3 registration =
        connector.b("clx", listener);

    // Falls back to the "crash" origin when the "clx" origin cannot be registered.
    if (registration == null) {
      h5.f_2.f().b("Could not register AnalyticsConnectorListener with Crashlytics origin.");
      // Only a second null result leaves the listener unregistered.
      registration = connector.b("crash", listener);
      if (registration != null) {
        h5.f_2.f()
            .k(
                "A new version of the Google Analytics for Firebase SDK is now available. For "
                    + "improved performance and compatibility with Crashlytics, please update to "
                    + "the latest version.");
      }
    }
    return registration;
  }

  /** Returns a logger that forwards events to the current event sink. */
  public i5.a_2 getEventHandler() {
    // Reads eventSink on every call, so loggers handed out earlier follow the swap.
    return (name, params) -> forwardEvent(name, params);
  }

  private void forwardEvent(String name, Bundle params) {
    eventSink.a(name, params);
  }

  /** Returns the handler that allows listeners to register to receive analytics events. */
  public b_2 getListenerRegistrar() {
    // Delegates on each call, so it always uses the current registry.
    return (listener) -> addListener(listener);
  }

  private void addListener(j5.a_2 listener) {
    synchronized (this) {
      // Listeners are recorded only while the initial registry is in place, for replay after the
      // swap. They still go to the current registry as well.
      if (listenerRegistry instanceof c_2) {
        pendingListeners.add(listener);
      }
      listenerRegistry.a(listener);
    }
  }
}
