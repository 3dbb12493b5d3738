package com.dralara.employment.ui.common.customview;

import com.dralara.employment.domain.usecase.ab.FetchABTestParamsUseCase;

import dagger.MembersInjector;

public abstract class InterestImageView_MembersInjector implements MembersInjector<InterestImageView> {
    /**
     * Assigns the field directly, so fetchABTestParamsUseCase must stay visible within this package.
     */
    public static void injectFetchAbTestParams(InterestImageView interestImageView, FetchABTestParamsUseCase fetchABTestParamsUseCase) {
        interestImageView.fetchABTestParamsUseCase = fetchABTestParamsUseCase;
    }
}
