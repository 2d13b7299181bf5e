/*
 * A Function0 that returns the held SettingFragment's default ViewModel factory, looked up each
 * time invoke is called rather than at construction.
 */
package app.setting;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.member.setting.SettingFragment;

public final class SettingFactoryProvider implements Function0 {
   public final SettingFragment fragment;

   public SettingFactoryProvider(SettingFragment settingFragment) {
      this.fragment = settingFragment;
   }

   @Override
   public final Object invoke() {
      return fragment.getDefaultViewModelProviderFactory();
   }
}
