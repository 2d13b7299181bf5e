package app.mapper

import app.api.Transformer
import tw.com.cydatro.app.repositories.response.CountResult

/**
 * The count calls answer with a total; only the number is kept.
 */
class CountMapper : Transformer {
    override fun transform(value: Any?): Any = (value as CountResult).total
}
