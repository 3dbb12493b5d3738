/*
 * Stores and reads back the selected bottom-navigation tab through preferences. getCurrentTabKey
 * returns the tag name that selectTab last wrote.
 */
package app.home

import com.dralara.employment.domain.usecase.home.HomeTabUseCase
import com.dralara.employment.infra.repository.preferences.PreferencesRepository
import com.dralara.employment.ui.common.constant.BottomNaviTabType

class HomeTabUseCaseImpl(
    private val preferencesRepository: PreferencesRepository
) : HomeTabUseCase {
    override fun getCurrentTabKey(): String {
        return preferencesRepository.selectedTabName
    }

    override fun selectTab(tabType: BottomNaviTabType) {
        // Persists the tab's tagName rather than the enum itself, so the value read back is a
        // string key.
        preferencesRepository.setSelectedTabName(tabType.tagName)
    }
}
