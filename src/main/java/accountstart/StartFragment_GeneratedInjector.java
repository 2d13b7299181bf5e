package accountstart;

import tw.com.cydatro.app.modules.account.start.StartFragment;

/**
 * Injector of StartFragment; the fragment component implements it.
 */
public interface StartFragment_GeneratedInjector {
    void injectStartFragment(StartFragment fragment);
}
