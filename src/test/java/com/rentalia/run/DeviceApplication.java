package com.rentalia.run;

import com.rentalia.XomeApplication;

/**
 * The app's own Application as the phone starts it: the system creates the manifest's content
 * providers (the SDKs' init providers among them) before Application.onCreate, which Robolectric
 * does not do. robolectric.properties names this class.
 */
public class DeviceApplication extends XomeApplication {
  @Override
  public void onCreate() {
    try {
      Device.prepare(this);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    super.onCreate();
  }
}
