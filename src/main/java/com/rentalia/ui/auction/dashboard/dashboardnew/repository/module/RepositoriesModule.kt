/*
 * Hilt module installed in ViewModelComponent, so its bindings are available when ViewModels are
 * injected.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.repository.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class RepositoriesModule {
}
