/*
 * Deferred action that writes a chosen carrier type and number into a UserModel.Info and then
 * moves the fragment's navigation up one destination. The values are captured at construction, and
 * invoke applies them in that order, so the info is updated before navigation leaves the screen.
 */
package app.valsavia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.member.carrier.setting.ValsaViaFragment;
import tw.com.cydatro.app.repositories.models.UserModel;

public final class CarrierSaveAction implements Function0<Unit> {
    public final UserModel.Info info;
    public final int carrierType;
    public final String carrierNo;
    public final ValsaViaFragment fragment;

    public CarrierSaveAction(int carrierType, String carrierNo, ValsaViaFragment valsaViaFragment, UserModel.Info info) {
        this.info = info;
        this.carrierType = carrierType;
        this.carrierNo = carrierNo;
        this.fragment = valsaViaFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.info.setCarrierType(this.carrierType);
        this.info.setCarrierNo(this.carrierNo);
        // findNavController throws IllegalStateException if the fragment is not hosted under a
        // NavHostFragment.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
