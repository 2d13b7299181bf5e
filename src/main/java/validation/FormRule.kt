package validation

/**
 * The rules parsed from a field's rule text, in checking order, with flags for a "required" and a
 * "remote" rule among them.
 */
class FormRule : ArrayList<NamedItems>() {
    var required = false
    var hasRemote = false
}
