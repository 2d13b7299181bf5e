package home;

import tw.com.cydatro.app.modules.home.HomeFragment;

/**
 * Injector of HomeFragment; the fragment component implements it.
 */
public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment fragment);
}
