package aboutdevice

/**
 * Injector of AboutDeviceFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface AboutDeviceFragment_GeneratedInjector
