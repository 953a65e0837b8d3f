package com.rentalia.ui.pdp;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

/**
 * The phone's side of the listing page's bound services, which Robolectric leaves out: the system
 * creates and starts each service and hands its binder to the app's ServiceConnection.
 */
final class BoundServices {
  private BoundServices() {}

  @SuppressWarnings("unchecked")
  static void install() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    for (String name : new String[] {"com.rentalia.ui.auction.AuctionService",
        "com.ixmemex.xomeservices.services.ForeClosurePollingService",
        "com.ixmemex.xomeservices.services.ListingTrackingService"}) {
      Class<? extends Service> cls = (Class<? extends Service>) Class.forName(name);
      Intent intent = new Intent(app, cls);
      ServiceController<? extends Service> service = Robolectric.buildService(cls, intent).create().startCommand(0, 1);
      IBinder binder = service.get().onBind(intent);
      Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, cls), binder);
    }
  }
}
