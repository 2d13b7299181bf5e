package tw.com.cydatro.app.repositories.models

/**
 *
 * 訂單首頁模型
 *
 */
data class PickupIndexModel (
    /** 店個數 */
    val stores: Int,
    /** 線上個數 */
    val onlines: Int,
    /** 提貨單個數 */
    val takeaways: Int
)
