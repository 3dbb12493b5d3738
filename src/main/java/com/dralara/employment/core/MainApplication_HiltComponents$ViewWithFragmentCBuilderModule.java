/*
 * Declares no bindings; DisableInstallInCheck removes the InstallIn requirement.
 */
package com.dralara.employment.core;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

@Module
@DisableInstallInCheck
abstract interface MainApplication_HiltComponents$ViewWithFragmentCBuilderModule {
}
