/*
 * Drops deprecated app events and strips deprecated parameters from events, using rules parsed
 * from the fetched app settings. enable() switches filtering on and fills two shared collections
 * from the restrictive data setting JSON: a set of event names to drop and a list of per-event
 * parameter rules. removeDeprecatedEvents and removeDeprecatedParams edit the caller's list or map
 * in place from that state, and do nothing until enable() has run.
 */
package app.analytics.deprecation

import app.fensatix.FensaTix
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import org.json.JSONArray
import org.json.JSONObject

/**
 * Filter deprecated events
 */
object DeprecatedEventFilter {
  /**
   * Set before the rules load, so a failed or empty load still leaves filtering on with nothing to
   * match.
   */
  private var enabled = false
  private val deprecatedEventRules = ArrayList<DeprecatedEventRule>()
  private val deprecatedEvents = HashSet<String>()

  /**
   * Enables this filter and loads the deprecation rules from the fetched app settings.
   */
  @JvmStatic
  fun enable() {
    // Once FensaTix has marked this object as crashed, every entry point returns at once, so
    // filtering stops instead of failing again.
    if (FensaTix.isCrashedObject(DeprecatedEventFilter::class.java)) {
      return
    }
    try {
      enabled = true
      loadDeprecatedRules()
    } catch (e: Throwable) {
      FensaTix.reportCrash(e, DeprecatedEventFilter::class.java)
    }
  }

  @Synchronized
  private fun loadDeprecatedRules() {
    if (FensaTix.isCrashedObject(this)) {
      return
    }
    // A JSON parse error or other Exception ends the load silently and keeps the entries added so
    // far; only other Throwables go to reportCrash.
    try {
      val config = FetchedAppSettingsManager.queryAppSettings(
          FacebookSdk.getApplicationId(), false)
          ?: return
      val rules = config.restrictiveDataSetting
      if (rules != null && rules.isNotEmpty()) {
        val json = JSONObject(rules)
        // Only the parameter rules are cleared here; names already in deprecatedEvents stay across
        // reloads.
        deprecatedEventRules.clear()
        val keys = json.keys()
        while (keys.hasNext()) {
          val key = keys.next()
          val rule = json.getJSONObject(key)
          if (rule != null) {
            // A missing flag reads as false, so such an entry becomes a parameter rule.
            val isDeprecatedEvent: Boolean = rule.optBoolean("is_deprecated_event")
            if (isDeprecatedEvent) {
              deprecatedEvents.add(key)
            } else {
              val deprecatedParamJsonArray: JSONArray? = rule.optJSONArray("deprecated_param")
              val deprecatedParams: MutableList<String> = ArrayList<String>()
              // Starts with an empty list, so a rule with no deprecated_param array removes
              // nothing.
              val deprecatedEventRule = DeprecatedEventRule(key, deprecatedParams)
              if (deprecatedParamJsonArray != null) {
                deprecatedEventRule.deprecateParams = Utility.convertJSONArrayToList(
                    deprecatedParamJsonArray)
              }
              deprecatedEventRules.add(deprecatedEventRule)
            }
          }
        }
      }
    } catch (e: Exception) {
      // swallow
    } catch (e: Throwable) {
      FensaTix.reportCrash(e, this)
    }
  }

  @JvmStatic
  fun removeDeprecatedParams(parameters: MutableMap<String, Any>, eventName: String) {
    if (FensaTix.isCrashedObject(DeprecatedEventFilter::class.java)) {
      return
    }
    try {
      if (!enabled) {
        return
      }
      // Keys are copied so entries can be removed from the map while looping; e.g. with a rule on
      // purchase listing coupon, the parameters {coupon, price} for purchase become {price}.
      val paramKeys = ArrayList(parameters.keys)
      val deprecatedRulesList = ArrayList(deprecatedEventRules)
      for (rule in deprecatedRulesList) {
        if (rule.eventName != eventName) {
          continue
        }
        for (key in paramKeys) {
          if (rule.deprecateParams.contains(key)) {
            parameters.remove(key)
          }
        }
      }
    } catch (e: Throwable) {
      FensaTix.reportCrash(e, DeprecatedEventFilter::class.java)
    }
  }

  @JvmStatic
  fun removeDeprecatedEvents(events: MutableList<AppEvent>) {
    if (FensaTix.isCrashedObject(DeprecatedEventFilter::class.java)) {
      return
    }
      try {
          if (!enabled) {
              return
          }
          val it: MutableIterator<AppEvent> = events.iterator()
          while (it.hasNext()) {
              val event: AppEvent = it.next()
              if (deprecatedEvents.contains(event.name)) {
                  it.remove()
              }
          }
      } catch (e: Throwable) {
          FensaTix.reportCrash(e, DeprecatedEventFilter::class.java)
      }
  }

  class DeprecatedEventRule internal constructor(internal var eventName: String, internal var deprecateParams: List<String>)

}
