package app.carrier

import tw.com.cydatro.app.modules.member.carrier.CarrierFragment

/**
 * Click target of the carrier layout: going back, the help link and the bind page all start from
 * the fragment.
 */
class CarrierHandler(val fragment: CarrierFragment)
