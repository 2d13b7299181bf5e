package app.carrier

/**
 * Injector of CarrierFragmentEntryPoint: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface CarrierFragmentEntryPoint
