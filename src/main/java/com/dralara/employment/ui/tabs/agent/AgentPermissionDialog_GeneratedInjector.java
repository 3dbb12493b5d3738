/*
 * Hilt entry point in the fragment component; AgentPermissionDialogBase.inject() casts the
 * component to this type and calls inject with the dialog.
 */
package com.dralara.employment.ui.tabs.agent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AgentPermissionDialog.class
)
public interface AgentPermissionDialog_GeneratedInjector {
  void inject(AgentPermissionDialog agentPermissionDialog);
}
