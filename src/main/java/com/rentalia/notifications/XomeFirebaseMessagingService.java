/*
 * Handles Firebase Cloud Messaging callbacks. A data message becomes a system notification through
 * NotificationGenerator, while a notification block is only logged. When the token rotates, the
 * new token is saved in default preferences and sent to the customer API for a signed-in user. It
 * is also written to an encrypted preferences file when that file can be opened.
 */
package com.rentalia.notifications;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.CustomerApi;
import com.ixmemex.xomeservices.models.NewAuctionFooter;
import com.ixmemex.xomeservices.models.red.NotificationDeviceInfo;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class XomeFirebaseMessagingService extends FirebaseMessagingService {

	@Override
	public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
		super.onMessageReceived(remoteMessage);

		XomeLog.d("PushNotification :msg", "From: " + remoteMessage.getFrom());
		// Check if message contains a data payload.
		if (remoteMessage.getData().size() > 0) {
			XomeLog.d("PushNotification :msg", "Message data payload: " + remoteMessage.getData());
			// The id 1 given here is replaced by the payload's messageId inside showNotification.
			NotificationGenerator notificationGenerator = new NotificationGenerator(1, remoteMessage.getData(),this);
			notificationGenerator.showNotification();


		}

		// Only logged; a message carrying just this block and no data posts nothing from this
		// method.
		if (remoteMessage.getNotification() != null) {
			XomeLog.d("PushNotification :msg", "Message Notification Body: " + remoteMessage.getNotification().getBody());
		}

	}

	@Override
	public void onNewToken(@NonNull String s) {
		super.onNewToken(s);
		// The plain copy under "Token" is written first, so it is kept even if opening encrypted
		// storage fails below.
		PreferenceManager.getDefaultSharedPreferences(this)
				.edit()
				.putString("Token", s)
				.apply();

		SharedPreferences sharedPreferences = null;

		try {
			MasterKey masterKey = new MasterKey.Builder((this.getBaseContext()))
					.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
					.build();


			sharedPreferences = EncryptedSharedPreferences.create(
					this.getBaseContext(),
					"ApiAuthManager",
					masterKey,
					EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
					EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
			);
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		} catch (IOException e) {
			// Pref is unreadable
			e.printStackTrace();
		}


		// Registration with the server happens only for a signed-in user. The reply is only
		// logged, so a failed upload is not retried here.
		if(XomeServiceRegistry.getAuthManager().isAuthenticated()) {
			NotificationDeviceInfo token = new NotificationDeviceInfo(s, true, "2.5.3");
			CustomerApi.Api.updateDeviceToken(XomeServiceRegistry.getAuthManager().getCurrentUser().getContactKey(), token).enqueue(new BaseCallback<NewAuctionFooter>() {
				@Override
				public void onFailure(Throwable t) {
					Log.d("Response===>", "Error");
				}

				@Override
				public void onResponse(NewAuctionFooter response) {
					Log.d("Response===>", "Successs");
				}
			});
		}

		// Still null when building the key or the file threw, and in that case the encrypted copy
		// is skipped.
		if (sharedPreferences != null) {
			SharedPreferences.Editor edit = sharedPreferences.edit();
			edit.putString("currentNotificationToken",s);
			edit.apply();
		}

	}
}
