/*
 * Static switch for the agent feature; isAgentEnabled() always returns true.
 */
package com.dralara.employment.ui.tabs.agent;

public abstract class AgentFlags {

  public static boolean isAgentEnabled() {return true;}

}
