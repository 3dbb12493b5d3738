/*
 * Static helper that wraps the NotificationChannelGroup constructor. It returns a new group built
 * only from the given id and name, with no other settings applied.
 */
package com.dralara.employment.core;

public abstract class NotificationChannelGroupFactory {

    /**
     * 通知グループ用のNotificationChannelGroupを生成します。
     *
     * @param notificationChannelGroupId グループID
     * @param name グループ名
     * @return NotificationChannelGroupオブジェクト
     */
    public static android.app.NotificationChannelGroup createChannelGroup(
            java.lang.String notificationChannelGroupId,
            CharSequence name) {
      android.app.NotificationChannelGroup channelGroup = new android.app.NotificationChannelGroup(
              notificationChannelGroupId, name
      );
      return channelGroup;
    }
}
