/*
 * Abstract base for Kotlin function references that declares arity zero, no flags, and a
 * four-argument function type.
 */
package app.process

import kotlin.jvm.internal.FunctionReferenceImpl

abstract class ArityZeroReference protected constructor() : FunctionReferenceImpl(
    0,
    null,
    null,
    null,
    NO_FLAGS), (Any?, Any?, Any?, Any?) -> Any? {
  companion object {
    const val NO_FLAGS = 0
  }
}
