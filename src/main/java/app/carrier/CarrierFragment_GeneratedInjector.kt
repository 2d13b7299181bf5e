package app.carrier

import tw.com.cydatro.app.modules.member.carrier.CarrierFragment

/**
 * Field injection of CarrierFragment; the fragment component implements it.
 */
interface CarrierFragment_GeneratedInjector {
    fun injectCarrierFragment(fragment: CarrierFragment)
}
