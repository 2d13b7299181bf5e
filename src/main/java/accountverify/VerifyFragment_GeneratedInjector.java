package accountverify;

import tw.com.cydatro.app.modules.account.verify.VerifyFragment;

/**
 * Injector of VerifyFragment; the fragment component implements it.
 */
public interface VerifyFragment_GeneratedInjector {
    void injectVerifyFragment(VerifyFragment fragment);
}
