/*
 * Turns a push message's key/value data into a posted Android notification whose tap opens an app
 * screen chosen by the message's deep-link key. The constructor registers the notification
 * channel. showNotification then takes the message ID as the notification ID, asks
 * buildPendingIntent for the tap action, and posts the result. buildPendingIntent maps the key to
 * an activity class name, loads that class by reflection, adds extras specific to the key, and
 * wraps the intent in a PendingIntent keyed by notificationId.
 */
package com.rentalia.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.rentalia.R;
import com.rentalia.ui.pdp.activities.NewListingDetailFragment;
import com.rentalia.utils.DateUtil;
import com.rentalia.utils.XomeLog;

import java.util.Formatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class NotificationGenerator {

	/**
	 * Maps deep-link keys from the message to fully qualified activity class names, and several
	 * keys share one screen. Lookups are case-sensitive. A name that matches no class makes
	 * buildPendingIntent log the error and return null.
	 */
	public static final Map<String, String> DEEPLINK_ACTIVITY_MAP = new HashMap<String, String>() {
		{
			put("pdp", "com.rentalia.ui.listingdetail.ListingDetailActivity");
			put("postAuctionsDashboard", "com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity");
			put("biddingDashboard", "com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity");
			put("favourites", "com.rentalia.ui.favorites.view.FavoritesActivity");
			put("eventinventory", "com.rentalia.ui.auction.AuctionInventoryActivity");
			put("contractsdashboard", "com.rentalia.webview.WebViewActivity");
			put("events", "com.rentalia.ui.auctioncalendar.view.AuctionsCalendarActivity");
			put("eventsDetail", "com.rentalia.ui.searchresult.ui.activity.AuctionCalenderSearchEventDetailsActivity");
			put("createAccount", "com.rentalia.login.LoginActivity");
			put("other", "com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity");
			put("srp", "com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity");
			put("blog", "com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity");
			put("overviewDashboard", "com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity");
		}
	};

	/**
	 * Starts as the constructor argument, but showNotification overwrites it with the parsed
	 * message ID before building the intent. That way the PendingIntent request code and the
	 * posted notification share one number.
	 */
	public int notificationId;
	public final Context context;
	public static final String DESC = "description";
	public static final String TITLE = "title";
	public static final String DEEP_LINK = "deepLink";
	public static final String MESSAGE_TYPE_ID = "messageTypeId";
	public static final String ACTION = "action";
	public static final String LISTING_ID = "listingId";
	public static final String LISTING_NO = "listingNumber";
	public static final String EVENT_ID = "eventId";
	public static final String MESSAGE_ID = "messageId";
	public static final String FROM_NOTIFICATION = "from_notification";
	public static final String CHANNEL_1 = "transaction_notif";
	public NotificationManager notificationManager;
	public static final String STATUS_FILTERS = "statusFilters";

	/**
	 * Raw map from the push payload. Values are cast to String or CharSequence when read, so any
	 * other value type throws ClassCastException.
	 */
	public final Map messageData;

	/**
	 * Registers the high-importance, non-vibrating channel that every notification here is posted
	 * on. Below API 26 no channel is created, and the manager is fetched later in
	 * showNotification.
	 */
	public NotificationGenerator(int notificationId, Map messageData, Context context) {
		this.notificationId = notificationId;
		this.messageData = messageData;
		this.context = context;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel notificationChannel =
					new NotificationChannel(CHANNEL_1,
							CHANNEL_1, NotificationManager.IMPORTANCE_HIGH);
			notificationChannel.enableVibration(false);
			if (notificationManager == null) {
				notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			}
			notificationManager.createNotificationChannel(notificationChannel);
		}
	}

	/**
	 * Resolves the target screen in two passes: first the given key, then, if that finds nothing,
	 * the message's own deepLink value compared case-insensitively. Extras are chosen by the given
	 * key alone, and a null key counts as "other". So a key like "PDP" with a listingId present
	 * opens the listing screen through the fallback but gets the default extras. Returns null when
	 * the class cannot be loaded.
	 */
	public final PendingIntent buildPendingIntent(String deepLinkKey) {
		String mIntentName = null;

		final Intent intent;
		PendingIntent pendingIntent = null;
		Context context = this.context;
		Map messageData = this.messageData;

		// "events" splits on whether the message carries a non-empty eventId: with one it opens
		// the event detail screen, otherwise the calendar.
		if (deepLinkKey != null && deepLinkKey.equals("events")) {
			if ((messageData.get(EVENT_ID) != null) && !((String) messageData.get(EVENT_ID)).equals("")){
				mIntentName = DEEPLINK_ACTIVITY_MAP.get("eventsDetail");
			} else {
				mIntentName = DEEPLINK_ACTIVITY_MAP.get("events");
			}

		} else {
			mIntentName = DEEPLINK_ACTIVITY_MAP.get(deepLinkKey);
		}

		// Reached for a null key or one absent from the map. The pdp fallback also needs a
		// listingId; without one, a pdp link falls through to the search screen under "other".
		if (mIntentName == null) {
			if (messageData.containsKey(DEEP_LINK) && (messageData.get(LISTING_ID) != null) && ((String) Objects.requireNonNull(messageData.get(DEEP_LINK))).equalsIgnoreCase("pdp")) {
				mIntentName = DEEPLINK_ACTIVITY_MAP.get("pdp");

			} else if (messageData.containsKey(DEEP_LINK) && ((String) Objects.requireNonNull(messageData.get(DEEP_LINK))).equalsIgnoreCase("createAccount")) {
				mIntentName = DEEPLINK_ACTIVITY_MAP.get("createAccount");

			} else if (messageData.containsKey(DEEP_LINK) && ((String) Objects.requireNonNull(messageData.get(DEEP_LINK))).equalsIgnoreCase("events")) {
						if ((messageData.get(EVENT_ID) != null) && !((String) messageData.get(EVENT_ID)).equals("")) {
							mIntentName = DEEPLINK_ACTIVITY_MAP.get("eventsDetail");
						} else {
							mIntentName = DEEPLINK_ACTIVITY_MAP.get("events");
						}

			} else if (messageData.containsKey(DEEP_LINK) && ((String) Objects.requireNonNull(messageData.get(DEEP_LINK))).equalsIgnoreCase("blog")) {
				mIntentName = DEEPLINK_ACTIVITY_MAP.get("blog");

			} else {
				// "other" is in the map, so mIntentName is never null past this point.
				mIntentName = DEEPLINK_ACTIVITY_MAP.get("other");
			}


		}
		// A null key takes the "other" branch below, which adds no extras.
		String deepLinkName = deepLinkKey == null?"other":deepLinkKey;
		try {
			intent = new Intent(context, Class.forName(mIntentName));
			// Extra names differ in case and spelling between screens, for example "listing_key"
			// versus "listingId" and "from_notification" versus "FROM_NOTIFICATION". Any change
			// here must keep each branch's exact names.
			switch(deepLinkName) {
				case "contractsdashboard":
						intent.putExtra("from_notification", "xomeAuctionContracts");
						intent.putExtra("statusfilter", (String) messageData.get(STATUS_FILTERS));
						intent.putExtra("webViewScreenEventName", "auction_contracts");
						intent.putExtra("go_to_home", true);
					break;
				case "biddingDashboard":
					intent.putExtra("from_notification", (String) messageData.get(ACTION));
					// the dashboard takes the listing key and the status filter only from a deep link
					intent.putExtra("is_from_deeplink", true);
					intent.putExtra(NewListingDetailFragment.ARG_LISTING_KEY, (String) messageData.get(LISTING_ID));
					intent.putExtra("statusfilter", (String) messageData.get(STATUS_FILTERS));
					intent.putExtra("screenName", "Bidding");
					intent.putExtra("listingId", (String) messageData.get(LISTING_ID));
					intent.putExtra("authNeeded", true);
					break;
				case "postAuctionsDashboard":
					intent.putExtra("from_notification", (String) messageData.get(ACTION));
					intent.putExtra("is_from_deeplink", true);
					intent.putExtra("listing_key", (String) messageData.get(LISTING_ID));

					String statusFilterMapping = null;
					// A missing filter becomes "" through Objects.toString and, like any unknown
					// code, adds no statusfilter extra. For example, "contracts" is sent as
					// "Contracts" and "checkoutFormAndSellerReview" as "Checkout Form & Seller
					// Review".
					switch (Objects.toString((String) messageData.get(STATUS_FILTERS), "")) {
						case "checkoutFormAndSellerReview":
							statusFilterMapping = "Checkout Form & Seller Review";
							break;
						case "contracts":
							statusFilterMapping = "Contracts";
							break;
						default:
					}
					if (statusFilterMapping != null) {
						intent.putExtra("statusfilter", statusFilterMapping);
					}
					intent.putExtra("screenName", "PostAuctions");
					intent.putExtra("listingId", (String) messageData.get(LISTING_ID));
					intent.putExtra("authNeeded", true);
					break;
				case "pdp":
					intent.putExtra("listing_key", (String) messageData.get(LISTING_ID));
					break;
				case "createAccount":
					intent.putExtra("FROM_NOTIFICATION", true);
					break;
				case "other":
				case "srp":
				case "overviewDashboard" :
					break;
				case "eventinventory" :
					// the inventory screen lists the event it is handed
					intent.putExtra("selected_event", (String) messageData.get(EVENT_ID));
					intent.putExtra("selected_event_title", (String) messageData.get("eventName"));
					break;
				case "events":
					// Detail extras are added only when eventId is non-empty; otherwise the
					// calendar opens with no extras.
					if ((messageData.get(EVENT_ID) != null) && !((String) messageData.get(EVENT_ID)).equals("")) {
						intent.putExtra("EventID", (String) messageData.get(EVENT_ID));
						intent.putExtra("EventName", (String) messageData.get("eventName"));
						StringBuilder builder = new StringBuilder();
						Formatter formatter = new Formatter(builder);
						String startDate = DateUtil.getFormattedDateEvent((String) messageData.get("eventStartDate"));
						String endDate = DateUtil.getFormattedDateEvent((String) messageData.get("eventEndDate"));
						// Joins the two formatted dates as "start - end", so a start of "A" and an
						// end of "B" give "A - B".
						formatter.format("%1$s - %2$s", startDate, endDate);
						intent.putExtra("EventDate", builder.toString());
					}
					break;
				case "favourites":
					intent.putExtra("from_notification", (String) messageData.get(ACTION));
					intent.putExtra("listing_key", (String) messageData.get(LISTING_ID));
					intent.putExtra("statusfilter", (String) messageData.get(STATUS_FILTERS));
					intent.putExtra("authNeeded", true);
					break;
				case "blog":
					intent.putExtra("DeepLinkUrl", "https://www.homes.example/blog/");
					break;
				// Reached by map keys with no case here, such as "eventsDetail", and by keys that
				// matched only through the case-insensitive fallback.
				default: intent.putExtra("from_notification", (String) messageData.get(ACTION));
					intent.putExtra("listing_key", (String) messageData.get(LISTING_ID));
					intent.putExtra("authNeeded", true);
					break;
			}


			// API 31 and later require an explicit mutability flag. FLAG_UPDATE_CURRENT makes a
			// later notification with the same ID and target replace the extras of the earlier
			// PendingIntent.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
			} else {
				pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			}

		} catch (ClassNotFoundException e) {
			// A failed class load leaves pendingIntent null, so the notification is still posted
			// but tapping it opens no screen.
			XomeLog.e("NotificationGenerator", e.getMessage());
		}


		return pendingIntent;
	}


	public void showNotification() {
		Notification notification = null;
		String requestId = (String) messageData.get(MESSAGE_ID);
		// Must run before buildPendingIntent so the request code equals the notification ID. A
		// missing or non-numeric messageId throws NumberFormatException and nothing is posted.
		// Reposting a message with the same ID replaces the shown notification.
		notificationId = Integer.parseInt(requestId);
		Map messageData = this.messageData;


		PendingIntent pendingIntent = null;


		// Without a deepLink entry, the null key leads to the search screen with no extras.
		if (messageData.containsKey(DEEP_LINK)) {
			 pendingIntent = buildPendingIntent((String) messageData.get(DEEP_LINK));

		} else {
			pendingIntent = buildPendingIntent(null);
		}


		Context context = this.context;
		// The description fills the ticker, the collapsed text and the expanded big-text body.
		// setChannelId routes the notification to the channel created in the constructor on API 26
		// and later, and auto-cancel removes it once tapped.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
				.setTicker((CharSequence) messageData.get(DESC))
				.setSmallIcon(R.drawable.xome)
				.setWhen(0)
				.setAutoCancel(true)
				.setContentTitle((CharSequence) messageData.get(TITLE))
				.setStyle(new NotificationCompat.BigTextStyle().bigText((CharSequence) messageData.get(DESC)))
				.setContentIntent(pendingIntent)
				.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon))
				.setContentText((CharSequence) messageData.get(DESC))
				.setChannelId(CHANNEL_1);

		notification = builder.build();


		if (notification != null) {

			// Below API 26 the constructor never fetches the manager, so it is looked up here on
			// first use.
			if (notificationManager == null) {
				notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			}
			notificationManager.notify(notificationId, notification);
		}
	}


}
