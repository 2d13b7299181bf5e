/*
 * Holds one AboutDeviceFragment reference, fixed at construction in a final field.
 */
package aboutdevice;

import tw.com.cydatro.app.modules.member.about.device.AboutDeviceFragment;

public final class AboutDeviceFragmentHolder {
    public final AboutDeviceFragment fragment;

    public AboutDeviceFragmentHolder(AboutDeviceFragment fragment) {
        this.fragment = fragment;
    }
}
