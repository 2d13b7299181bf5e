/*
 * Provides fold and pairing steps chosen by kind, each combining an accumulator with an element.
 * Kinds 0 to 2 and the else branch build a Pair; kinds 4 to 12 fold over CoroutineContext
 * elements, counting, searching, rendering or rebuilding a context. Apart from nullable ones, the
 * casts throw when a kind gets the wrong types.
 */
package exchangedetail

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import tw.com.cydatro.app.repositories.models.ExchangeModel
import tw.com.cydatro.app.repositories.models.UserModel
import tw.com.cydatro.app.repositories.response.TaskProfileResult

class FoldFunction2(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(acc: Any?, element: Any?): Any? {
        when (kind) {
            0 -> return (acc as UserModel.Info) to (element as ExchangeModel.Detail)
            1 -> return (acc as UserModel.Info) to (element as List<*>)
            2 -> return (acc as UserModel.Info) to (element as List<*>)
            4 -> {
                // The element is only type-checked; the Boolean passes through unchanged.
                val result = acc as Boolean
                element as CoroutineContext.Element
                return result
            }
            5 -> return (acc as CoroutineContext) + (element as CoroutineContext.Element)
            6 -> return (acc as CoroutineContext) + (element as CoroutineContext.Element)
            7 -> {
                // Adds one per element, so folding three elements from 0 yields 3.
                var count = acc as Int
                element as CoroutineContext.Element
                count++
                return count
            }
            8 -> {
                val elem = element as CoroutineContext.Element
                if (elem is ThreadContextElement<*>) {
                    val previous = acc
                    // A non-Int accumulator counts as 1, and an accumulator of 0 makes the first
                    // ThreadContextElement itself the result. For example, folding thread elements
                    // T1 and T2 from 0 gives T1, then 2, because T1 is not an Int and counts as 1.
                    val count = (previous as? Int) ?: 1
                    if (count == 0) return elem
                    return count + 1
                }
                return acc
            }
            9 -> {
                var found = acc as ThreadContextElement<*>?
                val elem = element as CoroutineContext.Element
                // Keeps the first ThreadContextElement; later ones are ignored.
                if (found == null) {
                    found = elem as? ThreadContextElement<*>
                }
                return found
            }
            11 -> {
                val prev = acc as String
                val e = element as CoroutineContext.Element
                // Folding A and B from an empty string gives "A, B".
                return if (prev.isEmpty()) e.toString() else "$prev, $e"
            }
            12 -> {
                val context = acc as CoroutineContext
                val elem = element as CoroutineContext.Element
                var result: CoroutineContext = elem
                // Removing the element's key first replaces a same-key element instead of keeping
                // both; if nothing remains, the element alone is returned.
                val folded = context.minusKey(elem.key)
                if (folded == EmptyCoroutineContext) return result

                // Appends the element to what is left, keeping the interceptor as the last element
                val interceptor = folded[ContinuationInterceptor]
                if (interceptor == null) {
                    result = folded + elem
                } else {
                    val left = folded.minusKey(ContinuationInterceptor)
                    result = if (left == EmptyCoroutineContext) {
                        elem + interceptor
                    } else {
                        (left + elem) + interceptor
                    }
                }
                return result
            }
            else -> {
                // Every unlisted kind, 3 and 10 among them, pairs a TaskProfileResult with a
                // profile.
                val result = acc as TaskProfileResult
                return result to (element as UserModel.Profile)
            }
        }
    }
}
