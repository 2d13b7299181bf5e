/*
 * Builds a paged list of points for a ListViewModel as a Kotlin no-argument function. A listType
 * of 0 sends a PointListRequest whose first value is 0, and any other listType sends 1. In both
 * cases the pager is built through the view model's repository and cached in the view model's
 * scope.
 */
package app.point;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import app.api.calls.PointListLambda;
import app.api.calls.PointRepository;

import androidx.paging.CachedPagingDataKt;


import tw.com.cydatro.app.repositories.request.PointListRequest;

public final class PointListFetcher implements Function0 {
    public final int listType;
    public final ListViewModel viewModel;

    public PointListFetcher(ListViewModel listViewModel, int i) {
        this.listType = i;
        this.viewModel = listViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.listType) {
            case 0:
                ListViewModel listViewModel = this.viewModel;
                PointRepository pointRepository = listViewModel.repository;
                PointListRequest pointListRequest = new PointListRequest(0, 0, 0);
                // getClass() throws NullPointerException here, before any request is sent, if the
                // repository is null.
                pointRepository.getClass();
                // cachedIn shares the paging data within viewModelScope, so collectors reuse pages
                // already loaded until the view model is cleared.
                return CachedPagingDataKt.cachedIn(pointRepository.createPagerWithRequest(pointListRequest, new PointListLambda(pointRepository)), ViewModelKt.getViewModelScope(listViewModel));
            default:
                ListViewModel otherViewModel = this.viewModel;
                PointRepository repository = otherViewModel.repository;
                PointListRequest request = new PointListRequest(1, 0, 0);
                repository.getClass();
                return CachedPagingDataKt.cachedIn(repository.createPagerWithRequest(request, new PointListLambda(repository)), ViewModelKt.getViewModelScope(otherViewModel));
        }
    }
}
