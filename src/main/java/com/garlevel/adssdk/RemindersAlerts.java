package com.garlevel.adssdk;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Random;

/**
 * Reminds the player to come back. Only one reminder is pending at a time: the "1st" fires
 * FIRST_TIME_ALARM_DIFFRENCE after it is set, and each reminder that fires shows its text as a
 * notification and sets the next, the "2nd" and then the "3rd", which is the last.
 */
public class RemindersAlerts extends BroadcastReceiver {

	private static final String EXTRA_ALARM = "alarm";
	private static final String EXTRA_TEXT = "text";
	private static final int NOTIFICATION_ID = 1;

	/**
	 * Cancels the pending reminder and, when setNext is true, sets the given one ("1st", "2nd" or
	 * "3rd") in its place.
	 */
	public static void resetAlarm(boolean setNext, Context context, String alarm) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, RemindersAlerts.class);
		alarmManager.cancel(PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		if (!setNext) {
			return;
		}

		long delay = AdsConstants.THIRD_ALARM_TIME_DIFFRENCE;
		if ("1st".equals(alarm)) {
			delay = AdsConstants.FIRST_TIME_ALARM_DIFFRENCE;
		} else if ("2nd".equals(alarm)) {
			delay = AdsConstants.SECOND_ALARM_TIME_DIFFRENCE;
		}
		intent.putExtra(EXTRA_ALARM, alarm);
		intent.putExtra(EXTRA_TEXT, alertText());
		alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay,
				PendingIntent.getBroadcast(context, 0, intent,
						PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
	}

	/**
	 * A reward text, its "xx" replaced by the reward of the same index, or, when rewards are not
	 * considered, a plain text.
	 */
	private static String alertText() {
		Random random = new Random();
		if (AdsConstants.CONSIDER_REWARDS_IN_ALERTS) {
			int i = random.nextInt(AdsConstants.REWARD_BASED_ALERTS_TEXT.length);
			return AdsConstants.REWARD_BASED_ALERTS_TEXT[i].replace("xx", AdsConstants.DAILY_XP_REWARDS[i]);
		}
		return AdsConstants.NON_REWARD_BASED_ALERTS_TEXT[random
				.nextInt(AdsConstants.NON_REWARD_BASED_ALERTS_TEXT.length)];
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String alarm = intent.getStringExtra(EXTRA_ALARM);
		// A reminder without sound goes to a low-importance channel, which plays none.
		boolean sound = "1st".equals(alarm) ? AdsConstants.PLAY_SOUND_ON_1ST_ALERT
				: AdsConstants.PLAY_SOUND_ON_XST_ALERT;
		String channel = sound ? "reminders" : "reminders_silent";
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.createNotificationChannel(new NotificationChannel(channel, "Reminders",
				sound ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW));

		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Notification notification = new Notification.Builder(context, channel)
				.setSmallIcon(context.getApplicationInfo().icon)
				.setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
				.setContentText(intent.getStringExtra(EXTRA_TEXT))
				.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
				.setAutoCancel(true)
				.build();
		manager.notify(NOTIFICATION_ID, notification);

		if ("1st".equals(alarm)) {
			resetAlarm(true, context, "2nd");
		} else if ("2nd".equals(alarm)) {
			resetAlarm(true, context, "3rd");
		}
	}
}
