/*
 * Application-wide root component: as a SingletonComponent it combines the injectors for the
 * application itself, the notification receiver and the widget provider with Hilt's entry points
 * that build activity-retained and service components and apply the fragment context fix. It
 * declares no members of its own; everything comes from the interfaces it implements.
 */
package com.dralara.employment.core;

import com.dralara.employment.receiver.CwEtnNotificationReceiver_GeneratedInjector;
import com.dralara.employment.widget.SpotlightWidgetProvider_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class MainApplicationSingletonComponent implements MainApplication_GeneratedInjector, CwEtnNotificationReceiver_GeneratedInjector, SpotlightWidgetProvider_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
