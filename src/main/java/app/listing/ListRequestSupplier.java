/*
 * Function that builds a cached paging flow for a FavoriteViewModel, with type choosing which list
 * is paged. Each invoke creates a new pager from the view model's repository with a ListRequest(0,
 * 0) and caches it in the view model's scope.
 */
package app.listing;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import app.api.calls.ListByKeyCall;
import app.api.calls.ListKeyRepository;


import androidx.paging.CachedPagingDataKt;

import tw.com.cydatro.app.repositories.request.ListRequest;

public final class ListRequestSupplier implements Function0 {
    public final int type;
    public final FavoriteViewModel viewModel;

    public ListRequestSupplier(FavoriteViewModel favoriteViewModel, int i) {
        this.type = i;
        this.viewModel = favoriteViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        FavoriteViewModel favoriteViewModel = this.viewModel;
        // Type 0 pages the "article" list; every other value, negative ones included, pages the
        // "recipe" list.
        switch (i) {
            case 0:
                ListKeyRepository listKeyRepository = favoriteViewModel.repository;
                ListRequest request = new ListRequest(0, 0);
                listKeyRepository.getClass();
                // cachedIn keeps the paged data within viewModelScope, so collectors share it and
                // it survives while the view model lives.
                return CachedPagingDataKt.cachedIn(listKeyRepository.createPagerWithRequest(request, new ListByKeyCall(listKeyRepository, "article")), ViewModelKt.getViewModelScope(favoriteViewModel));
            default:
                ListKeyRepository listKeyRepository2 = favoriteViewModel.repository;
                ListRequest request2 = new ListRequest(0, 0);
                listKeyRepository2.getClass();
                return CachedPagingDataKt.cachedIn(listKeyRepository2.createPagerWithRequest(request2, new ListByKeyCall(listKeyRepository2, "recipe")), ViewModelKt.getViewModelScope(favoriteViewModel));
        }
    }
}
