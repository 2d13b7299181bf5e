package N3

import A3.MaskDefinition

/**
 * The formatter a MaskTextWatcher applies: the mask, or none.
 */
class ConfigRequest(val mask: MaskDefinition?)
