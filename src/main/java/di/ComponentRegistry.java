/*
 * Builds a dependency container that stores two dependencies and 81 memoized providers, one for
 * each index from 0 to 80, and passes itself to every ProviderFactory it creates. The constructor
 * wraps each factory in DoubleCheck.provider. That wrapper builds nothing until its first get call
 * and then returns that same value on every later call. As a Hilt entry point, the registry
 * reports an empty set for the fragment context flag. It also supplies a builder whose build
 * produces a ModuleProvider given this registry. Every field is final, so all state is fixed once
 * the constructor returns.
 */
package di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;
import network.NetworkClient;

/**
 * Component that keeps its dependencies and one lazily created provider per index.
 */
public final class ComponentRegistry implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent,
        ComponentHost {
    /**
     * self is a field initializer, so it is assigned right after the superclass constructor runs
     * and before the first statement of the constructor body. It always holds the same reference
     * as this and is already non-null when the first ProviderFactory is created.
     */
    public final ComponentRegistry self = this;

    /**
     * The two dependencies are final and set only by the constructor. Nothing here checks them
     * for null, so a null argument is stored as it is.
     */
    public final ApplicationContextModule settings;
    public final NetworkClient network;
    /**
     * There is one provider per index from 0 to 80, 81 in all, and each index is used exactly
     * once. Each field is named after what ProviderFactory builds for its index. Declaration order
     * does not follow numeric order and must not be read as the index.
     */
    public final Provider appPreferencesProvider;
    /**
     * From appPreferencesProvider through versionRepositoryProvider, the fields cover indices 0 to
     * 10 in the order 0, 2, 1, 3, 7, 8, 6, 10, 9, 5, 4, and the constructor creates them in that
     * same order.
     */
    public final Provider accountStoreProvider;
    public final Provider navigatorProvider;
    public final Provider deviceNameProviderProvider;
    public final Provider loggerProvider;
    public final Provider accountInterceptorProvider;
    public final Provider okHttpClientProvider;
    public final Provider gsonProvider;
    public final Provider appConverterProvider;
    public final Provider appApiProvider;
    public final Provider versionRepositoryProvider;
    /**
     * From cartApiProvider to refundRepositoryProvider, the fields come in pairs: the first member
     * has an even index and the second has the index one below it. For example, cartApiProvider is
     * 12 and cartRepository2Provider is 11, up to refundApiProvider 74 and
     * refundRepositoryProvider 73.
     */
    public final Provider cartApiProvider;
    public final Provider cartRepository2Provider;
    public final Provider productApiProvider;
    public final Provider productRepository2Provider;
    public final Provider addressApiProvider;
    public final Provider cartRepositoryProvider;
    public final Provider articleApiProvider;
    public final Provider articleRepository2Provider;
    public final Provider orderApiProvider;
    public final Provider orderRepositoryProvider;
    public final Provider memberApiProvider;
    public final Provider memberRepositoryProvider;
    public final Provider carrierApiProvider;
    public final Provider carrierRepositoryProvider;
    public final Provider favoriteApiProvider;
    public final Provider listKeyRepositoryProvider;
    public final Provider cashierApiProvider;
    public final Provider statusRepositoryProvider;
    public final Provider storeOrderApiProvider;
    public final Provider storeOrderRepositoryProvider;
    public final Provider couponApiProvider;
    public final Provider couponRepositoryProvider;
    public final Provider customerApiProvider;
    public final Provider customerRepositoryProvider;
    public final Provider promotionApiProvider;
    public final Provider listRepository2Provider;
    public final Provider topicApiProvider;
    public final Provider listRepositoryProvider;
    public final Provider exchangeApiProvider;
    public final Provider exchangeRepositoryProvider;
    public final Provider exhibitionApiProvider;
    public final Provider stockRepositoryProvider;
    public final Provider exploreApiProvider;
    public final Provider articleRepositoryProvider;
    public final Provider activityApiProvider;
    public final Provider activityRepositoryProvider;
    public final Provider faqApiProvider;
    public final Provider faqRepositoryProvider;
    public final Provider verificationApiProvider;
    public final Provider verificationRepositoryProvider;
    public final Provider homeApiProvider;
    public final Provider authenticatedRepositoryProvider;
    public final Provider accountApiProvider;
    public final Provider accountRepositoryProvider;
    public final Provider inviteApiProvider;
    public final Provider inviteRepositoryProvider;
    public final Provider pickupApiProvider;
    public final Provider productRepositoryProvider;
    public final Provider lotteryApiProvider;
    public final Provider lotteryRepositoryProvider;
    public final Provider noticeApiProvider;
    public final Provider noticeRepositoryProvider;
    public final Provider storeApiProvider;
    public final Provider storeRepositoryProvider;
    public final Provider pointApiProvider;
    public final Provider pointRepositoryProvider;
    public final Provider taskApiProvider;
    public final Provider taskRepositoryProvider;
    public final Provider customerOrderApiProvider;
    public final Provider customerOrderRepositoryProvider;
    public final Provider recipeApiProvider;
    public final Provider recipeRepositoryProvider;
    public final Provider refundApiProvider;
    public final Provider refundRepositoryProvider;
    /**
     * The four search fields are declared in the same order the constructor fills them. The share
     * fields then resume the even-then-odd pairing with 80 and 79, and 80 is the top of the range.
     */
    public final Provider searchApiProvider;
    public final Provider searchDatabaseProvider;
    public final Provider searchHistoryStoreProvider;
    public final Provider searchRepositoryProvider;
    public final Provider shareApiProvider;
    public final Provider shareRepositoryProvider;

    /**
     * Dependencies are assigned first, then the providers are created in declaration order. Each
     * create call receives this registry while it is still being constructed. At that point only
     * settings, network, self and the providers created earlier are set, and later provider fields
     * are still null.
     */
    public ComponentRegistry(ApplicationContextModule settings, NetworkClient network) {
        this.settings = settings;
        this.network = network;
        // Every final provider field must be assigned exactly once here, or compilation fails.
        // Keep the index argument equal to the id ProviderFactory builds the field's value from.
        appPreferencesProvider = DoubleCheck.provider(new ProviderFactory(this, 0, 0));
        // Each DoubleCheck wrapper keeps its own cached value, so an instance is shared only among
        // users who go through the same field. Giving a second field the same index would create a
        // second, separate cache.
        accountStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 2, 0));
        navigatorProvider = DoubleCheck.provider(new ProviderFactory(this, 1, 0));
        deviceNameProviderProvider = DoubleCheck.provider(new ProviderFactory(this, 3, 0));
        loggerProvider = DoubleCheck.provider(new ProviderFactory(this, 7, 0));
        accountInterceptorProvider = DoubleCheck.provider(new ProviderFactory(this, 8, 0));
        // okHttpClientProvider (6) is created after loggerProvider (7) and
        // accountInterceptorProvider (8). The wrappers themselves do not call get, so this
        // creation order does not decide when any value is built.
        okHttpClientProvider = DoubleCheck.provider(new ProviderFactory(this, 6, 0));
        gsonProvider = DoubleCheck.provider(new ProviderFactory(this, 10, 0));
        appConverterProvider = DoubleCheck.provider(new ProviderFactory(this, 9, 0));
        appApiProvider = DoubleCheck.provider(new ProviderFactory(this, 5, 0));
        versionRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 4, 0));
        cartApiProvider = DoubleCheck.provider(new ProviderFactory(this, 12, 0));
        cartRepository2Provider = DoubleCheck.provider(new ProviderFactory(this, 11, 0));
        productApiProvider = DoubleCheck.provider(new ProviderFactory(this, 14, 0));
        productRepository2Provider = DoubleCheck.provider(new ProviderFactory(this, 13, 0));
        addressApiProvider = DoubleCheck.provider(new ProviderFactory(this, 16, 0));
        cartRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 15, 0));
        articleApiProvider = DoubleCheck.provider(new ProviderFactory(this, 18, 0));
        articleRepository2Provider = DoubleCheck.provider(new ProviderFactory(this, 17, 0));
        orderApiProvider = DoubleCheck.provider(new ProviderFactory(this, 20, 0));
        orderRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 19, 0));
        memberApiProvider = DoubleCheck.provider(new ProviderFactory(this, 22, 0));
        memberRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 21, 0));
        carrierApiProvider = DoubleCheck.provider(new ProviderFactory(this, 24, 0));
        carrierRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 23, 0));
        favoriteApiProvider = DoubleCheck.provider(new ProviderFactory(this, 26, 0));
        listKeyRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 25, 0));
        cashierApiProvider = DoubleCheck.provider(new ProviderFactory(this, 28, 0));
        statusRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 27, 0));
        storeOrderApiProvider = DoubleCheck.provider(new ProviderFactory(this, 30, 0));
        storeOrderRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 29, 0));
        couponApiProvider = DoubleCheck.provider(new ProviderFactory(this, 32, 0));
        couponRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 31, 0));
        customerApiProvider = DoubleCheck.provider(new ProviderFactory(this, 34, 0));
        customerRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 33, 0));
        promotionApiProvider = DoubleCheck.provider(new ProviderFactory(this, 36, 0));
        listRepository2Provider = DoubleCheck.provider(new ProviderFactory(this, 35, 0));
        topicApiProvider = DoubleCheck.provider(new ProviderFactory(this, 38, 0));
        listRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 37, 0));
        exchangeApiProvider = DoubleCheck.provider(new ProviderFactory(this, 40, 0));
        exchangeRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 39, 0));
        exhibitionApiProvider = DoubleCheck.provider(new ProviderFactory(this, 42, 0));
        stockRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 41, 0));
        exploreApiProvider = DoubleCheck.provider(new ProviderFactory(this, 44, 0));
        articleRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 43, 0));
        activityApiProvider = DoubleCheck.provider(new ProviderFactory(this, 46, 0));
        activityRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 45, 0));
        faqApiProvider = DoubleCheck.provider(new ProviderFactory(this, 48, 0));
        faqRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 47, 0));
        verificationApiProvider = DoubleCheck.provider(new ProviderFactory(this, 50, 0));
        verificationRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 49, 0));
        homeApiProvider = DoubleCheck.provider(new ProviderFactory(this, 52, 0));
        authenticatedRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 51, 0));
        accountApiProvider = DoubleCheck.provider(new ProviderFactory(this, 54, 0));
        accountRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 53, 0));
        inviteApiProvider = DoubleCheck.provider(new ProviderFactory(this, 56, 0));
        inviteRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 55, 0));
        pickupApiProvider = DoubleCheck.provider(new ProviderFactory(this, 58, 0));
        productRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 57, 0));
        lotteryApiProvider = DoubleCheck.provider(new ProviderFactory(this, 60, 0));
        lotteryRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 59, 0));
        noticeApiProvider = DoubleCheck.provider(new ProviderFactory(this, 62, 0));
        noticeRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 61, 0));
        storeApiProvider = DoubleCheck.provider(new ProviderFactory(this, 64, 0));
        storeRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 63, 0));
        pointApiProvider = DoubleCheck.provider(new ProviderFactory(this, 66, 0));
        pointRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 65, 0));
        taskApiProvider = DoubleCheck.provider(new ProviderFactory(this, 68, 0));
        taskRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 67, 0));
        customerOrderApiProvider = DoubleCheck.provider(new ProviderFactory(this, 70, 0));
        customerOrderRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 69, 0));
        recipeApiProvider = DoubleCheck.provider(new ProviderFactory(this, 72, 0));
        recipeRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 71, 0));
        refundApiProvider = DoubleCheck.provider(new ProviderFactory(this, 74, 0));
        refundRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 73, 0));
        // The sequence here runs 76, 78, 77, 75. Reordering these lines changes only the creation
        // order, not which index a field holds.
        searchApiProvider = DoubleCheck.provider(new ProviderFactory(this, 76, 0));
        // searchDatabaseProvider takes 78, the largest index in the search group, and is created
        // before searchHistoryStoreProvider at 77.
        searchDatabaseProvider = DoubleCheck.provider(new ProviderFactory(this, 78, 0));
        searchHistoryStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 77, 0));
        searchRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 75, 0));
        shareApiProvider = DoubleCheck.provider(new ProviderFactory(this, 80, 0));
        // With this assignment all 81 provider fields are set. Index 80, used on the line above,
        // is the largest one, which gives 81 indices counting from 0.
        shareRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 79, 0));
    }

    /**
     * Returning Collections.emptySet supplies no Boolean for the flag. The set is immutable, so
     * adding to it throws UnsupportedOperationException, and the same shared empty instance comes
     * back on every call.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call creates a new anonymous builder with no fields of its own. It captures only
        // the enclosing registry.
        return new ActivityRetainedComponentBuilder() {
            // The holder argument is neither stored nor checked, so null is accepted and the built
            // component does not depend on it. Returning this lets the call chain into build.
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Every build call returns a new ModuleProvider, so two builds from one builder
                // yield two distinct objects that both receive the same registry.
                return new ModuleProvider(ComponentRegistry.this);
            }
        };
    }
}
