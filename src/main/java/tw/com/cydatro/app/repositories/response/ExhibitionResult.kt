/*
 * Bundles one exhibition detail with a list of blocks and exhibition items.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.ExhibitionModel

class ExhibitionResult(
    val detail: ExhibitionModel.Detail,
    val blocks: List<ExhibitionModel.Block>,
    val exhibitions: List<ExhibitionModel.Item>
)
