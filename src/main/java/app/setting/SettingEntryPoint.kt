package app.setting

/**
 * Injector of SettingFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface SettingEntryPoint
