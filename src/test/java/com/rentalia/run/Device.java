package com.rentalia.run;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

/**
 * The phone the app runs on under Robolectric, for the start command and the tests: a user's phone
 * with Google Play services installed, not rooted, whose system creates the manifest's content
 * providers before the first activity (Robolectric does not), and whose network reaches the
 * backend stand-in on this machine.
 */
public final class Device {
  private Device() {}

  /** Starts the backend stand-in and sets up the manifest's content providers, as the system does before Application.onCreate. */
  public static void prepare(Context context) throws Exception {
    backend.BackendStandIn.start();
    retrofitAnswersOnMainThread();
    org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // the phone's shared storage
    if (java.security.Security.getProvider("AndroidKeyStore") == null) {
      java.security.Security.addProvider(new KeyStoreProvider());
    }
    PackageInfo info = context.getPackageManager().getPackageInfo(
        context.getPackageName(), PackageManager.GET_PROVIDERS);
    if (info.providers != null) {
      for (ProviderInfo p : info.providers) {
        @SuppressWarnings("unchecked")
        Class<? extends ContentProvider> pc = (Class<? extends ContentProvider>) Class.forName(p.name);
        ContentProvider provider = pc.getDeclaredConstructor().newInstance();
        provider.attachInfo(context, p);
        for (String authority : p.authority.split(";")) {
          ShadowContentResolver.registerProviderInternal(authority, provider);
        }
      }
    }
    bindManifestServices(context);
  }

  /**
   * The app starts the manifest's services before it binds them; the system creates and starts each
   * one and hands its binder to the connection with the service's name. Robolectric does neither
   * and hands null for both, so each service is created and started here, ready for the binds.
   */
  private static void bindManifestServices(Context context) throws Exception {
    PackageInfo info = context.getPackageManager().getPackageInfo(
        context.getPackageName(), PackageManager.GET_SERVICES);
    if (info.services == null) return;
    // Robolectric also calls onServiceDisconnected when the app unbinds (the system does not),
    // with the default connection's name: a name, never null, as the system would give.
    Shadows.shadowOf((android.app.Application) context.getApplicationContext()).setComponentNameAndServiceForBindService(
        new android.content.ComponentName(context, info.services[0].name), null);
    for (android.content.pm.ServiceInfo s : info.services) {
      try {
        @SuppressWarnings("unchecked")
        Class<? extends android.app.Service> sc = (Class<? extends android.app.Service>) Class.forName(s.name);
        android.content.Intent bind = new android.content.Intent(context, sc);
        android.os.IBinder binder = org.robolectric.Robolectric.buildService(sc, bind).create().startCommand(0, 1).get().onBind(bind);
        Shadows.shadowOf((android.app.Application) context.getApplicationContext())
            .setComponentNameAndServiceForBindServiceForIntent(bind, new android.content.ComponentName(context, sc), binder);
      } catch (Exception | LinkageError notBindable) {
        // a service that cannot start here (a vendor SDK's) is not bound
      }
    }
  }

  /**
   * On the phone Retrofit hands its answers to the main thread (its Android platform, chosen by the
   * VM's name "Dalvik"); on the JVM it picks its plain platform, which answers on OkHttp's threads.
   * The Android platform is put in its place before the app builds its clients.
   */
  private static void retrofitAnswersOnMainThread() throws Exception {
    java.lang.reflect.Field field = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
    field.setAccessible(true);
    Class<?> android = Class.forName("retrofit2.Platform$Android");
    if (android.isInstance(field.get(null))) return;
    java.lang.reflect.Constructor<?> c = android.getDeclaredConstructor();
    c.setAccessible(true);
    java.lang.reflect.Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
    theUnsafe.setAccessible(true);
    sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
    unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), c.newInstance());
  }

  /** Lets the main thread run what the app's background work posted, until nothing comes for a while. */
  public static void settle() {
    ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
    long quietSince = System.currentTimeMillis();
    long end = quietSince + 5000;
    while (System.currentTimeMillis() < end) {
      if (!main.isIdle()) {
        main.idle();
        quietSince = System.currentTimeMillis();
      } else if (System.currentTimeMillis() - quietSince > 400) {
        break;
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
    main.idle();
  }

  /** Google Play services as installed on the phone: available and up to date. */
  @Implements(GoogleApiAvailability.class)
  public static class ShadowGoogleApiAvailability {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
      return ConnectionResult.SUCCESS;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
      return ConnectionResult.SUCCESS;
    }
  }

  /** The phone's key store ("AndroidKeyStore"), which the JVM lacks: AES keys made by alias, kept in memory. */
  static final class KeyStoreProvider extends java.security.Provider {
    static final java.util.Map<String, java.security.Key> KEYS = new java.util.concurrent.ConcurrentHashMap<>();

    KeyStoreProvider() {
      super("AndroidKeyStore", "1.0", "the phone's key store");
      put("KeyStore.AndroidKeyStore", Store.class.getName());
      put("KeyGenerator.AES", AesGenerator.class.getName());
    }
  }

  public static final class AesGenerator extends javax.crypto.KeyGeneratorSpi {
    private android.security.keystore.KeyGenParameterSpec spec;

    @Override protected void engineInit(java.security.SecureRandom random) {}
    @Override protected void engineInit(int keySize, java.security.SecureRandom random) {}
    @Override protected void engineInit(java.security.spec.AlgorithmParameterSpec params, java.security.SecureRandom random) {
      spec = (android.security.keystore.KeyGenParameterSpec) params;
    }

    @Override protected javax.crypto.SecretKey engineGenerateKey() {
      try {
        javax.crypto.KeyGenerator aes = javax.crypto.KeyGenerator.getInstance("AES", "SunJCE");
        aes.init(spec.getKeySize());
        javax.crypto.SecretKey key = aes.generateKey();
        KeyStoreProvider.KEYS.put(spec.getKeystoreAlias(), key);
        return key;
      } catch (java.security.GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  public static final class Store extends java.security.KeyStoreSpi {
    private final java.util.Map<String, java.security.Key> keys = KeyStoreProvider.KEYS;

    @Override public java.security.Key engineGetKey(String alias, char[] password) { return keys.get(alias); }
    @Override public java.security.cert.Certificate[] engineGetCertificateChain(String alias) { return null; }
    @Override public java.security.cert.Certificate engineGetCertificate(String alias) { return null; }
    @Override public java.util.Date engineGetCreationDate(String alias) { return new java.util.Date(); }
    @Override public void engineSetKeyEntry(String alias, java.security.Key key, char[] password, java.security.cert.Certificate[] chain) { keys.put(alias, key); }
    @Override public void engineSetKeyEntry(String alias, byte[] key, java.security.cert.Certificate[] chain) { throw new UnsupportedOperationException(); }
    @Override public void engineSetCertificateEntry(String alias, java.security.cert.Certificate cert) { throw new UnsupportedOperationException(); }
    @Override public void engineDeleteEntry(String alias) { keys.remove(alias); }
    @Override public java.util.Enumeration<String> engineAliases() { return java.util.Collections.enumeration(keys.keySet()); }
    @Override public boolean engineContainsAlias(String alias) { return keys.containsKey(alias); }
    @Override public int engineSize() { return keys.size(); }
    @Override public boolean engineIsKeyEntry(String alias) { return keys.containsKey(alias); }
    @Override public boolean engineIsCertificateEntry(String alias) { return false; }
    @Override public String engineGetCertificateAlias(java.security.cert.Certificate cert) { return null; }
    @Override public void engineStore(java.io.OutputStream stream, char[] password) {}
    @Override public void engineLoad(java.io.InputStream stream, char[] password) {}
  }
}
