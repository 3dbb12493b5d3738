package com.dralara.employment.core;

public abstract class NotificationChannelFactory {

    /**
     * 通知カテゴリ用のNotificationChannelを生成します。
     *
     * @param notificationChannelId カテゴリID
     * @param name カテゴリ名
     * @param importance 優先度
     * @return NotificationChannelオブジェクト
     */
    public static android.app.NotificationChannel createChannel(
            java.lang.String notificationChannelId,
            CharSequence name, int importance) {
      // NotificationChannel exists only from API level 26. Android applies the channel only after
      // it is passed to NotificationManager.createNotificationChannel.
      android.app.NotificationChannel channel = new android.app.NotificationChannel(
              notificationChannelId, name, importance
      );
      return channel;
    }
}
